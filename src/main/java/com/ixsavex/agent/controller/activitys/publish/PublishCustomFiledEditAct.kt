/*
 * A single-field text editor screen that returns the entered text as the "RESULT_DATA" extra when
 * the right title button is pressed and the field is not empty. onCreate reads the launch extras
 * and builds the title from the custom flag and the road type label. For road type 2 it also shows
 * a hint and an address input helper tied to the edit text, and the helper's visibility follows
 * the soft keyboard. A text watcher shows or hides the delete button as the field gains or loses
 * content.
 */
package com.ixsavex.agent.controller.activitys.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.binding2.CustomFieldEditBinding
import app.util.KeyboardUtils
import com.ixsavex.agent.controller.ZuberActivity

class PublishCustomFiledEditAct : ZuberActivity() {

    companion object {
        /**
         * @param roadType type:1为小区名，2为房屋位置，3为室号.
         */
        @JvmStatic
        fun newIntent(ctx: Context?, text: String?, roadType: Int, isCustom: Boolean): Intent {
            // These extra keys must match the ones read in onCreate. A roadType outside 1–3 still
            // produces the first label.
            val intent = Intent(ctx, PublishCustomFiledEditAct::class.java)
            intent.putExtra("TEXT", text)
            intent.putExtra("isCustom", isCustom)
            intent.putExtra("EXTRA_ROAD_TYPE", roadType)
            return intent
        }
    }

    lateinit var inflate: CustomFieldEditBinding

    /**
     * Any value other than 1, 2 or 3 (for example 0 or 4) falls through to the initial value,
     * which gives the same label as 1.
     */
    fun getRoadTypeLabel(extraRoadType: Int): String {
        var houseLabel = "小区名"
        houseLabel = when (extraRoadType) {
            1 -> "小区名"
            2 -> "房屋位置"
            3 -> "室号"
            else -> houseLabel
        }
        return houseLabel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = CustomFieldEditBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        val text = intent.getStringExtra("TEXT")
        val isCustom = intent.getBooleanExtra("isCustom", false)
        // When the extra is missing, the default of 1 selects the first label.
        val extraRoadType = intent.getIntExtra("EXTRA_ROAD_TYPE", 1)
        // For example, isCustom true with type 3 gives "自定义室号", and false gives "确认室号".
        inflate.titleBar.setTitleName((if (isCustom) "自定义" else "确认") + getRoadTypeLabel(extraRoadType))
        inflate.fieldEditText.setText(text)
        if (extraRoadType == 2) { //房屋位置添加地址补充输入
            // The keyboard listener and the helper binding are set up only in this branch, so only
            // road type 2 ever shows the helper layout.
            inflate.fieldEditTextDesc.visibility = View.VISIBLE
            inflate.fieldEditTextDesc.text = "房屋位置包括道路号、楼栋号、单元号。\n例1：古美西路399弄23号\n例2：沪闵路5600弄88支弄32号"

            //键盘的回调
            KeyboardUtils.setKeyboardVisibilityListener(this) { visiable ->
                if (visiable) {
                    inflate.publishAddressInputLayout.visibility = View.VISIBLE
                } else {
                    inflate.publishAddressInputLayout.visibility = View.GONE // 此时需要将视图关闭
                }
            }

            // Ties the address helper to the main field so the helper can act on the text the user
            // is editing.
            inflate.publishAddressInputLayout.bindEditText(this, inflate.fieldEditText)
        } else {
            inflate.fieldEditTextDesc.visibility = View.GONE
        }
        // The keyboard opens on entry for every road type.
        KeyboardUtils.showKeyboard(inflate.fieldEditText, true)

        inflate.titleBar.setRightButtonTextWithListener(if (isCustom) "完成" else "确认") {
            // Empty input makes the tap do nothing: no result is set and the screen stays open.
            // Whitespace-only input counts as non-empty and is returned as it is.
            if (!TextUtils.isEmpty(inflate.fieldEditText.text)) {
                val resultData = Intent()
                resultData.putExtra("RESULT_DATA", inflate.fieldEditText.text.toString())
                finishWithResult(resultData)
            }
        }
        inflate.fieldEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The watcher is added after the prefilled text is set, so the initial text does not
            // change the button's visibility. Only later edits do.
            override fun afterTextChanged(editable: Editable?) {
                if (!TextUtils.isEmpty(editable)) {
                    inflate.btnDelete.visibility = View.VISIBLE
                } else {
                    inflate.btnDelete.visibility = View.GONE
                }
            }
        })
    }

}
