/*
 * Shows the payment items estimated for an EstimateOrder and, on confirm, saves that estimate.
 * onCreate takes the order from the intent, sets up pull-to-refresh with load-more turned off, and
 * calls loadEstimateItems, which sends the order as a map to the estimate endpoint and fills the
 * adapter. The confirm button first fetches the current order from the server. If that order
 * already has a projectSetting, the user must agree to overwrite it before submitEstimate sends
 * the estimate through setContractEndDate. A successful save finishes the screen with success.
 */
package com.ixsavex.agent.controller.activitys.order

import adapter.ProjectItemAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.api.params.order.EstimateOrder
import com.ixsavex.android.api.params.order.EstimateResult
import com.ixsavex.android.api.params.order.Order
import databinding.ActivityOrderProjectEstimateListBinding
import api.Api
import com.scwang.smart.refresh.layout.api.RefreshLayout
import api.observer.DialogDataObserver
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import observer.SchedulerTransformers
import ui.dialog.DialogUtils
import ui.dialog.LoadingDialog
import app.util.ToastUtils

class OrderProjectEstimateListAct : ZuberActivity(), OnRefreshListener {
    var estimateOrder: EstimateOrder? = null
    lateinit var mAdapter: ProjectItemAdapter
    lateinit var inflate: ActivityOrderProjectEstimateListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inflate = ActivityOrderProjectEstimateListBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        // May be null; then the load, confirm and submit steps do nothing.
        estimateOrder = intent.getSerializableExtra(EXTRA_DATA) as EstimateOrder?

        // 设置刷新控件
        inflate.refreshLayout.setOnRefreshListener(this)
        inflate.refreshLayout.setEnableLoadMore(false)
        // The adapter is stored in mAdapter through also, so the lateinit field is set before
        // loadEstimateItems uses it.
        inflate.listView.adapter = ProjectItemAdapter(this@OrderProjectEstimateListAct).also { mAdapter = it }
        // The loading state stays up until the first response switches it to content, empty or the
        // error text.
        inflate.loadingLayout.showLoading()

        loadEstimateItems(true)

        inflate.confirmButton.setOnClickListener { v -> onConfirmClick(v) }
    }

    private fun onConfirmClick(v: View) {
        loadOrderAndConfirm()
    }

    private fun loadOrderAndConfirm() {
        // The order is fetched again at confirm time, so the projectSetting check uses the
        // server's current copy and not the intent's. This request is disposed on DESTROY and
        // shows a loading dialog while pending.
        Api.getInstance().orderService().getOrder((estimateOrder ?: return).orderId.toString(), null)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<Order>(LoadingDialog(mContext)) {
                override fun logError(reqId: Int, message: String) {
                    super.logError(reqId, message)
                    ToastUtils.showToast(this@OrderProjectEstimateListAct, message)
                }

                override fun onData(order: Order) {
                    // An existing periodic setting needs explicit confirmation; choosing cancel
                    // leaves the screen open and sends nothing.
                    if (order.projectSetting != null) {
                        DialogUtils.DialogBuilder(this@OrderProjectEstimateListAct)
                                .setMessage("已存在周期性收款设置，确定要修改吗？")
                                .setPositiveButton("确定") { submitEstimate() }
                                .setNegativeButton("取消", null)
                                .show()
                    } else {
                        submitEstimate()
                    }
                }
            })
    }

    private fun submitEstimate() {
        estimateOrder?.also {
            // Sends the same estimateOrder object used for the estimate. A failure shows an error
            // with the server message; success closes the screen with a success result.
            Api.getInstance().orderService().setContractEndDate(it)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(object : DialogDataObserver<Any>() {
                    override fun logError(reqId: Int, message: String) {
                        super.logError(reqId, message)
                        ToastUtils.showError(this@OrderProjectEstimateListAct.mContext, message)
                    }

                    override fun onData(data: Any?) {
                        finishWithSuccess()
                    }
                })
        }
    }

    private fun loadEstimateItems(isReload: Boolean) {
        // On reload the list is cleared before the request is sent, so a failed request leaves an
        // empty list, and logError then shows the empty state.
        if (isReload) mAdapter.clearItems()
        estimateOrder?.also {
            Api.getInstance().orderService().estimateOrder(it.toMap())
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(object : DialogDataObserver<EstimateResult>() {
                    // On failure the refresh spinner is stopped and the server message becomes the
                    // empty-state text, alongside the toast.
                    override fun logError(reqId: Int, message: String) {
                        super.logError(reqId, message)
                        ToastUtils.showToast(this@OrderProjectEstimateListAct.mContext, message)
                        inflate.refreshLayout.finishRefresh()
                        inflate.loadingLayout.setEmptyText(message)
                        inflate.loadingLayout.showEmpty()
                    }

                    override fun onData(result: EstimateResult?) {
                        inflate.loadingLayout.showContent()
                        result?.also {
                            // A reload replaces the whole list with the returned items; any other
                            // load appends them after the current rows.
                            if (isReload) {
                                mAdapter.replaceItems(it.items)
                            } else {
                                mAdapter.appendItems(it.items)
                            }
                            // Refreshing stops when a result arrives or the request fails; a null
                            // result leaves the spinner running.
                            inflate.refreshLayout.finishRefresh()
                            // Load-more is turned off again after each result, as in onCreate,
                            // because the estimate comes back as one list with no paging.
                            inflate.refreshLayout.setEnableLoadMore(false)
                            // showContent was called first, so an empty result needs this switch
                            // to show the empty state instead.
                            if (mAdapter.count == 0) {
                                inflate.loadingLayout.showEmpty()
                            }
                        }
                    }
                })
        }
    }

    /**
     * Pull-to-refresh always reloads the full estimate from the start.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        loadEstimateItems(true)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, data: EstimateOrder?): Intent {
            return Intent(context, OrderProjectEstimateListAct::class.java)
                    .putExtra(EXTRA_DATA, data)
        }
    }
}
