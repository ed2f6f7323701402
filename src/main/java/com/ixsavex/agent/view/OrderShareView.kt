/*
 * Builds a share preview for an order. Each constructor inflates the layout binding and attaches
 * it to this LinearLayout. After that, bindOrder fills in a QR code of the order's share URL and
 * the order's address.
 */
package com.ixsavex.agent.view

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import com.bumptech.glide.Glide
import com.ixsavex.android.api.params.order.Order
import databinding.ViewOrderShareBinding
import app.util.DensityUtils
import wechat.QRCodeUtil

/**
 * 用于生成房源分享预览页面的View
 *
 */
class OrderShareView : LinearLayout {
    /**
     * Every constructor sets this through initView, so it is ready before bindOrder runs.
     */
    lateinit var inflate: ViewOrderShareBinding

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView()
    }

    fun initView() {
        // Passing true for attachToParent adds the inflated layout as children of this view rather
        // than returning a detached tree.
        inflate = ViewOrderShareBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun bindOrder(order: Order) {
        val shareUrl = order.shareUrl
        // 80 dp is converted to pixels for the current screen density and used for both width and
        // height, so the QR bitmap is square.
        val size = DensityUtils.dp2px(context, 80f)
        val bitmap: Bitmap = QRCodeUtil.createQRCode(shareUrl, size, size)
        // Glide loads the in-memory bitmap directly into the image view; no network request is
        // involved.
        Glide.with(context).load(bitmap).into(inflate.qrCodeView)

        inflate.addressView.text = order.address
    }
}
