/*
 * Shows a MoreFilterView in a full-screen bottom-up dialog and relays its search-condition events
 * to moreFilterListener. The binding is inflated only in onCreate. Because of that, moreFilterView
 * and applySearchCondition throw UninitializedPropertyAccessException if they are used before the
 * dialog is first shown. The close button dismisses the dialog and calls the listener's onDismiss.
 */
package ui.filterdialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.DialogRoomFilterBinding
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.filter.userhomepage.MoreFilterView
import com.ixsavex.android.beans.bo.SearchCondition
import dialog.BottomUpDialog
import androidx.core.content.ContextCompat

class MoreFilterDialog(context: Context, var showRoomType: Boolean, var showRoomRentType: Boolean) : BottomUpDialog(context) {
    var hostContext: Context = context
    var moreFilterListener: MoreFilterView.OnSearchConditionViewListener? = null
    lateinit var binding: DialogRoomFilterBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the window full width and full height, anchored at the bottom, and writes the
        // attributes back so they take effect.
        window!!.attributes.apply {
            this.height = ViewGroup.LayoutParams.MATCH_PARENT
            this.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            this.width = ViewGroup.LayoutParams.MATCH_PARENT
            window!!.attributes = this
        }
        binding = DialogRoomFilterBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // The listener is attached to the view only if it was set before onCreate; assigning it
        // later does not reach the view, although the close button still reads the current value.
        if (moreFilterListener != null) {
            moreFilterView.setOnSearchConditionViewListener(moreFilterListener)
        }
        // The close icon drawable is resolved from the context given to the constructor.
        binding.titleBar.setBackButtonIcon(ContextCompat.getDrawable(hostContext, R.drawable.title_bar_btn_close))
        binding.titleBar.setBackButtonListener(View.OnClickListener { v: View? ->
            dismiss()
            if (moreFilterListener != null) {
                moreFilterListener!!.onDismiss()
            }
        })
    }

    /**
     * Pushes a condition into the filter view; this is only valid once onCreate has inflated the
     * binding.
     */
    fun applySearchCondition(condition: SearchCondition) {
        moreFilterView.setSearchCondition(condition)
    }

    val moreFilterView: MoreFilterView
        get() = binding.moreFilterView
}
