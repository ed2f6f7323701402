/*
 * Shows a paged list of evaluations from the evaluate API, filtered by an optional string taken
 * from the launching intent. onCreate wires the adapter and refresh layout and makes a first load.
 * loadData then requests the adapter's current page. A refresh resets the adapter first, while
 * load-more keeps its paging state. LoadCallback replaces or appends the items, records the total
 * page count, ends the refresh or load animation and switches the state view between content and
 * empty.
 */
package com.ixsavex.agent.controller.activitys.my

import adapters.EvaluateAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import api.Api
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.beans.PageResult
import com.ixsavex.android.beans.dto.evaluate.Evaluate
import databinding.ActEvaluateListBinding
import api.observer.DialogDataObserver
import observer.SchedulerTransformers
import app.util.ToastUtils

/**
 * <pre>
 *     desc   : 收到的差评列表
 * </pre>
 */
class EvaluateListAct : ZuberActivity() {

    lateinit var binding: ActEvaluateListBinding
    lateinit var adapter: EvaluateAdapter
    /**
     * Optional filter read from EXTRA_DATA in onCreate and forwarded unchanged with every list
     * request; it is null when start was called without data.
     */
    var extraData: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActEvaluateListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        extraData = intent.getStringExtra(EXTRA_DATA)

        with(binding.titleBar) {
            setTitleName("收到的差评")
        }

        adapter = EvaluateAdapter(this)
        binding.recyclerView.adapter = adapter

        //数据加载
        loadData(true)

        with(binding.refreshLayout) {
            // The two lambdas route pull-to-refresh to a
            // first-page reload and load-more to the next page.
            setEnableLoadMore(true)
            setOnRefreshListener { refresh: RefreshLayout -> onRefresh(this@EvaluateListAct, refresh) }
            setOnLoadMoreListener { load: RefreshLayout -> onLoadMore(this@EvaluateListAct, load) }
        }
    }

    /**
     * 数据加载
     *
     * @param refresh 是否是重新刷新
     */
    fun loadData(refresh: Boolean) {
        // reset runs before getPage is read, so a refresh requests the page the adapter reports
        // after its reset.
        if (refresh) {
            adapter.reset()
        }

        // The request is bound to the activity's DESTROY event, so its stream ends when the screen
        // is destroyed and no callback touches the views afterwards.
        Api.getInstance()
            .evaluateApi()
            .getEvaluateList(adapter.getPage(), extraData)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(LoadCallback(refresh, this@EvaluateListAct))
    }

    /**
     * Keeps the refresh flag from the moment of the request, so each response is merged in the
     * mode it was asked for.
     */
    private class LoadCallback(
        private val refresh: Boolean,
        private val activity: EvaluateListAct
    ) :
        DialogDataObserver<PageResult<Evaluate>>() {

        override fun logError(code: Int, msg: String) {
            super.logError(code, msg)
            ToastUtils.showToast(activity, msg)
            // On failure the state view shows empty and the layout is finished as unsuccessful;
            // isLastPage still decides whether load-more stays available.
            activity.binding.stateView.showEmpty()
            activity.finishLoad(
                activity.binding.refreshLayout,
                false,
                activity.adapter.isLastPage()
            )
        }

        override fun onData(result: PageResult<Evaluate>) {
            if (refresh) {
                activity.adapter.setData(result.items)
            } else {
                activity.adapter.addData(result.items)
            }

            // The total is stored before finishLoad so that isLastPage is evaluated against the
            // new page count.
            activity.adapter.setTotalPage(result.totalPage)
            activity.finishLoad(
                activity.binding.refreshLayout,
                true,
                activity.adapter.isLastPage()
            )

            // The count is checked after merging, so an empty load-more page that follows earlier
            // pages still shows content.
            if (activity.adapter.getCount() > 0) {
                activity.binding.stateView.showContent()
            } else {
                activity.binding.stateView.showEmpty()
            }
        }
    }

    private fun onRefresh(act: EvaluateListAct, refresh: RefreshLayout) {
        act.loadData(true)
    }

    private fun onLoadMore(act: EvaluateListAct, load: RefreshLayout) {
        act.loadData(false)
    }

    companion object {
        private const val EXTRA_DATA = "EXTRA_DATA"

        @JvmStatic
        fun start(context: Context, data: String? = null) {
            // A null data still puts the key, and getStringExtra then returns null for extraData.
            context.startActivity(Intent(context, EvaluateListAct::class.java).putExtra(EXTRA_DATA, data))
        }
    }
}
