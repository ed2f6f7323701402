/*
 * An edit row for a RoomBean's name and remaining count. bindData copies both fields into the
 * inputs, clearing an input whose value is empty, and clears both when the bean is null.
 * addListeners attaches a watcher to the count field only; it writes the text back into the bound
 * bean's leftNumber, so edits to the name are not written back. The watcher is kept in the field's
 * tag so removeListeners can find and detach it.
 */
package com.ixsavex.agent.controller.views.apartment

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding2.ItemRoomCountBinding
import com.ixsavex.android.beans.dto.apartment.RoomBean
import com.ixsavex.common.views.blockview.BaseEditBlockView

class AvailableRoomCountView : BaseEditBlockView<RoomBean> {
    lateinit var inflate: ItemRoomCountBinding
    /**
     * The bean currently shown; the count watcher writes into whatever this points at when the
     * text changes.
     */
    var roomBean:RoomBean? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initView(context: Context) {
        inflate = ItemRoomCountBinding.inflate(LayoutInflater.from(context),this, true)
    }

    override fun clearInputs() {
        inflate.roomName.editableText.clear()
        inflate.roomCountEdit.editableText.clear()
    }

    override fun clearInputFocus() {
        inflate.roomName.clearFocus()
        inflate.roomCountEdit.clearFocus()
    }

    override fun bindData(element: RoomBean?, position: Int) {
        // Assigned before the inputs are filled, so if the watcher is attached, the setText and
        // clear calls below write into the new bean rather than the previous one.
        roomBean = element
        roomBean?.run {
            if(!TextUtils.isEmpty(roomBean!!.name)){
                inflate.roomName.setText(roomBean!!.name)
            }else{
                inflate.roomName.editableText.clear()
            }

            // A count of null or an empty string clears the input; with the watcher attached, that
            // clear then stores null in leftNumber.
            if(!TextUtils.isEmpty(roomBean!!.leftNumber)){
                inflate.roomCountEdit.setText(roomBean!!.leftNumber)
            }else{
                inflate.roomCountEdit.editableText.clear()
            }
        }?:run {
            clearInputs()
        }
    }

    override fun addListeners() {
        val nameMoneyWatcher: TextWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {

                // An empty field stores null rather than an empty string, so a cleared count reads
                // back as null.
                if (!TextUtils.isEmpty(s)) {
                    roomBean?.let {
                        roomBean!!.leftNumber = s.toString()
                    }
                }else{
                    roomBean?.let {
                        roomBean!!.leftNumber = null
                    }
                }
            }
        }
        inflate.roomCountEdit.addTextChangedListener(nameMoneyWatcher);
        // The watcher is kept in the tag so removeListeners can detach it
        inflate.roomCountEdit.tag = nameMoneyWatcher
    }

    override fun removeListeners() {
        // Only a tag holding a TextWatcher is removed; any other tag value is left alone and
        // ignored.
        if (inflate.roomName.tag is TextWatcher) {
            inflate.roomName.removeTextChangedListener(inflate.roomName.tag as TextWatcher)
        }
        if (inflate.roomCountEdit.tag is TextWatcher) {
            inflate.roomCountEdit.removeTextChangedListener(inflate.roomCountEdit.tag as TextWatcher)
        }
    }
}
