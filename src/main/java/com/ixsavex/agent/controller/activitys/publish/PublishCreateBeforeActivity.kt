/*
 * Shows a notice before the user creates a room. On creation it requests the docs for
 * DocItem.agentBeforeCreateRoomDoc and writes the label of the matching item into docText. The
 * create button opens PublishCreateActivity and then closes this page. createIntent is the entry
 * point and passes no extras.
 */
package com.ixsavex.agent.controller.activitys.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import api.Api
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.beans.dto.DocItem
import databinding.ActivityPublishCreateBeforeBinding
import api.observer.DialogDataObserver
import observer.SchedulerTransformers
import app.util.ToastUtils

class PublishCreateBeforeActivity : ZuberActivity() {
    lateinit var inflate: ActivityPublishCreateBeforeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ActivityPublishCreateBeforeBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so onData
        // will not touch the binding after that point.
        Api.getInstance().docApi().getDocs(DocItem.agentBeforeCreateRoomDoc)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<MutableList<DocItem>>() {
                override fun logError(errorCode: Int, message: String) {
                    super.logError(errorCode, message)
                    ToastUtils.showToast(this@PublishCreateBeforeActivity, message)
                }

                override fun onData(data: MutableList<DocItem>) {
                    // Every returned item is checked by name. If several items match, the last one
                    // sets the text. If none match, docText keeps its layout text.
                    data.forEach {
                        if (it.name.equals(DocItem.agentBeforeCreateRoomDoc)) {
                            inflate.docText.text = it.label
                        }
                    }
                }
            })

        // The next screen is started before closePage is called, so the user moves forward and
        // this page does not stay behind it.
        inflate.createButton.setOnClickListener {
            startActivity(PublishCreateActivity.createIntent(this))
            closePage()
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context?): Intent {
            return Intent(context, PublishCreateBeforeActivity::class.java)
        }
    }
}
