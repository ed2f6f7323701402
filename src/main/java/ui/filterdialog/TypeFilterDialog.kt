/*
 * Shows a TypeFilterView in a full-screen bottom-up dialog and relays its confirm events to the
 * listener given by withTypeFilterListener. The binding, and with it filterTypeView, exists only
 * once onCreate has run; reading filterTypeView earlier throws
 * UninitializedPropertyAccessException. The close button dismisses the dialog and then calls the
 * listener's onDismiss.
 */
package ui.filterdialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.DialogRoomTypeFilterBinding
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.filter.userhomepage.TypeFilterView
import com.ixsavex.android.beans.bo.SearchCondition
import dialog.BottomUpDialog
import androidx.core.content.ContextCompat

class TypeFilterDialog(context: Context?) : BottomUpDialog(context) {
    private var typeFilterListener: TypeFilterView.TypeFilterListener? = null
    lateinit var binding: DialogRoomTypeFilterBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the window full width and full height, anchored at the bottom, and writes the
        // attributes back so the window applies them.
        window!!.attributes.apply {
            this.height = ViewGroup.LayoutParams.MATCH_PARENT
            this.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            this.width = ViewGroup.LayoutParams.MATCH_PARENT
            window!!.attributes = this
        }
        binding = DialogRoomTypeFilterBinding.inflate(LayoutInflater.from(context))
        setContentView(binding!!.root)
        binding!!.titleBar.setBackButtonIcon(ContextCompat.getDrawable(context, R.drawable.title_bar_btn_close))
        binding!!.titleBar.setBackButtonListener(View.OnClickListener { v: View? ->
            dismiss()
            if (typeFilterListener != null) {
                typeFilterListener!!.onDismiss()
            }
        })
        // This wrapper reads typeFilterListener when the event fires, so the listener can be set
        // before or after show. The view's own onDismiss is dropped, and only the close button
        // reports a dismissal.
        filterTypeView.setOnTypeFilterListener(object : TypeFilterView.TypeFilterListener {
            override fun onConfirm(condition: SearchCondition?) {
                typeFilterListener?.onConfirm(condition)
            }

            override fun onDismiss() {

            }
        })
    }

    val filterTypeView: TypeFilterView
        get() = binding!!.filterTypeView

    /**
     * Passing null clears the listener, so later confirms and dismissals are not forwarded; the
     * method returns this for chaining.
     */
    fun withTypeFilterListener(typeFilterListener: TypeFilterView.TypeFilterListener?): TypeFilterDialog {
        this.typeFilterListener = typeFilterListener
        return this
    }
}
