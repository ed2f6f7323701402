/*
 * Shows a paged list of project items across orders, filtered by the tab selected in selectTitle.
 * The starting tab comes from the intent, defaulting to 1. Each load reads the current tab, turns
 * it into three boolean filters for getProjectItemList and asks for the adapter's next page.
 * Pull-to-refresh, a tab change and two event codes reload from scratch, while load-more appends
 * the next page. Tapping a row opens either payment detail or order detail based on its
 * paymentStatus, and scrolling keeps a floating date header showing the first visible item's
 * creation date.
 */
package com.ixsavex.agent.controller.activitys.order

import adapter.ProjectItemAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.widget.OrderProjectSelectTitle
import com.ixsavex.android.api.params.order.ProjectItem
import com.ixsavex.android.beans.PageResult
import databinding.ActivityOrderProjectListBinding
import org.greenrobot.eventbus.Subscribe
import api.Api
import com.scwang.smart.refresh.layout.api.RefreshLayout
import api.observer.DialogDataObserver
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import events.EventMessage
import org.greenrobot.eventbus.ThreadMode
import observer.SchedulerTransformers
import app.util.ToastUtils

class OrderProjectListActivity : ZuberActivity(), OnRefreshLoadMoreListener {

    lateinit var mAdapter: ProjectItemAdapter
    lateinit var inflate: ActivityOrderProjectListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inflate = ActivityOrderProjectListBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        // set title bar search icon click listener
        inflate.titleBar.setRightButtonIcon(R.drawable.icon_customer_search) {
            // The search screen is opened with 0 as its second argument.
            OrderProjectListSearchAct.start(this@OrderProjectListActivity, 0)
        }

        // 设置刷新控件
        inflate.refreshLayout.setOnRefreshLoadMoreListener(this)
        inflate.listView.adapter = ProjectItemAdapter(this@OrderProjectListActivity).also { mAdapter = it }
        inflate.loadingLayout.showLoading()

        // Rows whose paymentStatus is not 1 open the order detail instead; both paths pass the ids
        // as strings.
        inflate.listView.setOnItemClickListener { parent, view, position, id ->
            val item = mAdapter.getItem(position)
            if (item!!.paymentStatus == 1) { // 缴费状态为 1 时跳转缴费详情
                PayinfoDetailAct.launch(this@OrderProjectListActivity, item.id.toString(), item.orderId.toString())
            } else {
                OrderDetailAct.start(this@OrderProjectListActivity, item.orderId.toString())
            }
        }

        val position: Int = intent.getIntExtra(EXTRA_DATA, 1)
        // The tab must be selected before loadPage runs, because loadPage reads the filters back
        // from selectTitle.
        inflate.selectTitle.selectTab(position)
        loadPage(true)

        inflate.selectTitle.setOnSeekRoomSelectTitleListener(object : OrderProjectSelectTitle.SelectTitleListener {
            override fun onTitleSelected(position: Int) {
                // A tab change hides the date header and shows the loading state before a full
                // reload, so rows from the old tab are not left on screen.
                inflate.loadingLayout.showLoading()
                inflate.dateHeader.visibility = View.GONE
                loadPage(true)
            }
        })

        inflate.listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {

            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

                // The header shows once the first visible index reaches headerViewsCount − 1. For
                // example, with no list headers the threshold is −1, so the header is visible at
                // every scroll position.
                inflate.dateHeader.visibility = if (firstVisibleItem >= inflate.listView.headerViewsCount - 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The text comes from the adapter item at firstVisibleItem; a null item gives the
                // header null text.
                inflate.dateHeader.text = mAdapter.getItem(firstVisibleItem)?.getCreateDateFormat()

            }
        })

    }

    /**
     * Runs on the main thread. The base handler sees every event first, and only codes 4148 and
     * 4151 trigger a reload here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusReceived(event: EventMessage<*>) {
        super.onMessageEvent(event)
        val code = event.code
        if (code == 4148 || code == 4151) {
            loadPage(true)
        }
    }

    private fun loadPage(isReload: Boolean) {
        // The clear runs before mAdapter.nextPage() is read for the request below.
        if (isReload) mAdapter.clearItems()
        val position = inflate.selectTitle.getSelectPosition()
        // The tab index sets the three flags: 3 sets the first, 1 the second and 2 the third. Tab
        // 0, or any other index, sends all three as false.
        Api.getInstance().orderService().getProjectItemList(mAdapter.nextPage(), null,
                position == 3,
                position == 1,
                position == 2)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(object : DialogDataObserver<PageResult<ProjectItem>>() {
                    // A failure ends refresh or load-more as unsuccessful, and more data is still
                    // allowed while pages remain. Rows that are already loaded stay visible; only
                    // an empty list shows the empty state.
                    override fun logError(reqId: Int, message: String) {
                        super.logError(reqId, message)
                        ToastUtils.showError(this@OrderProjectListActivity.mContext, message)
                        finishRefreshAndLoad(inflate.refreshLayout, false, !mAdapter.isLastPage())
                        if (mAdapter.count == 0) {
                            inflate.loadingLayout.showEmpty()
                        } else {
                            inflate.loadingLayout.showContent()
                        }
                    }

                    override fun onData(result: PageResult<ProjectItem>?) {
                        inflate.loadingLayout.showContent()
                        result?.also {
                            if (isReload) {
                                mAdapter.replaceItems(it.items)
                            } else {
                                mAdapter.appendItems(it.items)
                            }

                            // The total page count is stored before isLastPage() is checked, so
                            // load-more stays on only while pages remain. For example, with 3
                            // pages total it is off after page 3.
                            mAdapter.setTotalPage(it.totalPage)
                            finishRefreshAndLoad(inflate.refreshLayout, true, !mAdapter.isLastPage())
                            if (mAdapter.count == 0) {
                                inflate.loadingLayout.showEmpty()
                            }
                        }
                    }
                })
    }

    /**
     * Load-more appends the adapter's next page and leaves the current rows in place.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        loadPage(false)
    }

    /**
     * Pull-to-refresh clears the list and reloads from the first page for the current tab.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        loadPage(true)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, position: Int?) {
            val intent = Intent(context, OrderProjectListActivity::class.java)
                    .putExtra(EXTRA_DATA, position)
            context.startActivity(intent)
        }
    }
}
