/*
 * Shows a form for one payment project on an order: an amount and an optional note, sent to the
 * order service. onCreate reads the order id and project label from the intent built by
 * createIntent, sets the title from the label, and wires the note button and the title bar's
 * confirm button. The note dialog writes its text into noteText, which onSubmitClick later reads
 * as the remark. After checking its inputs, the submit step maps the label to a type code and
 * posts the item, and a successful response hands the item back to the caller as the activity
 * result.
 */
package com.ixsavex.agent.controller.activitys.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.api.params.order.ProjectItem
import databinding.ActivityOrderProjectAddBinding
import api.Api
import api.observer.DialogDataObserver
import observer.SchedulerTransformers
import ui.dialog.LoadingDialog
import dialog.InputDialog
import app.util.ToastUtils

class OrderProjectAddAct : ZuberActivity() {

    var orderId: String? = null
    var projectType: String? = null
    lateinit var inflate: ActivityOrderProjectAddBinding
    var noteDialog: InputDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inflate = ActivityOrderProjectAddBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        orderId = intent.getStringExtra(EXTRA_DATA)
        projectType = intent.getStringExtra("projectType")
        // A label that contains the rent word gets a single-collection suffix in the title; other
        // labels, or a missing one, are shown as they are.
        if (projectType?.contains("租金") == true) {
            inflate.titleBar.setTitleName("$projectType(单次收款)")
        } else {
            inflate.titleBar.setTitleName(projectType.orEmpty())
        }
        inflate.noteButton.setOnClickListener { onNoteClick(it) }
        inflate.titleBar.setRightButtonTextWithListener("确定") { onSubmitClick(it) }
    }

    private fun onNoteClick(v: View) {
        // Each click builds a new dialog and replaces noteDialog, pre-filled with the current
        // note, so editing starts from the saved text.
        noteDialog = InputDialog.Builder(this).setTitle("备注").setPositiveButton("确定") { v ->
            onNoteDialogConfirm(v)
        }.setNegativeButton(R.string.cancel, null).create()
        noteDialog?.setInputText(inflate.noteText.text.toString())
    }

    private fun onNoteDialogConfirm(v: View) {
        inflate.noteText.text = noteDialog?.inputView?.text
        // An empty dialog input resets the button to the add-note prompt and hides the note line,
        // so clearing the text removes the note.
        inflate.noteButton.text = if (TextUtils.isEmpty(noteDialog?.inputView?.text)) "添加备注 (双方可见，30字以内)" else "修改"
        inflate.noteText.visibility = if (TextUtils.isEmpty(noteDialog?.inputView?.text)) View.GONE else View.VISIBLE
        noteDialog?.dismiss()
    }

    private fun onSubmitClick(v: View) {
        if (TextUtils.isEmpty(inflate.amountInput.text.toString())) {
            ToastUtils.showToast(this, inflate.amountInput.hint.toString())
            return
        }
        // Only the custom label requires a note; for every other label the remark may be empty.
        if ("自定义" == projectType && TextUtils.isEmpty(inflate.noteText.text.toString())) {
            ToastUtils.showToast(this, "请添加备注")
            return
        }
        val projectItem = ProjectItem()
        projectItem.paymentAmount = inflate.amountInput.text.toString().toDouble()
        // The match is on the exact label. So "租金" maps to "3", but a label that merely contains
        // it, and so got the suffixed title, falls through to "0".
        projectItem.type = when (projectType) {
            "定金" -> "1"
            "押金" -> "2"
            "租金" -> "3"
            "自定义" -> "4"
            else -> "0"
        }
        projectItem.remark = inflate.noteText.text.toString()
        projectItem.orderId = orderId?.toLong()!!
        submitProjectItem(projectItem)
    }

    private fun submitProjectItem(projectItem: ProjectItem?) {
        // The request is disposed when the activity is destroyed, and a loading dialog runs while
        // it is pending; a failure shows the server message as a toast.
        Api.getInstance().orderService().addProjectItem(projectItem)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<Any>(LoadingDialog(mContext)) {
                override fun logError(reqId: Int, message: String) {
                    super.logError(reqId, message)
                    ToastUtils.showToast(this@OrderProjectAddAct, message)
                }

                override fun onData(data: Any?) {
                    val intent = Intent()
                    // The submitted item itself, not the server response, is returned under the
                    // RESULT_DATA key.
                    intent.putExtra("RESULT_DATA", projectItem)
                    finishWithResult(intent)
                }
            })
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, orderId: String?, projectType: String?): Intent {
            return (Intent(context, OrderProjectAddAct::class.java)
                    .putExtra(EXTRA_DATA, orderId)).putExtra("projectType", projectType)
        }
    }
}
