/*
 * Shows the current periodic rent setting of one order and lets the user stop its cycle. onCreate
 * reads the order id extra, loads the order at once, and wires the stop button to a confirmation
 * dialog. Confirming calls stopProjectCycle with the same id and finishes with OK on success. An
 * error from either request is shown as a toast.
 */
package com.ixsavex.agent.controller.activitys.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.api.params.order.Order

import databinding.ActivityOrderSettingStopBinding

import api.Api

import api.observer.DialogDataObserver

import observer.SchedulerTransformers

import ui.dialog.DialogUtils
import ui.dialog.LoadingDialog

import app.util.ToastUtils

class OrderSettingStopAct : ZuberActivity() {
    lateinit var binding: ActivityOrderSettingStopBinding;
    var orderId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderSettingStopBinding.inflate(layoutInflater);
        setContentView(binding.root)
        orderId = intent.getStringExtra("EXTRA_DATA");
        loadOrder();

        binding.stopButton.setOnClickListener { showStopDialog(it) }
    }

    /**
     * Only the positive button runs stopCycle; the negative button has no listener and just closes
     * the dialog.
     */
    private fun showStopDialog(view: View) {
        DialogUtils.DialogBuilder(this).setMessage("停止周期性生成收款项？")
            .setPositiveButton("确定") { view ->
                stopCycle()
            }.setNegativeButton("取消", null).show()
    }

    private fun stopCycle() {
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so the
        // callbacks do not run against a screen that is gone.
        Api.getInstance().orderService().stopProjectCycle(orderId).compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(object :
            DialogDataObserver<Any>(LoadingDialog(mContext)) {
            override fun logError(code: Int, msg: String) {
                super.logError(code, msg)
                ToastUtils.showToast(this@OrderSettingStopAct, msg);
            }

            // The response body is not read; any successful response ends the screen.
            override fun onData(t: Any) {
                finishOk();
            }

        })
    }

    private fun loadOrder() {
        Api.getInstance().orderService().getOrder(orderId, null).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(object : DialogDataObserver<Order>(LoadingDialog(mContext)) {
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showToast(this@OrderSettingStopAct, msg)
                }

                override fun onData(t: Order) {
                    // If the order has no projectSetting, the fields keep their layout contents.
                    val setting = t.projectSetting;
                    if (setting != null) {
                        // Rent gets a per-month suffix, and payType is shown as a month count with
                        // its own suffix; for example, a payType of 3 is shown as "3个月一付".
                        binding.rentPrice.setText(setting.rentPrice.toString() + "元/月")
                        binding.startDate.setText(setting.startDate)
                        binding.endDate.setText(setting.endDate)
                        binding.payType.setText(setting.payType.toString() + "个月一付")
                        binding.nextCreateDate.setText(setting.nextCreateDate)
                    }
                }

            })
    }

    companion object Launcher {
        @JvmStatic
        fun createIntent(context: Context, data: String?): Intent {
            val intent = Intent(context, OrderSettingStopAct::class.java);
            intent.putExtra("EXTRA_DATA", data);
            return intent;
        }
    }
}
