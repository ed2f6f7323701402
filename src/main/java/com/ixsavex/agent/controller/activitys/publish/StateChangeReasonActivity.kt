/*
 * Lets the user type or pick a reason for a state change and returns it to the caller. newIntent
 * passes the state, and onCreate uses it to fetch suggested reasons, which appear as tags that
 * fill the text field when tapped. The finish button trims the text, stores it in reason and
 * returns it under "EXTRA_DATA". When state is 1, a check box must be ticked before finishing.
 * Back compares the field with the last stored reason.
 */
package com.ixsavex.agent.controller.activitys.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import com.ixsavex.agent.R
import api.client.ApiClient
import api.observer.DialogDataObserver
import app.binding2.CommonTagItemBinding
import app.binding2.PublishStateChangeReasonBinding
import app.util.ToastUtils
import com.ixsavex.agent.controller.ZuberActivity
import observer.SchedulerTransformers
import androidx.core.content.ContextCompat
import ui.dialog.CommonConfirmDialog
import com.ixsavex.common.views.flowlayout.FlowLayout
import com.ixsavex.common.views.flowlayout.TagAdapter

class StateChangeReasonActivity : ZuberActivity() {

    lateinit var inflate: PublishStateChangeReasonBinding

    private lateinit var adapter: TagAdapter<String>
    var tags: List<String> = mutableListOf()
    var state: Int = 0
    /**
     * Stays null until finish is pressed, so on a first back press any non-empty text counts as
     * unsaved.
     */
    var reason: String? = null

    override fun onBackKey(event: KeyEvent?): Boolean {
        // For example, reason is null and the field holds "sold": "sold" != "" so the confirm
        // dialog shows, and only "放弃" closes the page.
        if (inflate.activityPublishStatechangeReason.text.toString() != reason.orEmpty()) {
            CommonConfirmDialog.Builder(mContext)
                    .setMessage(getString(R.string.quedingyaofangqima))
                    .setNegativeButtonRes(R.string.cancel, null)
                    .setPositiveButton("放弃") { closePage() }
                    .show()
        } else {
            closePage()
        }
        // Back is always reported as handled here, whether or not the page closes.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = PublishStateChangeReasonBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        // Falls back to -1 when the extra is missing, which hides the check box and is passed to
        // the API unchanged.
        state = intent.getIntExtra("state", -1)

        inflate.titleBar.setBackButtonListener { this.onBackKey(null) }.setRightButtonRes(R.string.finish) {
            // The predicate trims spaces and control characters at or below ' ' from both ends.
            reason = inflate.activityPublishStatechangeReason.text.toString().trim { it <= ' ' }
            // The tick is required only when the box is visible, which onCreate arranges for state
            // 1 alone.
            if (inflate.checkedTextView.visibility == View.VISIBLE && !inflate.checkedTextView.isChecked) {
                ToastUtils.showLongToast(this, "请先勾选")
            } else {
                val i = Intent()
                i.putExtra("EXTRA_DATA", reason)
                finishWithResult(i)
            }
        }.setRightButtonTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))

        inflate.activityPublishStatechangeReason.getmContentEditText().maxLines = Int.MAX_VALUE

        // Starts empty and is filled only when the reason request succeeds.
        adapter = object : TagAdapter<String>(ArrayList<String>()) {
            override fun getView(parent: FlowLayout, position: Int, tag: String): View {
                val tagBinding = CommonTagItemBinding.inflate(LayoutInflater.from(this@StateChangeReasonActivity), parent, false)
                tagBinding.tagButton.text = tag
                return tagBinding.root
            }
        }

        inflate.tagflowlayout.adapter = adapter
        inflate.tagflowlayout.setOnTagClickListener { view, position, parent ->
            val s = adapter.getItem(position)
            // Overwrites whatever the user had typed with the tapped tag's text.
            inflate.activityPublishStatechangeReason.setText(s)
            true
        }

        if (state == 1) {
            inflate.checkedTextView.visibility = View.VISIBLE
        } else {
            inflate.checkedTextView.visibility = View.GONE
        }

        // 拿标签
        ApiClient.getInstance().agentVersionApi
            .getDelistingReason(state)
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<List<String>>() {
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    // Also shows the server message as a toast on top of the base logging.
                    ToastUtils.showToast(mContext, msg)
                }

                override fun onData(data: List<String>) {
                    adapter.setData(data)
                }
            })

    }


    companion object {
        @JvmStatic
        fun newIntent(context: Context?, state: Int): Intent {
            val intent = Intent(context, StateChangeReasonActivity::class.java)
            intent.putExtra("state", state)
            return intent
        }
    }


}
