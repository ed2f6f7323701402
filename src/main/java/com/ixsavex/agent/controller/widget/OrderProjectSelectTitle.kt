/*
 * Title bar with three selectable children that reports taps to a SelectTitleListener as positions
 * 1, 2 and 3. All three children share this view as their click handler, and onClick maps each
 * view id to a position. selectTab takes a zero-based index and simulates a tap, so the listener
 * sees the same one-based value a real tap gives. getSelectPosition reads the children's checked
 * state and returns a one-based position.
 */
package com.ixsavex.agent.controller.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import com.ixsavex.agent.R
import databinding.OrderProjectSelectTitleBinding

class OrderProjectSelectTitle : LinearLayout, View.OnClickListener {
    /**
     * Assigned by initView from every constructor.
     */
    lateinit var inflate: OrderProjectSelectTitleBinding

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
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

    /**
     * Stays null until set, and taps made before then notify no one.
     */
    private var listener: SelectTitleListener? = null

    interface SelectTitleListener {
        fun onTitleSelected(position: Int)
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    fun setOnSeekRoomSelectTitleListener(listener: SelectTitleListener?) {
        this.listener = listener
    }

    private fun initView() {
        inflate = OrderProjectSelectTitleBinding.inflate(LayoutInflater.from(context), this, true)
        inflate.seekRoomSelectTitle1.setOnClickListener(this)
        inflate.seekRoomSelectTitle2.setOnClickListener(this)
        inflate.seekRoomSelectTitle3.setOnClickListener(this)
    }

    /**
     * 选择标签
     */
    fun selectTab(position: Int) {
        // The index is zero-based: 0 clicks the first title, which onClick reports as 1. Values
        // outside 0 to 2 do nothing. performClick runs the click listener, so the listener is
        // notified as for a tap.
        when (position) {
            0 -> inflate.seekRoomSelectTitle1.performClick()
            1 -> inflate.seekRoomSelectTitle2.performClick()
            2 -> inflate.seekRoomSelectTitle3.performClick()
        }
    }

    /**
     * 得到选择的tab
     */
    fun getSelectPosition(): Int {
        // Titles are checked in order and the first checked one wins, giving a value from 1 to 3.
        when {
            inflate.seekRoomSelectTitle1.isChecked -> return 1
            inflate.seekRoomSelectTitle2.isChecked -> return 2
            inflate.seekRoomSelectTitle3.isChecked -> return 3
        }
        // When no title is checked the result is 1, the same as for the first title.
        return 1
    }

    override fun onClick(view: View) {
        // Ids other than the three titles return without notifying the listener.
        when (view.id) {
            R.id.seek_room_select_title_1 -> {
                listener?.onTitleSelected(1)
            }
            R.id.seek_room_select_title_2 -> {
                listener?.onTitleSelected(2)
            }
            R.id.seek_room_select_title_3 -> {
                listener?.onTitleSelected(3)
            }
            else -> return
        }
    }
}
