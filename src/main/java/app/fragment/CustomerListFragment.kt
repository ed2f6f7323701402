/*
 * Shows a paged customer list from a remote API, filtered by four toggle views, with
 * pull-to-refresh and load-more. onViewCreated looks up the views, registers with the event bus,
 * builds the CustomerAdapter and starts the first load. A pull, reaching the end of the list, or a
 * tap on any filter view each leads into loadCustomers, which reads the filters' selected states
 * and takes the page number from the adapter. The adapter holds the paging state and the selected
 * row: the item-click listener sets that row, and the event handler later reads it to reload just
 * that customer. onViewCreated must run before any load, since loadCustomers dereferences the
 * adapter and the filter views with !!.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.HorizontalScrollView
import android.widget.ListView
import android.widget.TextView
import adapter.CustomerAdapter
import api.client.ApiClient
import api.observer.DialogDataObserver
import app.binding2.CustomerContentBinding
import app.util.ToastUtils
import events.EventBus
import events.EventMessage
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.trello.rxlifecycle2.android.FragmentEvent
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.activitys.customer.CustomerDetailActivity
import com.ixsavex.android.base.views.LoadingLayout
import com.ixsavex.android.beans.PageResult
import com.ixsavex.android.beans.dto.room.Customer
import observer.SchedulerTransformers
import base.BaseFragment2
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import ui.dialog.LoadingDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 我的客户列表
 */
class CustomerListFragment : BaseFragment2(), OnRefreshLoadMoreListener {
    /**
     * Assigned in createView; it is lateinit, so reading it before the view is inflated throws.
     */
    lateinit var binding: CustomerContentBinding
    /**
     * These views are filled in onViewCreated through findView, and later code uses !! on most of
     * them, so the layout must contain them.
     */
    var refreshLayout: SmartRefreshLayout? = null
    var listView: ListView? = null
    var loadingLayout: LoadingLayout? = null
    var searchCondition1: TextView? = null
    var searchCondition2: TextView? = null
    var searchCondition3: TextView? = null
    var searchCondition4: TextView? = null
    var searchConditions: List<TextView?>? = null
    private var adapter: CustomerAdapter? = null
    /**
     * Becomes true on the first successful response and is not set back to false in this class.
     */
    var loaded = false


    /**
     * A single listener shared by all four filter views.
     */
    var conditionClickListener: View.OnClickListener =
        View.OnClickListener { v -> onConditionClick(v) }

    /**
     * Flips the tapped filter's selected state, which loadCustomers reads as a 1 or 0 flag. It
     * then shows the loading state and reloads from the first page, so the results match the new
     * filter set.
     */
    private fun onConditionClick(v: View) {
        v.isSelected = !v.isSelected
        loadingLayout!!.showLoading()
        loadCustomers(true)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): View? {
        binding = CustomerContentBinding.inflate(inflater, container, attachToParent)
        return binding.root
    }

    /**
     * Calls onRefresh directly, so page one loads without the user pulling; refreshLayout must be
     * non-null here or !! throws.
     */
    fun autoRefresh() {
        onRefresh(refreshLayout!!)
    }

