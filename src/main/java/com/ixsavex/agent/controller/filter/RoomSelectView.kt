/*
 * A filter panel that inflates its layout, shows bed items in a list, and reports confirmation and
 * dismissal to one listener. Every constructor calls initView, so the binding and adapter exist
 * before setData or a listener is used. With a listener set, a tap on the clear button calls
 * onConfirm and then dismiss, and dismiss calls onDismiss, so the listener hears both callbacks in
 * that order. setSelectListener returns the view, so it can be chained after construction.
 */
package com.ixsavex.agent.controller.filter

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import adapter.RoomListAdapter
import androidx.annotation.RequiresApi
import app.binding2.RoomSelectFilterBinding
import com.ixsavex.android.beans.dto.room.BedItem

internal class RoomSelectView : FilterLayout {
    interface RoomSelectListener :
        FilterLayout.DismissListener {
        fun onConfirm()
    }

    var inflate: RoomSelectFilterBinding? = null
    var roomAdapter: RoomListAdapter? = null
    private var listener: RoomSelectListener? = null
    private fun initView() {
        inflate = RoomSelectFilterBinding.inflate(LayoutInflater.from(context), this, true)
        // Without a listener the tap does nothing: neither onConfirm nor dismiss runs, and the
        // panel stays open.
        inflate!!.clearBtn.setOnClickListener {
            if (listener != null) {
                listener!!.onConfirm()
                dismiss()
            }
        }
        roomAdapter = RoomListAdapter(context, true)
        inflate!!.listview.adapter = roomAdapter
        // Passing null still makes the view clickable, so taps inside it are consumed here and do
        // not reach the parent.
        inflate!!.maxHeightView.setOnClickListener(null)
    }

    /**
     * Every dismissal path ends here, including the clear button, so onDismiss is reported however
     * the panel closes.
     */
    override fun dismiss() {
        super.dismiss()
        if (listener != null) {
            listener!!.onDismiss()
        }
    }

    fun setSelectListener(listener: RoomSelectListener?): RoomSelectView {
        this.listener = listener
        return this
    }

    /**
     * Needs initView to have run, which every constructor ensures; the adapter's items are
     * replaced, not appended to.
     */
    fun setData(bedItems: List<BedItem>) {
        roomAdapter!!.replaceItems(bedItems)
    }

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

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    /**
     * Every visibility change goes through FilterLayout's two-argument setVisibility, with the
     * flag fixed to true.
     */
    override fun setVisibility(visible: Int) {
        super.setVisibility(visible, true)
    }
}
