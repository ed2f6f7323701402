/*
 * A form screen for creating or editing one PropertyUser: name, card type, card number and phone.
 * onCreate either starts a new object and opens the keyboard, or prefills the fields from the
 * parcel passed by createIntent. Submit checks the name and the card type. After confirmation it
 * writes the fields into that same object and returns it under "EXTRA_DATA". Clear asks for
 * confirmation first and then calls clearAndFinish.
 */
package com.ixsavex.agent.controller.activitys.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.beans.dto.room.PropertyUser
import app.binding2.EquityHolderEditBinding
import app.util.KeyboardUtils
import app.util.ToastUtils
import ui.dialog.CommonConfirmDialog

class PublishEquityHolderCreate : ZuberActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, data: Parcelable?): Intent {
            val launchIntent = Intent(context, PublishEquityHolderCreate::class.java)
            // onCreate reads this same key, and the edited object is returned under it as well.
            launchIntent.putExtra("EXTRA_DATA", data)
            return launchIntent
        }
    }

    private lateinit var inflate: EquityHolderEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = EquityHolderEditBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        /**
         * 从intent获取数据源
         */
        var item: PropertyUser? = intent.getParcelableExtra("EXTRA_DATA")
        // A launch without data gets a new, empty object, so submit always has something to fill.
        if (item == null) {
            item = PropertyUser()
            KeyboardUtils.showKeyboard(inflate.nameEdit, true)
        } else {
            // A cardType other than 1 or 2 leaves both options unchecked, and the user must choose
            // one before submitting.
            if (item.cardType == 1) {
                inflate.identyType1.isChecked = true
            }
            if (item.cardType == 2) {
                inflate.identyType2.isChecked = true
            }
            inflate.nameEdit.setText(item.username)
            inflate.identyNumber.setText(item.cardNumber)
            inflate.phoneEdit.setText(item.phone)
        }
        // This immutable copy is what the dialog lambda captures. Its declared type is still
        // nullable, which is why the null check appears below.
        val updateItem = item

        inflate.submitButton.setOnClickListener {
            if (TextUtils.isEmpty(inflate.nameEdit.text)) {
                ToastUtils.showLongToast(this, "请填写权利人")
                return@setOnClickListener
            }
            // At least one card-type option must be checked. Card number and phone are not
            // validated, and empty strings are stored as they are.
            if (!inflate.identyType1.isChecked && !inflate.identyType2.isChecked) {
                ToastUtils.showLongToast(this, "请填写证件类型")
                return@setOnClickListener
            }
            CommonConfirmDialog.Builder(mContext)
                .setMessage("确定完成？")
                .setPositiveButtonRes(R.string.cancel, null)
                .setNegativeButton("确定") {
                    val resultIntent = Intent()
                    if (updateItem != null) {
                        // Any state other than type 1 checked maps to 2. The validation above
                        // guarantees that one of the two options is checked.
                        updateItem.cardType = if (inflate.identyType1.isChecked) 1 else 2
                        updateItem.username = inflate.nameEdit.text.toString()
                        updateItem.cardNumber = inflate.identyNumber.text.toString()
                        updateItem.phone = inflate.phoneEdit.text.toString()
                    }
                    // The object is returned under the same key it came in with, so the caller
                    // reads back the edited instance.
                    resultIntent.putExtra("EXTRA_DATA", updateItem)
                    finishWithResult(resultIntent)
                }
                .show()
        }

        // Clearing runs only after the user confirms in the dialog. Cancel just dismisses it.
        inflate.clearButton.setOnClickListener {
            CommonConfirmDialog.Builder(mContext)
                .setMessage("确定清除？")
                .setPositiveButtonRes(R.string.cancel, null)
                .setNegativeButton("确定") { clearAndFinish() }
                .show()
        }
    }

}
