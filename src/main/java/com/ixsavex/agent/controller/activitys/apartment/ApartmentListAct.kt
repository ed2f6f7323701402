/*
 * Shows a paged, pull-to-refresh list of apartments, with each row drawn by an ApartmentItemView.
 * The adapter holds the paging state. loadPage resets that state for a first page, requests
 * mAdapter.nextPage, then replaces or appends the items and advances the page count from
 * totalPage. Refresh and load-more gestures, and event codes 4147 and 4150, all drive loadPage.
 * mAdapter is created in onCreate and must exist before any loadPage call.
 */
package com.ixsavex.agent.controller.activitys.apartment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import api.client.ApiClient
import api.observer.DialogDataObserver
import app.adapter.ItemBlockAdapter
import app.binding2.ApartmentListBinding
import app.util.ToastUtils
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ixsavex.agent.view.ApartmentItemView
import com.ixsavex.android.beans.PageResult
import com.ixsavex.android.beans.dto.apartment.ApartmentBean
import com.ixsavex.android.imkit.view.BaseItemBlockView
import com.ixsavex.common.CommonActivity
import observer.SchedulerTransformers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import events.EventMessage

// 小区列表
class ApartmentListAct : CommonActivity(), OnRefreshLoadMoreListener {
    private lateinit var inflate: ApartmentListBinding

    /**
     * Pulling down restarts from the first page, and pulling up fetches the next one.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        loadPage(true)
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        loadPage(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ApartmentListBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        inflate.refreshLayout.setOnRefreshLoadMoreListener(this)

        mAdapter = object : ItemBlockAdapter<ApartmentBean>(this) {
            override fun createItemBlockView(): BaseItemBlockView<ApartmentBean> {
                return ApartmentItemView(this@ApartmentListAct)
            }
        }
        inflate.listView.adapter = mAdapter
        // The loading state stays until the first response switches the layout to content.
        inflate.loadingLayout.showLoading()
        loadPage(true)
    }

    lateinit var mAdapter: ItemBlockAdapter<ApartmentBean>


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusReceived(event: EventMessage<*>) {
        // The base handler runs first; then codes 4147 or 4150 reload the list from the first
        // page.
        super.onMessageEvent(event)
        val code = event.code
        if (code == 4147 || code == 4150) {
            loadPage(true)
        }
    }

    fun loadPage(firstPage: Boolean) {
        // Resetting before nextPage is read makes the request go for the first page; the same flag
        // later chooses replace or append and which refresh indicator to finish.
        if (firstPage) {
            mAdapter.reset()
        }
        ApiClient.getInstance().agentDeviceApi.getApartmentList(mAdapter.nextPage)
            .compose(bindLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<PageResult<ApartmentBean>>() {
                override fun logError(i: Int, msg: String) {
                    super.logError(i, msg)
                    ToastUtils.showToast(context, msg)
                    inflate.loadingLayout.showContent()
                    // Passing false ends whichever indicator this call started and marks it as
                    // failed.
                    if (firstPage) inflate.refreshLayout.finishRefresh(false) else inflate.refreshLayout.finishLoadMore(false)
                }

                override fun onData(pageResult: PageResult<ApartmentBean>?) {
                    inflate.loadingLayout.showContent()
                    // A null page result leaves the items and the refresh indicators as they are.
                    if (pageResult != null) {
                        if (firstPage) mAdapter.replaceItems(pageResult.items) else mAdapter.addItems(pageResult.items)
                        mAdapter.advancePage(pageResult.totalPage)
                        // hasNextPage is read after advancePage, so the flag passed to
                        // applyLoadMore reflects the page just loaded.
                        applyLoadMore(inflate.refreshLayout, true, !mAdapter.hasNextPage())
                        if (mAdapter.count == 0) {
                            inflate.loadingLayout.showContent()
                        }
                    }
                }
            })
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, ApartmentListAct::class.java)
            // With a null context the safe call skips startActivity.
            context?.startActivity(intent)
        }
    }
}
