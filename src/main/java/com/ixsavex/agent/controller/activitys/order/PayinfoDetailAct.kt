/*
 * Shows a payment breakdown for one order as a list of key/value rows. onCreate reads the
 * "EXTRA_DATA" and "orderId" extras, starts loadPayInfo, and then attaches a PayinfoAdapter to the
 * list. The title bar's right button can open the order detail screen. launch builds the intent
 * with the same two extra keys that onCreate reads.
 */
package com.ixsavex.agent.controller.activitys.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import api.Api
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.beans.dto.bank.KeyValueBean
import databinding.ActivityPayinfoDetailBinding
import ui.dialog.LoadingDialog
import api.observer.DialogDataObserver
import orderadapter.PayinfoAdapter
import observer.SchedulerTransformers
import app.util.ToastUtils

class PayinfoDetailAct : ZuberActivity() {
    /**
     * Set first thing in onCreate, so every later use in this class, including the request
     * callbacks, sees an inflated binding.
     */
    lateinit var inflate: ActivityPayinfoDetailBinding
    /**
     * The value sent to getPayInfo; it stays null when the caller gave no "EXTRA_DATA" extra.
     */
    var extraData: String? = null
    var adapter: PayinfoAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ActivityPayinfoDetailBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        extraData = intent.getStringExtra("EXTRA_DATA")
        val orderId = intent.getStringExtra("orderId")
        loadPayInfo()
        // The click does nothing when the "orderId" extra was absent, because the let block runs
        // only for a non-null id.
        inflate.titleBar.setRightButtonTextWithListener("查看订单") {
            orderId?.let {
                OrderDetailAct.start(this, it.toString(), false)
            }
        }
        // loadPayInfo has already been called by this point, so the adapter is created while the
        // request is in flight.
        adapter = PayinfoAdapter(this)
        inflate.listView.adapter = adapter
    }

    fun loadPayInfo() {
        Api.getInstance().payApi().getPayInfo(extraData)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<List<KeyValueBean>>(LoadingDialog(mContext)) {
                // Keeps the base error handling and also shows the server message as a toast.
                override fun logError(errorCode: Int, message: String) {
                    super.logError(errorCode, message)
                    ToastUtils.showToast(this@PayinfoDetailAct, message)
                }

                // The adapter is reached through a safe call because the field is nullable.
                override fun onData(data: List<KeyValueBean>) {
                    adapter?.setItems(data)
                }
            })
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, extraData: String?, orderId: String?) {
            // The extra keys here must match the ones read in onCreate, or the screen loads with
            // null values.
            val intent = Intent(context, PayinfoDetailAct::class.java).putExtra(
                "EXTRA_DATA",
                extraData
            ).putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }
}
