/*
 * A photo strip that shows up to five thumbnails and the total photo count, and opens an
 * ApartmentPhotoDialog when tapped. initView sets the container's height once, at construction,
 * from the screen width. bindPhotos loads the thumbnails and installs the click handler. The
 * dialog is created on the first tap and reused after that.
 */
package com.ixsavex.agent.controller.views.apartment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding2.ApartmentPhotosBinding
import app.chat.dialog.ApartmentPhotoDialog
import app.util.DensityUtils
import com.bumptech.glide.Glide
import com.ixsavex.android.beans.dto.Photo

class RoomPhotosView : LinearLayout {
    lateinit var inflate: ApartmentPhotosBinding
    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context?) {
        inflate = ApartmentPhotosBinding.inflate(LayoutInflater.from(context), this, true)

        // Height follows the screen width at a 350:200 ratio
        val layoutParams = inflate.container.layoutParams
        // For a 1080 px wide screen: 1080 * 200 / 350 = 617.14, truncated to 617 px.
        layoutParams.height = (DensityUtils.getScreenWidth(context) * 200 / 350f).toInt()

        inflate.container.layoutParams = layoutParams
    }

    /**
     * Holds the list from the first tap; later calls to bindPhotos do not replace the dialog or
     * its list.
     */
    var apartmentPhotoDialog: ApartmentPhotoDialog? = null

    fun bindPhotos(list: List<Photo>?) {
        val photoImageViews =
            arrayOf(inflate.photo1, inflate.photo2, inflate.photo3, inflate.photo4, inflate.photo5)

        // The label shows the full list size, even when more than five photos exist; with a null
        // list, the label keeps its previous state.
        if (list!=null) {
            inflate.coverText.visibility = View.VISIBLE
            inflate.coverText.text = list.size.toString()
        }
        if (list != null) {
            // Photos past the fifth are skipped, and with fewer than five photos the remaining
            // image views keep whatever they held before.
            for (i in list.indices) {
                if (i < 5) {
                    Glide.with(context).load(list[i].medium).centerCrop().into(photoImageViews[i])
                } else {
                    break
                }
            }
        }
        setOnClickListener {
            if (apartmentPhotoDialog == null) {
                apartmentPhotoDialog = ApartmentPhotoDialog(list, context)
            }
            // Prevents a second show call while the dialog is already on screen.
            if (!apartmentPhotoDialog!!.isShowing) {
                apartmentPhotoDialog?.show()
            }
        }
    }
}
