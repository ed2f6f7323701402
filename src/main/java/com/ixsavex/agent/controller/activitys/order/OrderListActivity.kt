/*
 * Shows a paged, pull-to-refresh list of orders and opens the search, creation and detail screens.
 * loadOrders is the one loading path. A refresh resets the adapter and replaces its items, a
 * load-more appends the adapter's next page, and both then update the refresh layout and the
 * loading view. Reloads come from pull-to-refresh, from the two EventBus codes in
 * onEventBusReceived, and from an OK result of the creation screen launched through
 * resultLauncher.
 */
package com.ixsavex.agent.controller.activitys.order

import adapter.OrderAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import api.Api
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.api.params.order.Order
import com.ixsavex.android.beans.PageResult
import databinding.OrderListBinding
import events.EventMessage
import api.observer.DialogDataObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import observer.SchedulerTransformers
import app.util.ToastUtils

/**
 * 订单管理页面
 */
class OrderListActivity : ZuberActivity(), OnRefreshLoadMoreListener {
    lateinit var inflate: OrderListBinding
    lateinit var mAdapter: OrderAdapter

    /**
     * This is registered as a property initializer so registration happens while the activity is
     * being constructed, as AndroidX requires before it starts. Any result other than RESULT_OK is
     * ignored.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onActivityResult(result) }

    private fun onActivityResult(result: ActivityResult) {
        if (result.getResultCode() == RESULT_OK) {
            loadOrders(true)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        inflate = OrderListBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        // 顶部栏
        inflate.titleBar.addRightIconButtonSimple(R.drawable.icon_customer_search) { onSearchClick() }
        inflate.titleBar.addRightIconButtonSimple(R.drawable.icon_order_add) { onAddClick() }

        // 订单
        inflate.refreshLayout.setOnRefreshLoadMoreListener(this)
        inflate.listView.setAdapter(OrderAdapter(this).also { mAdapter = it })
        // The loading state stays until the first response, when onData or logError switches to
        // content or empty.
        inflate.loadingView.showLoading()
        inflate.listView.setOnItemClickListener { parent, view, position, id ->
            onItemClick(
                parent,
                view,
                position,
                id
            )
        }
        loadOrders(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusReceived(event: EventMessage<*>) {
        // The event goes to the base handler first. Codes 4148 and 4151 then reload from the first
        // page, and other codes do nothing here.
        super.onMessageEvent(event)
        when (event.code) {
            4148,
            4151 ->
                loadOrders(true)
        }
    }

    /**
     * 加载订单
     */
    private fun loadOrders(refresh: Boolean) {
        // reset runs before getPage is read, so a refresh requests the page the reset adapter
        // reports. Load-more skips the reset and uses the adapter's current page.
        if (refresh) mAdapter.reset()
        // No name or tag filter is passed, unlike the search screen. The subscription is tied to
        // the activity lifecycle through bindToLifecycle.
        Api.getInstance().orderApi()
            .getOrderList(mAdapter.getPage(), null, null)
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<PageResult<Order?>?>() {
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showToast(this@OrderListActivity.context, msg)
                    // A failed load passes false as success to finishRefreshLayout, and
                    // !isLastPage for whether more pages remain.
                    finishRefreshLayout(inflate.refreshLayout, false, !mAdapter.isLastPage())
                    // The empty view appears only when the adapter holds no items; otherwise the
                    // items it already holds stay visible.
                    if (mAdapter.count == 0) {
                        inflate.loadingView.showEmpty()
                    } else {
                        inflate.loadingView.showContent()
                    }
                }

                public override fun onData(bean: PageResult<Order?>?) {
                    inflate.loadingView.showContent()
                    if (bean != null) {
                        // Refresh replaces the items and load-more appends them. totalPage is
                        // stored next, so isLastPage below reflects this response.
                        if (refresh) mAdapter.setItems(bean.items) else mAdapter.addItems(bean.items)
                        mAdapter.setTotalPage(bean.totalPage)
                        finishRefreshLayout(
                            inflate.refreshLayout,
                            true,
                            !mAdapter.isLastPage()
                        )
                        // A successful response with no orders shows the empty view.
                        if (mAdapter.count == 0) {
                            inflate.loadingView.showEmpty()
                        }
                    }
                }
            })
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        loadOrders(true)
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        loadOrders(false)
    }

    private fun onItemClick(
        adaterView: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val order = mAdapter.getItem(position)
        // The order at the tapped position must be non-null, and its id goes to the detail screen
        // as a string.
        OrderDetailAct.start(this, order!!.id.toString())
    }

    /**
     * 搜索点击
     */
    private fun onSearchClick() {
        OrderListSearchActivity.start(this)
    }

    /**
     * 添加点击
     */
    private fun onAddClick() {
        // This goes through resultLauncher so that an OK result from order creation reloads the
        // list.
        resultLauncher.launch(OrderCreateAct.createIntent(this))
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, OrderListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
