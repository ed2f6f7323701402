/*
 * Shows a room referenced by an audit clue: a horizontal photo strip, a video button, address,
 * rent, state and maintenance fields, and landlord contact details. Every constructor calls
 * initView, which inflates the binding and wires the photo adapter once. bind then fills the views
 * from a ClueParm's house and can be called again later. The bound BedItem is kept in bedItem, so
 * the photo click handler, which is created before any data exists, reads the current room when
 * tapped.
 */
package com.ixsavex.agent.controller.views.clue

import app.ui.bed2.BedPhotoAdapter
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.activitys.room.BedImagePreviewDetailAct
import com.ixsavex.agent.controller.activitys.roombed.RoomStateHistoryActivity
import com.ixsavex.android.api.params.clue.ClueParm
import com.ixsavex.android.beans.dto.room.BedItem
import app.binding2.ViewClueRefereceRoomContentBinding
import app.navigation.ActivityNavigator

class AuditRefereceRoomView : LinearLayout {

    /**
     * Binding created in initView; bind reads it, so initView must have run first or the lateinit
     * access throws.
     */
    lateinit var inflate: ViewClueRefereceRoomContentBinding

    private lateinit var mAdapter: BedPhotoAdapter

    /**
     * Last room passed to bind; it stays null until then, so photo taps before binding do nothing.
     */
    private var bedItem: BedItem? = null

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    /**
     * Returns a handler tied to this room, opening the video pager with the room's video list and
     * its id as a string.
     */
    private fun onVideoClick(house: BedItem): (View) -> Unit = {
        ActivityNavigator.openVideoPager(context, house.videos, 1, house.id.toString())
    }

    private fun onHistoryClick(house: BedItem): (View) -> Unit = {
        context.startActivity(
            RoomStateHistoryActivity.newIntent(context, house.id)
        )
    }

    /**
     * The lambda reads bedItem when tapped, not when created, so it follows whichever room was
     * bound last. It opens the image preview at the tapped position only if the room has an id and
     * the context given to initView is not null.
     */
    private fun onPhotoClick(context: Context?): (View, Int) -> Unit = { _, position ->
        bedItem?.let {
            val id = it!!.id
            if (id != null) {
                context?.run {
                    startActivity(BedImagePreviewDetailAct.createIntent(this, position, id!!.toInt()))
                }
            }
        }
    }

    /**
     * A null parm or a parm without a house leaves every view untouched, so the previous bind's
     * content stays on screen.
     */
    fun bind(parm: ClueParm?) {
        parm?.house?.let { house ->
            bedItem = house
            // A null or empty photo list hides the strip instead of showing an empty row.
            house?.photos?.takeIf { it.size > 0 }?.let {
                mAdapter.replaceItems(house!!.photos)
                inflate.recyclerView.isVisible = true
            } ?: run {
                inflate!!.recyclerView.isVisible = false
            }

            // Same rule for videos: the play button appears, with a new listener for this room,
            // only when the list has entries.
            house?.videos?.takeIf { it.isNotEmpty() }?.run {
                inflate!!.videoPlayButton.apply {
                    isVisible = true
                    setOnClickListener(onVideoClick(house))
                }

            } ?: run {
                inflate.videoPlayButton.isVisible = false
            }

            //设置标题--地址+描述
            inflate.houseAddress.setTextValue(house?.formatAddressTitle + "·" + house.formatFeatureTitle)
            //租金（月）
            inflate.housePrice.setTextValue(house?.getMoneyStr1(context))
            //房源状态
            inflate.houseState.setTextValue(house?.stateStr)
            //上次维护时间
            inflate.maintainTime.setTextValue(house?.maintainTime)
            //维护记录
            inflate.maintainHistory.setOnClickListener(onHistoryClick(house))


            //设置状态描述
            if (house?.online() == true) {
                //上架状态
                val dateDetail2 = house?.getDateDetail2()
                // Suffix is appended only for expired listings; otherwise it is empty.
                val expireStr =
                    if (house?.isExpire() == true) "(已过期)" else ""

                // The span covers the last expireStr.length characters, which is exactly the
                // suffix. Example: state "A", date "B" and expired gives "A B(已过期)", length 8, so
                // the span runs from 3 to 8. When the listing is not expired the suffix is empty,
                // the span has zero length at the end, and nothing is coloured.
                val stateDesc = house?.stateStr + " " + dateDetail2 + expireStr
                SpannableString(stateDesc).let {
                    val length = stateDesc.length
                    it.setSpan(
                        ForegroundColorSpan(Color.parseColor("#EE0A24")),
                        length - expireStr.length,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Replaces the plain state text set above, so online rooms show state, date
                    // and suffix while other rooms keep only stateStr.
                    inflate.houseState.setSpanTextValue(it)
                }

            }


            //房东信息
            val isOpenContact = house?.isOpenContact
            // Only the value 1 shows the landlord block; null or any other value hides it and sets
            // the label to not shared.
            if (isOpenContact == 1) {
                inflate.landlordLayout.isVisible = true
                //共享
                inflate.openContact.setTextValue("共享")
                //房东姓名
                inflate.username.setTextValue(house?.contactUsername)
                //手机号
                inflate.phone.setTextValue(house?.contactPhone)
                //备注
                inflate.remark.setTextValue(house?.remark)
            } else {
                //房东信息
                inflate.landlordLayout.isVisible = false
                inflate.openContact.setTextValue("不共享")
            }

        }
    }


    /**
     * Sets up the photo list once: a horizontal layout, nested scrolling turned off so the list
     * does not compete with an outer scroller, a white divider sized by dp_4, and a single adapter
     * whose items bind later replaces.
     */
    fun initView(context: Context?) {
        inflate =
            ViewClueRefereceRoomContentBinding.inflate(LayoutInflater.from(context), this, true)
        inflate.recyclerView.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        inflate.recyclerView.layoutManager = layoutManager

        val divider = com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context)
            .colorResId(R.color.white)
            .size(resources.getDimensionPixelSize(R.dimen.dp_4))
            .build()

        inflate.recyclerView.addItemDecoration(divider)
        mAdapter = BedPhotoAdapter(context)
        inflate.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(onPhotoClick(context))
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

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView(context)
    }

}