    /**
     * When refresh is true, the adapter's paging is reset first, so nextPage starts over and the
     * response replaces the list. When it is false, the next page is appended.
     */
    fun loadCustomers(refresh: Boolean) {
        if (refresh) {
            adapter!!.reset()
        }
        // Each selected filter sends 1 and each unselected one sends 0; for example, selecting
        // only the first and third filters sends 1, 0, 1, 0.
        val hasPhone = if (searchCondition1!!.isSelected) 1 else 0
        val hasWechat = if (searchCondition2!!.isSelected) 1 else 0
        val hasSee = if (searchCondition3!!.isSelected) 1 else 0
        val hasDeal = if (searchCondition4!!.isSelected) 1 else 0

        // bindUntilEvent(DESTROY) drops the response once the fragment is destroyed, so these
        // callbacks do not touch a destroyed fragment's views.
        ApiClient.getInstance().agentUploadApi.getCustomers(adapter!!.nextPage, null, hasPhone, hasWechat, hasSee, hasDeal)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<PageResult<Customer>>() {
                override fun onData(result: PageResult<Customer>?) {
                    loaded = true
                    if (result != null) {
                        // The page advances before the items are applied, so hasNextPage below is
                        // judged against the total page count just received.
                        adapter!!.advancePage(result.totalPage)
                        val items = result.items
                        if (refresh) {
                            adapter!!.replaceItems(items)
                        } else {
                            adapter!!.addItems(items)
                        }
                        // Reports success, and also reports whether the adapter has run out of
                        // pages.
                        finishRefreshing(
                            refreshLayout,
                            true,
                            !adapter!!.hasNextPage()
                        )
                        // The choice uses the count after merging, so a load-more page with no
                        // items still leaves the earlier rows visible.
                        if (adapter!!.getCount() > 0) {
                            loadingLayout!!.showContent()
                        } else {
                            loadingLayout!!.showEmpty()
                        }
                    }
                }

                // On failure the list area switches to the empty state, the refresh ends as
                // unsuccessful, and the server message is shown as a toast.
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    loadingLayout!!.showEmpty()
                    finishRefreshing(refreshLayout, false, false)
                    ToastUtils.showLongToast(activity, msg)
                }
            })
    }

    /**
     * Called by the refresh layout when the user pulls down; it reloads from page one.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        loadCustomers(true)
    }

    /**
     * Called when more rows are needed at the bottom; it appends the next page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadCustomers(false)
    }

    /**
     * Delivered on the main thread, because the handler changes the adapter and redraws the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusReceived(event: EventMessage<*>?) {
        super.onMessageEvent(event)
        // Only event code 4160 is handled here; every other message goes only to the base class
        // handler.
        if (event != null && 4160 == event.code) {
            //客户更新
            val position = adapter!!.getSelectedPosition()
            val customer = adapter!!.getItem(position)
            val activity = context
            // Fetches that single customer again by id, bound to the fragment's lifecycle, with a
            // LoadingDialog shown while the request runs.
            ApiClient.getInstance().agentUploadApi.getCustomer(customer?.id.toString(), null)
                .compose(bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(object : DialogDataObserver<Customer?>(LoadingDialog(activity!!)) {
                    override fun onData(customer: Customer?) {
                        // Replaces the row in place and redraws, without reloading the page or
                        // changing the paging state.
                        adapter!!.getItems()[position] = customer
                        adapter!!.notifyDataSetChanged()
                    }

                    override fun logError(code: Int, msg: String) {
                        super.logError(code, msg)
                        ToastUtils.showLongToast(activity, msg)
                    }
                })
        }
    }

    /**
     * Matches the register call in onViewCreated, so events stop arriving once the views are gone.
     */
    override fun onDestroyView() {
        EventBus.getInstance().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getInstance().register(this)
        // The listener is set on this fragment, so pulls and load-more both call back here. Auto
        // load-more fetches the next page when the list is scrolled to its end.
        val layout = findView(R.id.refresh_layout) as SmartRefreshLayout?
        refreshLayout = layout
        if (layout != null) {
            layout.setEnableRefresh(true)
            layout.setEnableLoadMore(true)
            layout.setOnRefreshLoadMoreListener(this)
            layout.setEnableAutoLoadMore(true)
        }
        listView = findView(R.id.listview) as ListView?
        loadingLayout = findView(R.id.loading_layout) as LoadingLayout?

        searchCondition1 = findView(R.id.customer_search_condition1) as TextView?
        searchCondition2 = findView(R.id.customer_search_condition2) as TextView?
        searchCondition3 = findView(R.id.customer_search_condition3) as TextView?
        searchCondition4 = findView(R.id.customer_search_condition4) as TextView?

        val horizontalScrollView = findView(R.id.horizontal_scroll_view) as HorizontalScrollView
        // Hides the scroll bars on the row of filter views.
        horizontalScrollView.setVerticalScrollBarEnabled(false)
        horizontalScrollView.setHorizontalScrollBarEnabled(false)

        searchConditions = listOf(
            searchCondition1,
            searchCondition2,
            searchCondition3,
            searchCondition4
        )
        searchCondition1?.setOnClickListener(conditionClickListener)
        searchCondition2?.setOnClickListener(conditionClickListener)
        searchCondition3?.setOnClickListener(conditionClickListener)
        searchCondition4?.setOnClickListener(conditionClickListener)

        // The adapter is created before autoRefresh, because loadCustomers reads its page counter.
        val customerAdapter = CustomerAdapter(context)
        adapter = customerAdapter
        listView?.let { listView ->
            listView.setAdapter(customerAdapter)
            listView.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                val customer = adapter!!.getItem(position)
                // Records the tapped row so that a later update event can refresh just that row.
                adapter!!.selectPosition(position)
                startActivity(
                    CustomerDetailActivity.createIntentWithId(
                        activity,
                        customer!!.id.toString()
                    )
                )
            }
        }
        // The first load, run once the views and the adapter are ready.
        autoRefresh()
    }

    companion object {
        const val DEBUG = true
        @JvmField
        val TAG: String = CustomerListFragment::class.java.simpleName

        /**
         * Stores the flag in the fragment's arguments under the key "showCustomBtn".
         */
        fun newInstance(showCustomBtn: Boolean): CustomerListFragment {
            val args = Bundle()
            val fragment = CustomerListFragment()
            args.putBoolean("showCustomBtn", showCustomBtn)
            fragment.setArguments(args)
            return fragment
        }
    }
}
