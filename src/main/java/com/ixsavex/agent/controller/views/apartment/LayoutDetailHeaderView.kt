/*
 * A detail header that shows a room's name, price, a summary line and an optional description,
 * plus a link that opens the room's videos in VideoPagerActivity. Each constructor inflates the
 * layout into this view. bindRoom sets every text and both visibilities on each call, so the
 * header can be bound again to another room.
 */
package com.ixsavex.agent.controller.views.apartment

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding2.ApartmentStyleDetailHeaderBinding
import com.ixsavex.android.beans.dto.apartment.RoomBean
import com.ixsavex.common.activitys.video.VideoPagerActivity

class LayoutDetailHeaderView : LinearLayout {
    lateinit var inflate: ApartmentStyleDetailHeaderBinding

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context?) {
        inflate =  ApartmentStyleDetailHeaderBinding.inflate(LayoutInflater.from(context),this,true)
    }

    fun bindRoom(roomBean: RoomBean) {
        inflate.name.text = roomBean.name
        inflate.moneyLabel.text = roomBean.money
        // Built from layout, a middle dot, square, a comma and left, in that order; for example
        // "A", "B" and "C" give "A·B,C".
        inflate.subLabel.text = roomBean.layout + "·" + roomBean.square + "," + roomBean.left
        if (!TextUtils.isEmpty(roomBean.description)) {
            inflate.description.text = roomBean.description
            inflate.description.visibility = View.VISIBLE
        } else {
            inflate.description.visibility = View.GONE
        }
        // The video link is shown only when the room has at least one video; otherwise it is
        // hidden.
        if (roomBean.videos!=null && !roomBean.videos.isEmpty()) {
            inflate.videoText.setOnClickListener {
                // The URL list is built at click time from the bound room's videos, in list order,
                // one src per video.
                val videoUrls: ArrayList<String> = ArrayList()
                if (roomBean.videos != null) {
                    for (v in roomBean.videos) {
                        videoUrls.add(v.src)
                    }
                }
                val intent = Intent(context, VideoPagerActivity::class.java)
                // The URLs are passed under the "image_urls" key even though they are video
                // sources.
                intent.putStringArrayListExtra("image_urls", videoUrls)
                context.startActivity(intent)
            }
            inflate.videoText.visibility = View.VISIBLE
        } else {
            inflate.videoText.visibility = View.GONE
        }
    }
}
