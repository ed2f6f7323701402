/*
 * Shows an edit screen for a contact's name and phone, prefilled from a User passed in the launch
 * intent if there is one, and returns the edited values to the caller as a Customer under the
 * RESULT_DATA extra. createIntent and onCreate share EXTRA_KEY, and the extra is only written for
 * a non-null user, so hasExtra decides whether the fields are prefilled.
 */
package com.ixsavex.agent.controller.activitys.customer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.binding2.UserCustomerUpdateBinding
import app.util.ToastUtils
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.beans.dto.room.Customer
import com.ixsavex.android.beans.dto.user.User

class UserCustomerUpdateActivity : ZuberActivity() {
    companion object {
        const val EXTRA_KEY = "EXTRA_USER_CONTACT_UPDATE"

        fun createIntent(context: Context, user: User?): Intent {
            val intent = Intent(context, UserCustomerUpdateActivity::class.java)
            if (user != null) {
                intent.putExtra(EXTRA_KEY, user)
            }
            return intent
        }
    }

    lateinit var inflate: UserCustomerUpdateBinding
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = UserCustomerUpdateBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        if (intent.hasExtra(EXTRA_KEY)) {
            val user = intent.getParcelableExtra<User>(EXTRA_KEY)
            inflate.userContactUpdateUsername.setText(user?.username)
            inflate.userContactUpdatePhone.setText(user?.phone)
        }
        // The input is rejected only when both fields are empty, so a name alone or a phone alone
        // is accepted.
        inflate.titleBar.setRightButtonTextWithListener("") { v ->
            if ((TextUtils.isEmpty(inflate.userContactUpdateUsername.text) && TextUtils.isEmpty(inflate.userContactUpdatePhone.text))) {
                ToastUtils.showToast(mContext, "")
                return@setRightButtonTextWithListener
            }
            val result = Intent()
            // The fresh User holds only the two edited fields, and nothing else from the incoming
            // user is copied into the result.
            val customer = Customer()
            val user = User()
            user.username = inflate.userContactUpdateUsername.text.toString()
            user.phone = inflate.userContactUpdatePhone.text.toString()
            customer.user = user
            result.putExtra("RESULT_DATA", customer)
            finishWithResult(result)
        }
    }

}
