/*
 * Compound view that inflates its binding into itself and fills it from one BedSaleItem: address,
 * feature and remark texts, money, state, creation time, a video button and a horizontal photo
 * strip. Every constructor inflates the layout, so bind can be called as soon as the view exists.
 * The preview flag picks which of two sub-layouts is shown. Clicks open the video pager, an image
 * pager positioned on the tapped photo, or the sale detail screen for the item's id.
 */
package com.ixsavex.agent.controller.views.sale

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.activitys.sale.SaleDetailActivity
import com.ixsavex.android.beans.dto.Photo
import com.ixsavex.android.beans.dto.room.BedSaleItem
import com.ixsavex.common.activitys.photo.ImagePagerActivity
import databinding.ReferenceSaleViewBinding
import app.ui.bed2.PhotoGridAdapter
import app.navigation.ActivityNavigator

class ReferenceSaleView : LinearLayout {
    /**
     * Assigned by inflateLayout from every constructor, so it is set once construction finishes.
     */
    lateinit var inflate: ReferenceSaleViewBinding
    /**
     * Holds the last item passed to bind, including null.
     */
    var bedItem: BedSaleItem? = null

    constructor(context: Context?) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout(context)
    }

    /**
     * Only usable from API 21 (Lollipop) on, where the four-argument LinearLayout constructor
     * exists.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context?) {
        // Passing true attaches the inflated views as children of this layout.
        inflate = ReferenceSaleViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(b: BedSaleItem?, isPreview: Boolean) {
        // The view is made visible even when b is null; in that case nothing else is updated, so
        // earlier contents stay on screen.
        this.visibility = VISIBLE
        bedItem = b
        if (b != null) {
            // The check is true only when videos is non-null and has at least one entry; a null or
            // empty list hides the button.
            if (b.videos?.isEmpty() == false) {
                inflate.videoButton.visibility = VISIBLE
                inflate.videoButton.setOnClickListener { v ->
                    ActivityNavigator.openVideoPager(
                        context,
                        b.videos, 1, b.id.toString()
                    )
                }
            } else {
                inflate.videoButton.visibility = GONE
            }
            inflate.addressText.text = b.formatAddressTitle
            inflate.featureText.text = b.formatFeatureTitle
            // TextUtils.isEmpty treats null and "" alike, so the remark row is hidden for either.
            inflate.remarkText.visibility =
                if (TextUtils.isEmpty(b.formatRemarkTitle)) GONE else VISIBLE
            inflate.remarkText.text = b.formatRemarkTitle
            inflate.moneyText.text = b.money
            inflate.stateView.text = b.stateStr
            inflate.createTimeText.text = b.createTime
            // The state view is checked exactly when online() returns true.
            inflate.stateView.isChecked = b.online()

            // Nested scrolling is turned off so the horizontal strip does not join the parent's
            // nested-scroll handling.
            inflate.photoList.isNestedScrollingEnabled = false
            val mLayoutManager = LinearLayoutManager(context)
            mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            inflate.photoList.layoutManager = mLayoutManager
            val divider = com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.white)
                .size(resources.getDimensionPixelSize(R.dimen.dp_4))
                .build()
            inflate.photoList.addItemDecoration(divider)
            val photos = b.photos
            // A new adapter is built on every bind from the item's current photos.
            val photoAdapter = PhotoGridAdapter(context, photos)
            photoAdapter.setOnItemClickListener { v, position -> openPhotoViewer(photoAdapter, v, position) }

            inflate.photoList.adapter = photoAdapter
            // The two flags are complementary, so exactly one of the preview and non-preview
            // layouts is visible.
            inflate.previewLayout.visibility = if (isPreview) View.VISIBLE else View.GONE
            inflate.nonPreviewLayout.visibility = if (isPreview) View.GONE else View.VISIBLE
            inflate.detailButton.setOnClickListener { v -> openSaleDetail(b, v) }
        }
    }

    private fun openSaleDetail(item: BedSaleItem, v: View) {
        SaleDetailActivity.startForBed(context, item.id)
    }

    private fun openPhotoViewer(
        photoAdapter: PhotoGridAdapter,
        v: View,
        position: Int
    ) {
        val list = ArrayList<String>()
        // The URLs are collected in adapter order, so the tapped position passed as image_index
        // points at the same photo in the pager.
        for (photo in photoAdapter.items as List<Photo>) {
            list.add(photo.src)
        }

        ActivityNavigator.from(context)
            .putStringList("image_urls", list)
            .putInt("image_index", position)
            .setTarget(ImagePagerActivity::class.java)
            .start()
    }
}
