/*
 * Lists sales for the current user in a pull-to-refresh list. onCreateView wires the list, the
 * refresh and load-more gestures and the item tap, then starts the first load. loadData builds the
 * query from the city, the adapter's paging sequence, the user id and the optional state argument,
 * and sends it through the sale service. The answer either replaces or extends the adapter's items
 * and stores the next sequence in the adapter. Creation and state-change events from the event bus
 * rerun the first-page load.
 */
package fragment

import adapters.SaleQueryResultAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import api.Api
import api.observer.DialogDataObserver
import app.chat2.UserManager
import app.prefs.AppSettings
import base.BaseFragment2
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.activitys.sale.SaleDetailActivity
import com.ixsavex.android.base.views.LoadingLayout
import com.ixsavex.android.beans.Response
import com.ixsavex.android.beans.RoomPageResult
import com.ixsavex.android.beans.dto.room.BedSaleItem
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.trello.rxlifecycle2.android.FragmentEvent
import events.EventMessage
import observer.SchedulerTransformers

/**
 * The agent's own sales, paged by the server's sequence, optionally filtered by state; a tap opens
 * the sale detail.
 */
class SaleManagerFragment : BaseFragment2() {
    lateinit var loadingLayout: LoadingLayout
    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var mAdapter: SaleQueryResultAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        val view = inflater.inflate(R.layout.fragment_sale_manager, container, attachToRoot)
        loadingLayout = view.findViewById<LoadingLayout>(R.id.loading_layout)!!
        refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!
        val listView = view.findViewById<ListView>(R.id.list_view)!!
        mAdapter = SaleQueryResultAdapter(requireContext(), false)
        listView.adapter = mAdapter
        listView.setOnItemClickListener { _, _, position, _ ->
            startActivity(SaleDetailActivity.createIntent(requireContext(), mAdapter.getItem(position).id))
        }
        refreshLayout.setOnRefreshListener { loadData(true) }
        refreshLayout.setOnLoadMoreListener { loadData(false) }
        // Shows the loading state before the first request; onData or logError later replaces it.
        loadingLayout.showLoading()
        loadData(true)
        return view
    }

    override fun onMessageEvent(event: EventMessage<*>?) {
        // 4147: a sale was created; 4148: a sale's state changed
        if (event?.code == 4147 || event?.code == 4148) {
            loadData(true)
        }
    }

    private fun loadData(refresh: Boolean) {
        if (refresh) {
            // A refresh resets the adapter before its sequence is read, so the first-page query
            // uses whatever sequence reset() leaves instead of the last page's.
            mAdapter.reset()
        }
        val map = HashMap<String, String>()
        // Passes the shanghaicity string as the default to AppSettings.getCityOrDefault and sends
        // the name of the city it returns.
        map["city"] = AppSettings.getCityOrDefault(getString(R.string.shanghaicity)).name
        map["sequence"] = mAdapter.getSequence()
        map["self_uid"] = UserManager.getInstance().getUserId()
        val state = arguments?.getString(KEY_STATE)
        // Added only when the fragment was created with a state, so newInstance(null) sends no
        // state filter.
        if (state != null) {
            map["state"] = state
        }
        Api.getInstance().getSaleService().searchSales(map)
            .compose(bindUntilEvent<Response<RoomPageResult<BedSaleItem>>>(FragmentEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<RoomPageResult<BedSaleItem>>() {
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    finishRefreshLayout(refreshLayout, false, false)
                    loadingLayout.showError()
                    loadingLayout.setErrorText(msg)
                }

                override fun onData(result: RoomPageResult<BedSaleItem>) {
                    // Stores the server's sequence for the next load-more. The last argument of
                    // finishRefreshLayout is true when the server reports no next page.
                    mAdapter.setSequence(result.sequence)
                    if (refresh) {
                        mAdapter.setItems(result.items)
                    } else {
                        mAdapter.addItems(result.items)
                    }
                    finishRefreshLayout(refreshLayout, true, !result.hasNextPage)
                    // Checks the adapter's total, not this page's size, so an empty later page
                    // still shows the content already loaded.
                    if (mAdapter.count > 0) {
                        loadingLayout.showContent()
                    } else {
                        loadingLayout.showEmpty()
                    }
                }
            })
    }

    companion object {
        const val KEY_STATE = "state"

        @JvmStatic
        fun newInstance(state: String?): SaleManagerFragment {
            val fragment = SaleManagerFragment()
            val bundle = Bundle()
            bundle.putString(KEY_STATE, state)
            fragment.arguments = bundle
            return fragment
        }
    }
}
