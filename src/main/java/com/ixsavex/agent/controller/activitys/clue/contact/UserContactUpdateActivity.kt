/*
 * Shows a two-field form for a contact's name and phone. It edits an existing User when the intent
 * carries one under UPDATE_EXTRA_KEY and creates a new contact otherwise. Saving first goes
 * through a confirmation dialog. Then saveContact checks both fields and sends either an update
 * carrying the existing id or a create request. On success it finishes via finishWithResult with
 * the server's User under "RESULT_DATA".
 */
package com.ixsavex.agent.controller.activitys.clue.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.api.params.clue.contact.ContactUpdateBody
import com.ixsavex.android.beans.dto.user.User
import api.client.ApiClient
import api.observer.DialogDataObserver
import app.binding2.UserContactUpdateBinding
import app.util.ToastUtils
import observer.SchedulerTransformers
import ui.dialog.CommonConfirmDialog

class UserContactUpdateActivity : ZuberActivity() {

    companion object {
        const val UPDATE_EXTRA_KEY = "EXTRA_USER_CONTACT_UPDATE"

        @JvmField
        val LAUNCHER = Launcher()
    }

    private lateinit var binding: UserContactUpdateBinding

    /**
     * Set only in edit mode; whether it is null decides whether saving updates or creates.
     */
    private var editingUser: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserContactUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extra's presence decides edit mode and prefills both fields; a create launch leaves
        // them empty.
        if (intent.hasExtra(UPDATE_EXTRA_KEY)) {
            editingUser = intent.getParcelableExtra(UPDATE_EXTRA_KEY)
            binding.titleBar.setTitleName("编辑房东")
            binding.usercontactupdateusername.setText(editingUser?.username)
            binding.usercontactupdatephone.setText(editingUser?.phone)
        } else {
            binding.titleBar.setTitleName("新增房东")
        }
        binding.titleBar.setRightButtonTextWithListener("完成") { onSaveClick() }
    }

    private fun onSaveClick() {
        CommonConfirmDialog.Builder(mContext)
                .setTitle("确定完成？")
                .setNegativeButtonRes(R.string.enter) { v -> saveContact(v) }
                .setPositiveButtonRes(R.string.cancel, null)
                .show()
    }

    /**
     * The name is checked before the phone, so with both fields empty only the name message shows;
     * only emptiness is checked. editingUser is copied into a local val because Kotlin cannot
     * smart-cast a mutable property. The request is dropped on DESTROY, and errors show a long
     * toast.
     */
    private fun saveContact(v: View?) {
        if (TextUtils.isEmpty(binding.usercontactupdateusername.text)) {
            ToastUtils.showLongToast(mContext, "请输入房东姓名")
            return
        } else if (TextUtils.isEmpty(binding.usercontactupdatephone.text)) {
            ToastUtils.showLongToast(mContext, "请输入房东手机号")
            return
        }

        val body = ContactUpdateBody()
        body.setUsername(binding.usercontactupdateusername.text.toString())
        body.setPhone(binding.usercontactupdatephone.text.toString())
        val user = editingUser
        val resObservable = if (user != null) {
            body.setId(user.id)
            ApiClient.getInstance().agentTradeApi.updateContact(body)
        } else {
            ApiClient.getInstance().agentTradeApi.createContact(body)
        }
        resObservable
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(object : DialogDataObserver<User>() {
                    override fun logError(code: Int, msg: String?) {
                        super.logError(code, msg)
                        ToastUtils.showLongToast(mContext, msg)
                    }

                    override fun onData(user: User?) {
                        val resIntent = Intent()
                        resIntent.putExtra("RESULT_DATA", user)
                        finishWithResult(resIntent)
                    }
                })
    }

    /**
     * A null user leaves the extra out, which onCreate treats as create mode.
     */
    class Launcher {
        fun createIntent(context: Context, user: User?): Intent {
            val intent = Intent(context, UserContactUpdateActivity::class.java)
            if (user != null) {
                intent.putExtra(UPDATE_EXTRA_KEY, user)
            }
            return intent
        }
    }
}
