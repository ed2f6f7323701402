/*
 * Shows a paged list of payment items for the status given in the arguments, with pull-to-refresh,
 * load-more and a pay action on each row. onViewCreated builds a PayItemAdapter whose
 * onPayRequested starts checkout for a result with request code 4193. The initial setup, onResume,
 * a pull and a successful checkout result all reload from page one, while load-more appends the
 * next page. loadPayItems resets paging when refreshing and passes the response to
 * FragmentDataObserver. That observer updates the adapter, the loading layout and the refresh
 * indicator through the fragment it holds.
 */
package app.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.client.ApiClient
import api.observer.DialogDataObserver
import app.binding2.MyPaymentBinding
import app.util.ToastUtils
import events.EventBus
import com.ixsavex.agent.controller.activitys.payment.CheckoutActivity
import com.ixsavex.android.beans.PageResult
import com.ixsavex.android.beans.dto.wallet.PayItem
import observer.SchedulerTransformers
import base.BaseFragment2
import wallet.PayItemAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

class PaymentListFragment : BaseFragment2() {
    /**
     * Created in onViewCreated; loadPayItems reads it, so no load may run before then.
     */
    lateinit var adapter: PayItemAdapter
    lateinit var binding: MyPaymentBinding

    companion object {
        @JvmStatic
        fun newInstance(status: String?): PaymentListFragment {
            val fragment = PaymentListFragment()
            var args = Bundle()
            args.putString("status", status)
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): View? {
        binding = MyPaymentBinding.inflate(inflater, container, attachToParent)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4193 matches the request code used when checkout is launched, and only an OK result
        // triggers a reload.
        if (4193 == requestCode && resultCode == Activity.RESULT_OK) {
            loadPayItems(true)
        }
    }

    /**
     * Runs each time the fragment returns to the foreground, so the list is reloaded from page one
     * after the user comes back from another screen.
     */
    override fun onResume() {
        super.onResume()
        loadPayItems(true)
    }

    override fun onDestroyView() {
        EventBus.getInstance().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getInstance().register(this)
        val activity = requireContext()
        // The anonymous subclass supplies the pay action; contextRef is inherited from
        // PayItemAdapter.
        adapter = object : PayItemAdapter(activity) {
            override fun onPayRequested(position: Int) {
                val item = adapter.getItem(position)
                // A position with no item is ignored.
                if (item != null) {
                    val contextRef = contextRef
                    startActivityForResult(
                        CheckoutActivity.createOrderIntent(
                            contextRef.get(),
                            item.id,
                            item.type
                        ), 4193
                    )
                }
            }
        }
        binding.listView.setAdapter(adapter)
        // The loading state stays until the first response switches to content or to the empty
        // view.
        binding.loadingLayout.showLoading()
        val refreshLayout = binding.refreshLayout
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        // Auto load-more is off, so the next page loads only when the user pulls up at the bottom
        // of the list.
        refreshLayout.setEnableAutoLoadMore(false)
        refreshLayout.setEnableOverScrollBounce(true)
        refreshLayout.setOnRefreshListener { refreshLayout -> onRefreshRequested(refreshLayout) }
        refreshLayout.setOnLoadMoreListener { refreshLayout -> onLoadMoreRequested(refreshLayout) }
        loadPayItems(true)
    }

    private fun onRefreshRequested(refreshLayout: RefreshLayout) {
        loadPayItems(true)
    }

    private fun onLoadMoreRequested(refreshLayout: RefreshLayout) {
        loadPayItems(false)
    }

    /**
     * When isRefresh is true, paging is reset first, so nextPage restarts and the response
     * replaces the items instead of being appended.
     */
    fun loadPayItems(isRefresh: Boolean) {
        if (isRefresh) {
            adapter.reset()
        }
        // The status is read again from the arguments on every call.
        val status = arguments?.getString("status")
        ApiClient.getInstance().agentNoticeApi.getPayItems(
            status,
            adapter.nextPage
        ).compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(
            FragmentDataObserver(
                isRefresh, this
            )
        )
    }

    /**
     * A nested class rather than an inner one, so it reaches the fragment only through the
     * reference it holds. refresh decides whether the response replaces the items or is appended.
     */
    class FragmentDataObserver (
        private val refresh: Boolean,
        private val fragment: PaymentListFragment
    ) : DialogDataObserver<PageResult<PayItem>>() {
        override fun logError(code: Int, msg: String) {
            super.logError(code, msg)
            ToastUtils.showToast(fragment.context, msg)
            fragment.finishRefreshing(fragment.binding.refreshLayout, false, false)
        }

        override fun onData(result: PageResult<PayItem>) {
            if (refresh) {
                fragment.adapter.replaceItems(result.items)
            } else {
                fragment.adapter.addItems(result.items)
            }
            // The choice uses the combined item count, so an empty extra page keeps the existing
            // rows on screen.
            if (fragment.adapter.getCount() == 0) {
                fragment.binding.loadingLayout.showEmpty()
            } else {
                fragment.binding.loadingLayout.showContent()
            }
            // Paging advances after the items are applied; hasNextPage then tells finishRefreshing
            // whether more pages remain.
            fragment.adapter.advancePage(result.totalPage)
            fragment.finishRefreshing(
                fragment.binding.refreshLayout,
                true,
                fragment.adapter.hasNextPage() == false
            )
        }
    }

}
