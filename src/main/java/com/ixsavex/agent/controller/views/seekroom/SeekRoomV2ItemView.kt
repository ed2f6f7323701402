/*
 * List item view for one RoomSee viewing record. It shows the viewing time, the taker, a status
 * spannable, the user's identity and one text row per address. bind ignores null data.
 * buildFieldText turns empty values into a light-gray fallback label and colors real values a
 * darker gray.
 */
package com.ixsavex.agent.controller.views.seekroom

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.binding2.ItemSeekRoomV2Binding
import com.ixsavex.agent.R
import com.ixsavex.android.api.params.seekroom.RoomSee
import com.ixsavex.android.imkit.view.BaseItemBlockView
import androidx.annotation.RequiresApi

class SeekRoomV2ItemView : BaseItemBlockView<RoomSee> {

    lateinit var inflate: ItemSeekRoomV2Binding
    /**
     * Holds the last non-null record passed to bind. A null bind leaves it, and the views,
     * unchanged.
     */
    var roomSee: RoomSee? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @RequiresApi(api = 21)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun init(context: Context) {
        inflate = ItemSeekRoomV2Binding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun bind(data: RoomSee?) {
        data?.let {
            roomSee = it
            inflate.itemSeekRoomTakeTime.text = it.formatSeeTime
            // A null taker becomes an empty string, so buildFieldText shows the gray fallback.
            inflate.itemSeekRoomTaker.text = buildFieldText(it.takerUsername ?: "")

            inflate.itemSeekRoomStatus.text = it.getSeeStatusSpannableString()

            it.user?.let { user ->
                inflate.itemSeekRoomNickname.text = user.userNameAndNickName
                val avatar = user.avatar
                // A user without an avatar gets the default drawable.
                if (avatar != null) {
                    inflate.avatarView.setAvatar(avatar.avatarUrl)
                } else {
                    inflate.avatarView.setAvatar(R.drawable.avatar_default)
                }
                inflate.userGender.setGender(user.gender)
                // Set to VISIBLE explicitly because the no-user branch hides it.
                inflate.userGender.visibility = View.VISIBLE
            } ?: run {
                // Passing an empty string yields the gray fallback label for the nickname.
                inflate.itemSeekRoomNickname.text = buildFieldText("")
                inflate.userGender.visibility = View.GONE
                inflate.avatarView.setAvatar(R.drawable.avatar_default)
            }

            val addressList = it.addressList
            // Clearing first keeps rows from piling up when the view is rebound. Three addresses
            // give exactly three rows.
            inflate.roomAddressListContainer.removeAllViews()
            addressList.forEach { room ->
                val textView = TextView(context)
                textView.text = room.address
                textView.textSize = 12f
                textView.setTextColor(Color.parseColor("#646566"))
                inflate.roomAddressListContainer.addView(textView)
            }
        }
    }

    /**
     * An empty or null-derived field yields the fallback text, spanned over its full length in
     * lighter gray. Otherwise the span covers field.length, which equals the builder length
     * because the builder started empty.
     */
    fun buildFieldText(field: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (TextUtils.isEmpty(field)) {
            builder.append("未知")
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#C8C9CC")), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            builder.append(field)
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#646566")), 0, field.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
