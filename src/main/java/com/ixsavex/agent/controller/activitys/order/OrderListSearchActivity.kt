/*
 * Searches orders by typed text and by order tags picked in a flow layout, and shows the matches
 * in a paged, pull-to-refresh list. Every text change, every change in the tag selection,
 * pull-to-refresh and the two EventBus codes call loadOrders. loadOrders sends the adapter's page,
 * the current text and the selected tag ids joined with commas. loadTags fetches the tags once in
 * onCreate and keeps them in tags, so that selected positions can be mapped back to tag objects.
 * Taps open the order detail, and the cancel button leaves through goBack.
 */
package com.ixsavex.agent.controller.activitys.order

import adapter.OrderAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import api.Api
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.api.params.order.Order
import com.ixsavex.android.api.params.order.OrderTag
import com.ixsavex.android.beans.PageResult
import com.ixsavex.common.views.flowlayout.FlowLayoutAdapter
import databinding.OrderListSearchBinding
import events.EventMessage
import api.observer.DialogDataObserver
import ui.dialog.LoadingDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import observer.SchedulerTransformers
import app.util.CollectionUtils
import app.util.ToastUtils

/**
 * 订单查询
 */
class OrderListSearchActivity : ZuberActivity(), OnRefreshLoadMoreListener {
    lateinit var inflate: OrderListSearchBinding
    lateinit var mAdapter: OrderAdapter
    /**
     * Created only when the tag request returns at least one name.
     */
    var tagAdapter: FlowLayoutAdapter<String?>? = null
    /**
     * Tags in server order, which matches the order of names shown in the flow layout. It stays
     * null until loadTags succeeds.
     */
    var tags: List<OrderTag>? = null
    /**
     * Holds the id of each selected tag. It stays null until the first selection, then is cleared
     * and refilled on every change.
     */
    var selectedTagNames: ArrayList<String>? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        inflate = OrderListSearchBinding.inflate(layoutInflater)
        setContentView(inflate.root)

        inflate.refreshLayout.setOnRefreshLoadMoreListener(this)
        inflate.listView.setAdapter(OrderAdapter(this).also {
            mAdapter = it
        })
        inflate.loadingView.showLoading()
        inflate.listView.setOnItemClickListener { adapterView, view, position, id ->
            onItemClick(
                adapterView,
                view,
                position,
                id
            )
        }
        // Both requests start here. The first order load has a null tag filter because no tag is
        // selected yet.
        loadOrders(true)
        loadTags()

        // 清空搜索
        inflate.clearButton.setOnClickListener { v -> onClearClick() }

        // 编辑取消
        inflate.cancelButton.setOnClickListener { v -> onBackClick() }

        // 搜索
        inflate.searchInput
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Runs on every edit, including the clearing done by onClearClick, so each
                // keystroke resets paging and sends a new request. The clear button shows only
                // while there is text.
                override fun afterTextChanged(editable: Editable?) {
                    if (editable.toString().isEmpty()) {
                        inflate.clearButton.visibility = View.GONE
                    } else {
                        inflate.clearButton.visibility = View.VISIBLE
                    }
                    loadOrders(true)
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusReceived(event: EventMessage<*>) {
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
        if (refresh) mAdapter.reset()
        // Selected ids are sent comma-separated, so ids a and b become "a,b". Before any selection
        // the value is null.
        val tags = selectedTagNames?.joinToString(separator = ",")
        // The text is sent exactly as typed, with no trimming, and it is sent even when empty.
        val name = inflate.searchInput.text.toString()
        Api.getInstance().orderApi()
            .getOrderList(mAdapter.getPage(), name, tags)
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<PageResult<Order?>?>() {
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showToast(this@OrderListSearchActivity.context, msg)
                    finishRefreshLayout(
                        inflate.refreshLayout,
                        false,
                        !mAdapter.isLastPage()
                    )
                    if (mAdapter.count == 0) {
                        inflate.loadingView.showEmpty()
                    } else {
                        inflate.loadingView.showContent()
                    }
                }

                // Handled as on the plain order list: refresh replaces items, load-more appends,
                // and an empty result shows the empty view.
                public override fun onData(bean: PageResult<Order?>?) {
                    inflate.loadingView.showContent()
                    if (bean != null) {
                        if (refresh) mAdapter.setItems(bean.items) else mAdapter.addItems(bean.items)
                        mAdapter.setTotalPage(bean.totalPage)
                        finishRefreshLayout(
                            inflate.refreshLayout,
                            true,
                            !mAdapter.isLastPage()
                        )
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
        adaterView: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        val order = mAdapter.getItem(position)
        OrderDetailAct.start(this, order!!.id.toString())
    }

    private fun loadTags() {
        // This request is bound until DESTROY instead of to the matching lifecycle event. Its
        // observer gets a LoadingDialog, which the order requests do not.
        Api.getInstance()
            .orderApi()
            .getOrderTags()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<List<OrderTag>>(
                LoadingDialog(context)
            ) {
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showToast(this@OrderListSearchActivity, msg)
                }

                // The full tag list is kept for lookups by index in onTagsSelected, and only the
                // names are displayed.
                override fun onData(tags: List<OrderTag>) {
                    this@OrderListSearchActivity.tags = tags

                    // 显示标签
                    val tagNames = ArrayList<String>()
                    for (tag in tags) {
                        tagNames.add(tag.name)
                    }
                    showTags(tagNames)
                }
            })
    }

    /**
     * 显示标签列表
     */
    private fun showTags(tagNames: List<String>) {
        // With no names the flow layout is hidden. The select listener is still attached in both
        // cases.
        if (!CollectionUtils.isEmpty(tagNames)) {
            tagAdapter = TagAdapter(tagNames, this)
            inflate.tagFlowLayout.setAdapter(tagAdapter)
            inflate.tagFlowLayout.setVisibility(View.VISIBLE)
        } else {
            inflate.tagFlowLayout.setVisibility(View.GONE)
        }
        inflate.tagFlowLayout.setOnSelectListener { selectPosition -> onTagsSelected(selectPosition) }
    }

    /**
     * 选中订单标签
     */
    private fun onTagsSelected(selectPosition: Set<Int>) {
        // The list is rebuilt from the full selection set each time. Positions {0, 2} with tags
        // [A, B, C] give the ids of A and C.
        if (selectedTagNames == null) selectedTagNames = ArrayList<String>()
        selectedTagNames?.clear()
        for (pos in selectPosition) {
            // Positions index tags, which has the same order as the names given to showTags. If
            // tags is null nothing is added, but loadOrders still runs.
            if (tags != null) selectedTagNames?.add(tags!![pos].id)
        }
        loadOrders(true)
    }

    /**
     * 点击清空按钮
     *
     */
    private fun onClearClick() {
        //清空搜索框
        inflate.searchInput.setText("")
    }

    /**
     * 返回
     *
     */
    private fun onBackClick() {
        goBack()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, OrderListSearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
