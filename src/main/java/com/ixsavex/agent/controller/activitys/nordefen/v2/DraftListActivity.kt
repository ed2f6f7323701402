/*
 * Shows a paged list of deal drafts fetched from agentCityApi.createDeal, with pull-to-refresh and
 * load-more both routed into loadData. Every response is handled by a new LoadCallback, which
 * fills the shared mAdapter, switches between the empty and content views and closes the refresh
 * layout. Tapping a row opens the draft in NordeFenFinishCreateV2Activity. Long-pressing asks for
 * confirmation, calls updateFeeStatus with the draft id and removes the row on success. EventBus
 * messages with any of four listed codes reload from the first page.
 */
package com.ixsavex.agent.controller.activitys.nordefen.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.adapter.ItemBlockAdapter
import app.binding2.DeadraftListBinding
import app.util.ToastUtils
import api.client.ApiClient
import api.observer.DialogDataObserver
import ui.dialog.CommonConfirmDialog
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.views.seekroom.SeekRoomFinishV2ItemView
import com.ixsavex.android.api.params.seekroom.RoomDealFinish
import com.ixsavex.android.beans.PageResult
import com.ixsavex.android.imkit.view.BaseItemBlockView
import observer.SchedulerTransformers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.dialog.LoadingDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import events.EventMessage
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class DraftListActivity : ZuberActivity(), OnRefreshLoadMoreListener {
    /**
     * Set in onCreate. LoadCallback reaches into it from outside, so no load may finish before
     * onCreate has assigned it.
     */
    lateinit var inflate: DeadraftListBinding
    /**
     * Holds the rows and also the paging state (nextPage, totalPage via setPageAndCount). loadData
     * and LoadCallback both read and change this state.
     */
    lateinit var mAdapter: ItemBlockAdapter<RoomDealFinish>
    /**
     * refresh=true rebuilds the list from the first page. refresh=false appends the adapter's next
     * page to the rows already shown.
     */
    fun loadData(refresh: Boolean) {
        if (refresh) {
            mAdapter.reset()
        }
        // The page sent is the adapter's next page, so reset() above must run first on refresh
        // to start again from the first page.
        ApiClient.getInstance().agentCityApi
            .createDeal(mAdapter.nextPage)
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(LoadCallback(refresh, this))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = DeadraftListBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.refreshLayout.setEnableRefresh(true)
        // With auto load-more on, reaching the end of the list calls onLoadMore, which calls
        // loadData(false).
        inflate.refreshLayout.setEnableAutoLoadMore(true)
        inflate.refreshLayout.setOnRefreshLoadMoreListener(this)
        inflate.refreshLayout.setEnableLoadMore(true)
        mAdapter = object : ItemBlockAdapter<RoomDealFinish>(this) {
            override fun createItemBlockView(): BaseItemBlockView<RoomDealFinish> {
                return SeekRoomFinishV2ItemView(this@DraftListActivity, true)
            }
        }
        inflate.listview.setAdapter(mAdapter)
        // Marks the tapped row as selected and passes only the draft id to the editor screen.
        inflate.listview.setOnItemClickListener { parent, view, position, id ->
            val item = mAdapter.getItem(position) as RoomDealFinish
            mAdapter.selectPosition(position)
            startActivity(NordeFenFinishCreateV2Activity.newDraftIntent(this, item.id))
        }
        inflate.listview.setOnItemLongClickListener { parent, view, position, id ->
            CommonConfirmDialog.Builder(this)
                .setMessage("确定要删除吗？")
                .setNegativeButtonRes(R.string.queding) {
                    // Uses the position captured when the long press happened. The same index is
                    // passed to removeAt after the delete call succeeds.
                    val item = mAdapter.getItem(position)
                    val observable = ApiClient.getInstance().agentCityApi.updateFeeStatus((item as RoomDealFinish).id).compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    val loadingDialog = LoadingDialog(this)
                    observable.subscribe(object : DialogDataObserver<Boolean>(loadingDialog) {
                        override fun onData(aBoolean: Boolean?) {
                            mAdapter.removeAt(position)
                            // Deleting the last remaining row switches the screen to the empty
                            // view.
                            if (mAdapter.count == 0)
                                inflate.loadingLayout.showEmpty()
                            else
                                inflate.loadingLayout.showContent()
                        }

                        override fun logError(code: Int, msg: String) {
                            super.logError(code, msg)
                            ToastUtils.showLongToast(this@DraftListActivity, msg)
                        }
                    })
                }
                .setPositiveButtonRes(R.string.cancel, null)
                .show()
            // Returning true consumes the long press, so the item click listener does not also
            // open the draft.
            return@setOnItemLongClickListener true
        }
        // First load, made only after the adapter and the listeners are in place.
        loadData(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusMessage(msg: EventMessage<*>) {
        when (msg.code) {
            // Any of these four codes triggers a reload from the first page. Every other code is
            // ignored.
            4168, 4147, 4170, 4167 -> {
                loadData(true)
            }
        }
    }

    companion object {
        fun createIntent(context: Context?): Intent {
            return Intent(context, DraftListActivity::class.java)
        }
    }

    // Puts one loaded page of drafts into the list, replacing it on refresh.
    class LoadCallback(private val refresh: Boolean, private val activity: DraftListActivity) : DialogDataObserver<PageResult<RoomDealFinish>>() {
        /**
         * Runs once per successful page. Example: on refresh with an empty items list, the adapter
         * is cleared, count becomes 0 and the empty view is shown.
         */
        override fun onData(item: PageResult<RoomDealFinish>) {
            val result = item.items
            if (refresh) {
                activity.mAdapter.replaceItems(result)
            } else {
                activity.mAdapter.addItems(result)
            }
            if (activity.mAdapter.count == 0) {
                activity.inflate.loadingLayout.showEmpty()
            } else {
                activity.inflate.loadingLayout.showContent()
            }
            // Records the page just loaded and stores totalPage, so hasNextPage() below decides
            // whether load-more stays enabled.
            activity.mAdapter.setPageAndCount(activity.mAdapter.nextPage, item.totalPage)
            // The third argument is true when the adapter reports no further page. Load-more then
            // ends with nothing more to fetch.
            activity.finishRefresh(activity.inflate.refreshLayout, true, !activity.mAdapter.hasNextPage())
        }

        override fun logError(code: Int, msg: String) {
            super.logError(code, msg)
            ToastUtils.showLongToast(activity, msg)
            // Closes the refresh or load-more spinner and turns load-more off. A failed page
            // therefore is not requested again automatically.
            activity.finishRefresh(activity.inflate.refreshLayout, true, true)
            activity.inflate.refreshLayout.setEnableLoadMore(false)
            // A failed refresh, or a failure with no rows at all, shows the empty view. A failed
            // load-more leaves the rows already loaded on screen.
            if (refresh || activity.mAdapter.count == 0)
                activity.inflate.loadingLayout.showEmpty()
        }

    }

}
