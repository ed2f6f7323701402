/*
 * Shows one photo stretched to the full screen width. bind shows the loading indicator and asks
 * Glide for a bitmap at a URL chosen for the screen width in pixels. When the bitmap arrives, the
 * container is resized to keep the bitmap's aspect ratio, the bitmap is set and the indicator is
 * hidden. bind uses the binding, so init must have inflated it first.
 */
package com.ixsavex.agent.controller.views.apartment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import app.binding2.ApartmentPhotoBinding
import app.util.DensityUtils
import imageurl.ImageUrls
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixsavex.android.beans.dto.Photo
import com.ixsavex.android.imkit.view.BaseItemBlockView

class ApartmentPhotoView : BaseItemBlockView<Photo> {
    lateinit var inflate:ApartmentPhotoBinding
    constructor(context: Context?) : super(context)


    override fun init(context: Context?) {
        inflate =  ApartmentPhotoBinding.inflate(LayoutInflater.from(context),this,true)
    }

    override fun bind(photo: Photo) {
        val target_width = DensityUtils.getScreenWidth(context)
        inflate.loading.visibility = View.VISIBLE
        // Captured before the load starts; if the container has no layout params, the callback
        // only hides the indicator and the bitmap is never shown.
        val layoutParams =  inflate.container.layoutParams
        Glide.with(mContext)
            .asBitmap()
            .load(ImageUrls.getUrlForPx(target_width,photo.src))
            .into(object : CustomTarget<Bitmap>(){
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val resourceWidth = resource.width
                    val resourceHeight = resource.height

                    Log.d("ApartmentPhotoView",""+"resourceWidth="+resourceWidth)
                    Log.d("ApartmentPhotoView",""+"resourceHeight="+resourceHeight)
                    // Fit the container to the screen width, keeping the bitmap's aspect ratio
                    layoutParams?.let {
                        layoutParams.width = target_width
                        // Multiplying before dividing keeps integer precision: a 1080 px screen
                        // and an 800×600 bitmap give 1080 * 600 / 800 = 810 px of height.
                        layoutParams.height = target_width * resourceHeight / resourceWidth
                        inflate.container.layoutParams = layoutParams
                        inflate.photo.setImageBitmap(resource)
                    }

                    // Runs whether or not the params were present, so the indicator never stays
                    // visible after a successful load.
                    inflate.loading.visibility = View.GONE
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
}
