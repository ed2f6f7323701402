/*
 * Shows a paged list of sale tasks fetched from the task service. A refresh resets the adapter's
 * page and replaces the rows, and a load-more requests the adapter's current page and appends to
 * them. The adapter holds both the rows and the paging state (current page, total pages), so
 * loadData and the click handler share it. Event-bus messages with certain codes trigger a full
 * reload. Tapping a row opens the edit screen for that row's sale id, and the title bar's right
 * button opens the history list.
 */
package com.ixsavex.agent.controller.activitys.task

import adapter.SaleTaskAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import api.Api
import events.EventMessage
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.sale.SaleStateEditActivity
import com.ixsavex.agent.controller.activitys.sale.SaleStateListActivity
import com.ixsavex.android.beans.TaskPageResult
import com.ixsavex.android.beans.dto.room.TaskSaleBedItem
import databinding.ActivitySaleTaskListBinding
import api.observer.DialogDataObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import observer.SchedulerTransformers
import app.util.ToastUtils

class SaleTaskListActivity : ZuberActivity(), OnRefreshLoadMoreListener {

    companion object IntentFactory {

        /**
         * Builds an explicit intent for this screen; ctx is passed through to the Intent
         * constructor as given.
         */
        fun createIntent(ctx: Context?): Intent {
            return Intent(ctx, SaleTaskListActivity::class.java)
        }
    }

    /**
     * Set in onCreate before any other member uses it; being lateinit, reading it earlier throws.
     */
    lateinit var inflate: ActivitySaleTaskListBinding
    lateinit var mAdapter: SaleTaskAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ActivitySaleTaskListBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        inflate.titleBar.setRightButtonTextWithListener("上下架历史") { openSaleStateList(it) }

        inflate.refreshLayout.setOnRefreshLoadMoreListener(this)
        inflate.listView.adapter = SaleTaskAdapter(this@SaleTaskListActivity)

        // Reads the adapter back from the list view so mAdapter is the same instance the list
        // displays.
        mAdapter = inflate.listView.adapter as SaleTaskAdapter

        // The loading state stays until the first response, when onData or logError switches it to
        // content or empty.
        inflate.loadingLayout.showLoading()
        inflate.listView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ -> openSaleStateEdit(position) }
        // The first load counts as a refresh, so the adapter's page is reset before the request.
        loadData(true)
    }

    private fun openSaleStateList(it: View?) {
        startActivity(SaleStateListActivity.createIntent(this))
    }

    private fun openSaleStateEdit(position: Int) {
        // getItem may return null for the position, and then nothing is opened.
        val item = mAdapter.getItem(position)
        if (item != null) {
            mContext.startActivity(SaleStateEditActivity.createIntent(mContext, item.sale.id))
        }

    }

    private fun loadData(isRefresh: Boolean) {
        // Only a refresh resets paging; a load-more sends whatever page the adapter currently
        // reports.
        if (isRefresh) mAdapter.resetPage()

        Api.getInstance().getTaskService().getSaleTaskList(mAdapter.currentPage()).compose(bindToLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(object :
            DialogDataObserver<TaskPageResult<TaskSaleBedItem>>() {

            // On failure the server message is toasted and the empty state is shown, even if rows
            // from earlier pages are still in the adapter.
            override fun logError(code: Int, msg: String) {
                super.logError(code, msg)
                ToastUtils.showToast(mContext, msg)
                inflate.loadingLayout.showEmpty()
            }

            override fun onData(result: TaskPageResult<TaskSaleBedItem>?) {
                inflate.loadingLayout.showContent()
                // A null result leaves the rows and the refresh layout as they were, though the
                // content view is already shown.
                if (result != null) {
                    if (isRefresh) {
                        mAdapter.setData(result.items)
                    } else {
                        mAdapter.addData(result.items)
                    }

                    // The total must be stored before hasMore() is read, so the no-more flag given
                    // to updateRefreshState reflects this response.
                    mAdapter.setTotalPage(result.totalPage)
                    updateRefreshState(inflate.refreshLayout, true, !mAdapter.hasMore())

                    // A response that leaves the adapter empty replaces the content view with the
                    // empty state.
                    if (mAdapter.count == 0) {
                        inflate.loadingLayout.showEmpty()
                    }
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusReceived(event: EventMessage<*>) {
        // The base handler runs first, so its own event handling still happens before the reload
        // check.
        super.onMessageEvent(event)
        // reload the list for these event codes
        when (event.code) {
            // Only codes 4148 and 4151 reload the list from the first page; all other codes are
            // ignored here.
            4148,
            4151
            -> {
                loadData(true)
            }
        }
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        loadData(true)
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        loadData(false)
    }
}
