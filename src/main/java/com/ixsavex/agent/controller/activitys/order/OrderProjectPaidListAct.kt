/*
 * Lists the paid projects of one order, whose id arrives in EXTRA_DATA, with pull-to-refresh and
 * paged load-more. onCreate reads the id, wires the list and the refresh layout, then loads the
 * first page. Refresh and two event-bus codes reload from page one, while load-more appends the
 * next page. The adapter holds the rows and the page counter that all loads share, and tapping a
 * row opens its payment detail.
 */
package com.ixsavex.agent.controller.activitys.order

import adapter.ProjectItemAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import api.Api
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.api.params.order.ProjectItem
import com.ixsavex.android.beans.PageResult
import databinding.OrderProjectPaidListBinding
import org.greenrobot.eventbus.Subscribe
import events.EventMessage
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import api.observer.DialogDataObserver
import org.greenrobot.eventbus.ThreadMode
import observer.SchedulerTransformers
import app.util.ToastUtils

/**
 * 已支付的订单项目列表
 * Activity
 */
class OrderProjectPaidListAct : ZuberActivity(), OnRefreshLoadMoreListener {
    lateinit var binding: OrderProjectPaidListBinding
    /**
     * Read once in onCreate and sent with every page request; it stays null when the extra is
     * missing and is passed to the API as is.
     */
    var orderId: String? = null
    lateinit var adapter: ProjectItemAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrderProjectPaidListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val intent = intent
        orderId = intent.getStringExtra(EXTRA_DATA)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        adapter = ProjectItemAdapter(this)
        binding.listView.adapter = adapter
        binding.loadingLayout.showLoading()
        binding.listView.setOnItemClickListener { parent, view, position, id ->
            val item = adapter.getItem(position)
            // Every row opens the payment detail with its project id and its order id, whatever
            // its status.
            PayinfoDetailAct.launch(this@OrderProjectPaidListAct, item!!.id.toString(), item.orderId.toString())
        }
        loadData(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusReceived(messageEvent: EventMessage<*>) {
        super.onMessageEvent(messageEvent)
        when (messageEvent.code) {
            // Codes 4148 and 4151 reload from the first page; other codes are handled only by the
            // base class call above.
            4148, 4151 -> loadData(true)
        }
    }

    /**
     * 获取数据
     *
     * @param reset 是否重新加载
     */
    private fun loadData(reset: Boolean) {
        if (reset) {
            // resetPage runs before currentPage() is read, so a reset request asks for the page
            // the adapter resets to.
            adapter.resetPage()
        }
        Api.get().orderApi()
            .paidProjects(adapter.currentPage(), orderId)
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<PageResult<ProjectItem>?>() {
                // Rows loaded earlier stay visible after a failed request, unlike on the search
                // screen.
                override fun logError(error: Int, message: String) {
                    super.logError(error, message)
                    ToastUtils.showToast(this@OrderProjectPaidListAct.mContext, message)
                    // A failed request ends the refresh animation; the empty state is shown only
                    // when the adapter has no rows.
                    applyRefreshState(binding.refreshLayout, false, false)
                    if (adapter.count == 0) {
                        binding.loadingLayout.showEmpty()
                    } else {
                        binding.loadingLayout.showContent()
                    }
                }

                override fun onData(data: PageResult<ProjectItem>?) {
                    binding.loadingLayout.showContent()
                    if (data != null) {
                        // A reset replaces the rows; a load-more appends the new rows to those
                        // already shown.
                        if (reset) {
                            adapter.setData(data.items)
                        } else {
                            adapter.addData(data.items)
                        }
                        adapter.setTotalPage(data.totalPage)
                        // totalPage is stored first, so the last argument reflects whether the
                        // adapter still reports more pages.
                        applyRefreshState(binding.refreshLayout, true, !adapter.hasMore())
                        // A page with no rows and no earlier rows switches to the empty view.
                        if (adapter.count == 0) {
                            binding.loadingLayout.showEmpty()
                        }
                    }
                }
            })
    }

    override fun onLoadMore(refreshlayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        loadData(false)
    }

    override fun onRefresh(refreshlayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        loadData(true)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, orderId: String?) {
            val intent = Intent(context, OrderProjectPaidListAct::class.java)
                .putExtra(EXTRA_DATA, orderId)
            context.startActivity(intent)
        }
    }
}
