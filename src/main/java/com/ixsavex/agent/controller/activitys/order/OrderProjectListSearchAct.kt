/*
 * Lists order projects that match a search text and the tab chosen in the select title, and pages
 * through the results with pull-to-refresh and load-more. onCreate wires the views and starts the
 * first reset load. Tab changes, every text edit, refresh gestures and two event-bus codes call
 * loadData(true), while load-more calls loadData(false). loadData reads the selected tab and the
 * search field when it sends the request, so each request follows the current UI. The adapter
 * holds the page counter and the rows that successive requests share.
 */
package com.ixsavex.agent.controller.activitys.order

import adapter.ProjectItemAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import api.Api
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.widget.OrderProjectSelectTitle
import com.ixsavex.android.api.params.order.ProjectItem
import com.ixsavex.android.beans.PageResult
import databinding.OrderProjectListSearchBinding
import org.greenrobot.eventbus.Subscribe
import events.EventMessage
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import api.observer.DialogDataObserver
import org.greenrobot.eventbus.ThreadMode
import observer.SchedulerTransformers
import app.util.ToastUtils

/**
 * 订单项目搜索
 * Activity
 */
class OrderProjectListSearchAct : ZuberActivity(), OnRefreshLoadMoreListener {
    lateinit var binding: OrderProjectListSearchBinding
    lateinit var adapter: ProjectItemAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrderProjectListSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        adapter = ProjectItemAdapter(this)
        binding.listView.adapter = adapter
        // The loading view stays up until onData or logError replaces it.
        binding.loadingLayout.showLoading()
        binding.listView.setOnItemClickListener { parent, view, position, id ->
            val item = adapter.getItem(position)
            // A project with paymentStatus 1 opens the payment detail with its project id and
            // order id; every other item opens its order's detail by order id.
            if (item != null && item.paymentStatus == 1) {
                PayinfoDetailAct.Companion.launch(
                    this@OrderProjectListSearchAct,
                    item.id.toString(),
                    item.orderId.toString()
                )
            } else {
                OrderDetailAct.Companion.start(this@OrderProjectListSearchAct, item!!.orderId.toString())
            }
        }
        val intent = intent
        // When the extra is absent, tab 1 is selected.
        val orderIndex = intent.getIntExtra(EXTRA_DATA, 1)
        // The tab is set before the first loadData, so that request already uses it.
        binding.selectTitle.selectTab(orderIndex)
        loadData(true)
        binding.selectTitle.setOnSeekRoomSelectTitleListener(object :
            OrderProjectSelectTitle.SelectTitleListener {
            override fun onTitleSelected(index: Int) {
                binding.loadingLayout.showLoading()
                loadData(true)
            }
        })
        // Clearing goes through setText, so the watcher below also fires and reloads with an empty
        // search.
        binding.clear.setOnClickListener { binding.searchEdit.setText("") }
        binding.back.setOnClickListener { v -> goBack() }
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.clear.visibility = View.GONE
                } else {
                    binding.clear.visibility = View.VISIBLE
                }
                // Every change to the text, down to a single keystroke, restarts the list from the
                // first page.
                loadData(true)
            }
        })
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
            adapter.resetPage()
        }
        val selectPosition = binding.selectTitle.getSelectPosition()
        // Each tab sets at most one flag. For example, tab 3 sends waitingPayment=1, toSign=0 and
        // toEndTenancy=0, while tab 0 or any other index sends all three as 0.
        val waitingPayment = if (selectPosition == 3) 1 else 0
        val toSign = if (selectPosition == 1) 1 else 0
        val toEndTenancy = if (selectPosition == 2) 1 else 0
        val search = binding.searchEdit.text.toString()
        // The page number comes from the adapter, so resetPage has to run before this call on a
        // reset load.
        Api.get().orderApi()
            .searchProjects(adapter.currentPage(), search, waitingPayment, toSign, toEndTenancy)
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<PageResult<ProjectItem>?>() {
                override fun logError(error: Int, message: String) {
                    super.logError(error, message)
                    ToastUtils.showToast(this@OrderProjectListSearchAct.mContext, message)
                    // On failure both the refresh and load-more indicators end as failed, and the
                    // empty view replaces the list even when rows were already loaded.
                    binding.refreshLayout.finishRefresh(false)
                    binding.refreshLayout.finishLoadMore(false)
                    binding.loadingLayout.showEmpty()
                }

                override fun onData(data: PageResult<ProjectItem>?) {
                    binding.loadingLayout.showContent()
                    // A null page leaves the rows and the refresh indicators untouched.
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
                        // adapter still reports more pages after this one.
                        applyRefreshState(binding.refreshLayout, true, !adapter.hasMore())
                        // A page with no rows and no earlier rows switches back to the empty view.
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
        /**
         * 启动搜索
         */
        @JvmStatic
        fun start(context: Context, position: Int?) {
            // The position goes into EXTRA_DATA, and onCreate reads it back as the starting tab.
            val intent = Intent(context, OrderProjectListSearchAct::class.java)
                .putExtra(EXTRA_DATA, position)
            context.startActivity(intent)
        }
    }
}
