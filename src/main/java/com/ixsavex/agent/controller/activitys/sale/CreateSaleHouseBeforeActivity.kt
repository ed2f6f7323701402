/*
 * Shows an explanatory text fetched from the doc API, then on Next opens the sale-address page and
 * closes itself. The request is bound to the DESTROY event. Reply entries are matched by name
 * against DocItem.before_create_sale_doc, the same key used in the request.
 */
package com.ixsavex.agent.controller.activitys.sale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.beans.dto.DocItem
import databinding.ActivityCreateSaleHouseBeforeBinding
import api.Api
import api.observer.DialogDataObserver
import observer.SchedulerTransformers
import app.util.ToastUtils

class CreateSaleHouseBeforeActivity : ZuberActivity() {
    lateinit var inflate: ActivityCreateSaleHouseBeforeBinding
    /**
     * Starts the address page first, then closes this one through closePage.
     */
    private fun onNextClick(v: View) {
        val intent = CreateSaleHouseActivity.createIntent(this)
        startActivity(intent)
        closePage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ActivityCreateSaleHouseBeforeBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        Api.getInstance().getDocApi().getDocs(DocItem.before_create_sale_doc)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(object : DialogDataObserver<List<DocItem>>() {
                    // Errors are shown as a toast on top of the base handling.
                    override fun logError(i: Int, msg: String) {
                        super.logError(i, msg)
                        ToastUtils.showToast(this@CreateSaleHouseBeforeActivity, msg)
                    }

                    override fun onData(items: List<DocItem>) {
                        // Every entry whose name matches sets the text, so with duplicate matches
                        // the last one wins. An empty list leaves the layout's own text.
                        for (item in items) {
                            if (item.name.equals(DocItem.before_create_sale_doc)) {
                                inflate.docText.setText(item.label)
                            }
                        }
                    }
                })
        inflate.nextButton.setOnClickListener { v: View -> onNextClick(v) }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context?): Intent {
            val intent = Intent(context, CreateSaleHouseBeforeActivity::class.java)
            return intent
        }
    }
}
