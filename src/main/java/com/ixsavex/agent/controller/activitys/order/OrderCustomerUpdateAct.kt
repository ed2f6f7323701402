/*
 * Edits the customer name and phone of an order and returns them to the caller. createIntent
 * attaches the current User when it is given one, onCreate prefills both inputs from it, and the
 * title-bar confirm button returns a new User built from the inputs under "RESULT_DATA" through
 * finishWithResult.
 */
package com.ixsavex.agent.controller.activitys.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.beans.dto.user.User
import databinding.OrderCustomerUpdateBinding

/**
 * 订单修改客户信息界面
 */
class OrderCustomerUpdateAct : ZuberActivity() {
    private lateinit var inflate: OrderCustomerUpdateBinding

    /**
     * 确定按钮点击
     *
     * @param view
     */
    private fun onConfirmClick(view: View) {
        val intent = Intent()
        // A fresh User is returned, so only username and phone are set, and they are taken as
        // typed, even when empty.
        val user = User()
        user.username = inflate.usernameInput.getText().toString()
        user.phone = inflate.phoneInput.getText().toString()
        intent.putExtra("RESULT_DATA", user)
        finishWithResult(intent)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        inflate = OrderCustomerUpdateBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        // Without this extra, as when createIntent was given null, both inputs start empty.
        if (intent.hasExtra(EXTRA_USER_CONTACT_UPDATE)) {
            val user: User? = intent.getParcelableExtra(EXTRA_USER_CONTACT_UPDATE)
            inflate.usernameInput.setText(user?.username)
            inflate.phoneInput.setText(user?.phone)
        }

        // 确定
        inflate.titleBar.setRightButtonTextWithListener("确定") { v -> onConfirmClick(v) }
    }

    companion object {
        const val EXTRA_USER_CONTACT_UPDATE = "EXTRA_USER_CONTACT_UPDATE"

        fun createIntent(context: Context, user: User?): Intent {
            return Intent(context, OrderCustomerUpdateAct::class.java).apply {
                if (user != null)
                    putExtra(EXTRA_USER_CONTACT_UPDATE, user)
            }
        }
    }
}
