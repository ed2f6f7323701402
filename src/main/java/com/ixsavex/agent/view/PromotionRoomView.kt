/*
 * Builds a share view for one room from a UserShare: the room photo, a QR code for the share URL,
 * a title and a subtitle. Every constructor inflates the same binding through initView, so
 * bindShare can be called right after construction.
 */
package com.ixsavex.agent.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.Target
import com.ixsavex.android.beans.dto.user.UserShare
import app.binding2.SharePosterRoomBinding
import app.glide.CornerTransformations
import im.config.QrCodes
import app.util.DensityUtils

class PromotionRoomView:LinearLayout {

    lateinit var inflate: SharePosterRoomBinding

    constructor(context: Context?) : super(context) {
        initView()
    }

    private fun initView() {
        inflate = SharePosterRoomBinding.inflate(LayoutInflater.from(context),this,true)
    }

    /**
     * The photo loads at its source size, not the view's size, with corner rounding and 8888
     * decoding. The QR bitmap is built at 80 dp square, converted to pixels for this screen,
     * before Glide gets it.
     */
    fun bindShare(share: UserShare) {
        //房间主图
        Glide.with(context)
            .load(share.photo.medium)
            .transforms(CornerTransformations.getDialogTransform(context))
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .into(inflate.viewSharePosterRoomImg)

        //房间二维码
        val bitmap = QrCodes.createQrCode(
            share.url,
            DensityUtils.dp2px(context, 80f),
            DensityUtils.dp2px(context, 80f)
        )
        // Glide only shows the bitmap built above, so the QR code's size is set by the dp2px
        // values.
        Glide.with(context)
            .load(bitmap)
            .into(inflate.viewSharePosterRoomQr)

        //房间标题
        inflate.title.text = share.title

        //房间副标题
        inflate.subTitle.text = share.subTitle1
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initView()
    }

    @RequiresApi(api = 21)
    constructor(
        context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }
}
