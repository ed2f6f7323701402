/*
 * Shows a room linked to a clue or listing: video button, address and feature titles, optional
 * remark, price, state label, creation time and a horizontal photo strip. initView only inflates
 * the layout, and bind sets everything up for the given BedItem on each call, including a new
 * photo adapter. The isClue flag switches between a clue tag and the function row. The detail
 * button, photos and video button each open another screen for the bound room.
 */
package com.ixsavex.agent.controller.views.clue

import app.ui.bed2.PhotoGridAdapter
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsavex.agent.R
import com.ixsavex.android.beans.dto.room.BedItem
import com.ixsavex.common.activitys.photo.ImagePagerActivity
import app.binding2.RoomRelationAnchorBinding
import app.navigation.ActivityNavigator

/**
 * 关联房源
 */
class ReferenceRoomView : LinearLayout {

    lateinit var inflate: RoomRelationAnchorBinding

    var bedItem: BedItem? = null


    constructor(context: Context?) : super(context) {
        initView(context)
    }

    /**
     * Makes the view visible even when bedItem is null; in that case it stores null and fills
     * nothing, so the previous content stays.
     */
    fun bind(bedItem: BedItem?, isClue: Boolean) {
        visibility = VISIBLE
        this.bedItem = bedItem
        bedItem?.run {
            // The video button appears only for a non-empty list; otherwise it is hidden.
            bedItem?.videos?.takeIf { it.isNotEmpty() }?.run {
                inflate.videoPlayButton.apply {
                    isVisible = true
                    setOnClickListener(onVideoClick(bedItem!!))
                }

            } ?: run {
                inflate.videoPlayButton.isVisible = false
            }
            //地址和,风格
            inflate.viewTitle.setText(formatAddressTitle)
            inflate.viewSubtitle.setText(formatFeatureTitle)
            // The remark row is hidden when formatRemarkTitle is null or has no characters.
            inflate.viewRemark.isVisible = !TextUtils.isEmpty(formatRemarkTitle)
            inflate.viewRemark.setText(formatRemarkTitle)
            inflate.viewPrice.setText(getMoneyStr1(context))
            inflate.label.setText(stateStr)
            inflate.createTime.setText(createTime)
            // The label's checked state reflects whether the room is online.
            inflate.label.isChecked = online()
            inflate.recyclerView.isNestedScrollingEnabled = false
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            inflate.recyclerView.layoutManager = layoutManager

            val divider = com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.white)
                .size(resources.getDimensionPixelSize(R.dimen.dp_4))
                .build()

            inflate.recyclerView.addItemDecoration(divider)
            // Each bind wraps this room's photos in a new adapter, and the click handler reads
            // from that adapter.
            inflate.recyclerView.adapter = PhotoGridAdapter(context, photos).apply {
                setOnItemClickListener(onPhotoClick(this))
            }
            // When isClue is true the clue tag shows and the function row is hidden; when false it
            // is the reverse.
            inflate.clueTag.isVisible = isClue
            inflate.functionLl.isVisible = !isClue
            inflate.viewBtn.setOnClickListener(onDetailClick(bedItem!!))

        }
    }

    private fun onDetailClick(
        bedItem: BedItem
    ): (View) -> Unit = {
        ActivityNavigator.from(context)
            .startBedDetail(bedItem!!.id)
    }

    /**
     * Copies each item's src into a list and opens ImagePagerActivity with that list under
     * image_urls and the tapped position under image_index, so the pager starts at the tapped
     * photo.
     */
    private fun onPhotoClick(
        it: PhotoGridAdapter
    ): (View, Int) -> Unit = { v, position ->
        val list = ArrayList<String>()
        it.items.forEach {
            list.add(it.src)
        }
        ActivityNavigator.from(context)
            .putStringList("image_urls", list)
            .putInt("image_index", position)
            .setTarget(
                ImagePagerActivity::class.java
            )
            .startActivity2()
    }


    private fun onVideoClick(bedItem: BedItem): (View) -> Unit = {
        ActivityNavigator.openVideoPager(
            context,
            bedItem.videos, 1,
            bedItem!!.id.toString()
        )
    }

    /**
     * Only inflates the layout; all list setup for this view happens in bind.
     */
    fun initView(context: Context?) {
        inflate =
            RoomRelationAnchorBinding.inflate(LayoutInflater.from(context), this, true)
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
