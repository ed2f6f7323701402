/*
 * List item view that renders one RoomDealFinish: the user's identity, the address, the monthly
 * rent, and the lessee and lessor commissions with their paid labels. When not in draft mode it
 * also shows materials progress, the deal status and a pay action. The draft flag, settable only
 * through the two-argument constructor, hides the paid labels, the status and the function row.
 * init inflates the binding into this view, and bind fills it on each call.
 */
package com.ixsavex.agent.controller.views.seekroom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.binding2.SeekFinishRoomItemBinding
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.activitys.nordefen.v2.NordeFenMaterialsActivity
import com.ixsavex.agent.controller.activitys.nordefen.v2.NordeFenPayActivity
import com.ixsavex.android.api.params.seekroom.RoomDealFinish
import com.ixsavex.android.imkit.view.BaseItemBlockView
import androidx.annotation.RequiresApi

class SeekRoomFinishV2ItemView : BaseItemBlockView<RoomDealFinish> {

    lateinit var inflate: SeekFinishRoomItemBinding
    var roomDealFinish: RoomDealFinish? = null
    /**
     * False for every standard constructor. bind reads it to choose between the draft layout and
     * the full layout.
     */
    var draft: Boolean = false

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @RequiresApi(api = 21)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * The flag is assigned only after super(context) returns.
     */
    constructor(context: Context?, draft: Boolean) : super(context) {
        this.draft = draft
    }

    override fun init(context: Context) {
        inflate = SeekFinishRoomItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun bind(item: RoomDealFinish) {
        roomDealFinish = item
        // With no user, the name falls back to a fixed label, gender is hidden and the default
        // avatar is shown.
        item.user?.let {
            inflate.userGender.setGender(it.gender)
            inflate.seekRoomNickname.text = it.userNameAndNickName
            it.avatar?.let { avatar ->
                inflate.avatar.setAvatar(avatar.avatarUrl)
            }
        } ?: run {
            inflate.seekRoomNickname.text = "未知"
            inflate.userGender.visibility = View.GONE
            inflate.avatar.setAvatar(R.drawable.avatar_default)
        }
        inflate.seekFinishRoomAddress.text = item.address

        // An empty or null address hides the address row entirely.
        inflate.seekFinishRoomAddress.visibility = if (TextUtils.isEmpty(item.address)) View.GONE else View.VISIBLE
        inflate.money.text = String.format("%s元/月", item.getMoney())
        // A fee of zero or less shows a fixed text instead of an amount.
        inflate.lesseeFee.text = if (item.fee > 0) String.format("%s元", item.getFee()) else "无"
        inflate.lesseeFeePaid.text = item.getPaid(item.isFeePayed)
        // The paid label appears only for a positive fee outside draft mode. For example, fee 0
        // keeps it hidden even if isFeePayed is true.
        if (item.fee > 0 && !this.draft) {
            inflate.lesseeFeePaid.visibility = View.VISIBLE
        } else {
            inflate.lesseeFeePaid.visibility = View.GONE
        }
        inflate.lessorFee.text = if (item.ownerFee > 0) String.format("%s元", item.getOwnerFee()) else "无"
        inflate.lessorFeePaid.text = item.getPaid(item.isOwnerFeePayed)
        if (item.ownerFee > 0 && !this.draft) {
            inflate.lessorFeePaid.visibility = View.VISIBLE
        } else {
            inflate.lessorFeePaid.visibility = View.GONE
        }
        if (!this.draft) {
            // Shows finished over needed files, for example (2/5).
            inflate.seekFinishRoomMaterials.text = String.format("成交材料 (%s/%s)", item.finishFileCount, item.needFileCount)
            inflate.seekFinishRoomMaterials.setOnClickListener {
                context.startActivity(NordeFenMaterialsActivity.createIntent(context, item.id))
            }
            inflate.seekRoomStatus.text = item.getState()
            inflate.seekRoomStatus.visibility = View.VISIBLE
            // When needPay() is false, the pay action is dimmed to half opacity and disabled, so
            // its click listener does not fire from touch.
            inflate.seekFinishRoomState.alpha = if (item.needPay()) 1.0f else 0.5f
            inflate.seekFinishRoomState.isEnabled = item.needPay()
            inflate.seekFinishRoomState.setOnClickListener {
                // Passes item.id, which NordeFenPayActivity reads as EXTRA_DATA.
                context.startActivity(NordeFenPayActivity.createIntent(context, item.id))
            }
            inflate.seekFinishRoomFunctions.visibility = View.VISIBLE
        } else {
            inflate.seekRoomStatus.visibility = View.GONE
            inflate.seekFinishRoomFunctions.visibility = View.GONE
        }
    }
}
