/*
 * A fragment that shows a paged list of clues, filtered by the status, audit and house id passed
 * to newInstance. onViewCreated reads those filters, registers on the event bus, builds an adapter
 * whose row view depends on the filters, and starts the first load. Pull-to-refresh, load-more and
 * bus code 4172 all go through loadData, which requests the adapter's next page and then replaces
 * or appends rows. The bus registration made in onViewCreated is undone in onDestroyView, so the
 * two must stay paired.
 */
package clue.ui

import app.chat2.UserManager
import app.adapter.ItemBlockAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import org.greenrobot.eventbus.Subscribe
import api.client.ApiClient
import base.BaseFragment2
import events.EventBus
import events.EventMessage
import com.ixsavex.agent.controller.activitys.clue.ClueAddressActivity
import com.ixsavex.agent.controller.activitys.clue.ClueDetailActivity
import com.ixsavex.agent.controller.activitys.clue.ClueRoomActivity
import com.ixsavex.agent.controller.views.clue.ClueItemShowStatusView
import com.ixsavex.agent.controller.views.clue.ClueItemView
import com.ixsavex.android.api.params.clue.ClueParm
import com.ixsavex.android.beans.PageResult
import com.ixsavex.android.imkit.view.BaseItemBlockView
import app.binding2.ClueManagerBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import api.observer.DialogDataObserver
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import observer.SchedulerTransformers
import app.util.ToastUtils

class ClueListFragment : BaseFragment2(), OnRefreshLoadMoreListener {
    companion object {
        /**
         * Null filters are stored as null keys, so getString later returns null and the API
         * receives null for any filter that was not given.
         */
        fun newInstance(status: String?, audit: String? = null, houseId: String? = null): ClueListFragment {
            val args = Bundle()
            args.putString("status", status)
            args.putString("audit", audit)
            args.putString("houseId", houseId)

            return ClueListFragment().apply {
                arguments = args
            }
        }
    }

    lateinit var binding: ClueManagerBinding
    var status: String? = null
    var audit: String? = null
    var houseId: String? = null
    lateinit var adapter: ItemBlockAdapter<ClueParm>

    override fun onRefresh(refreshlayout: RefreshLayout) {
        // Code 4173 is posted before reloading so other subscribers hear of the refresh; this
        // fragment itself only reacts to 4172.
        EventBus.getInstance().postCode(4173)
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): View {
        binding = ClueManagerBinding.inflate(inflater, container, attachToRoot)
        return binding.root
    }

    override fun onDestroyView() {
        // Unregistering before super stops bus events from reaching loadData after the view, and
        // so the binding, is gone.
        EventBus.getInstance().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusMessage(event: EventMessage<*>) {
        when (event.code) {
            // Runs on the main thread because it touches the adapter and the views; 4172 always
            // reloads from the first page.
            4172 -> loadData(true)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getInstance().register(this)
        arguments?.let {
            status = it.getString("status")
            audit = it.getString("audit")
            houseId = it.getString("houseId")
        }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)

        binding.loadingLayout.showLoading()
        val fragmentActivity = activity
        adapter = object : ItemBlockAdapter<ClueParm>(fragmentActivity) {

            override fun createItemBlockView(): BaseItemBlockView<ClueParm> {
                // The when compares the constant "1" against audit. With audit "1" the status view
                // gets false, since audit is non-null. With status and audit both null the status
                // view gets true. With, say, status "2" and audit null a plain ClueItemView is
                // used.
                return when ("1") {
                    audit -> {
                        ClueItemShowStatusView(fragmentActivity, audit == null)
                    }

                    else -> {
                        if (status == null && audit == null) {
                            ClueItemShowStatusView(fragmentActivity, audit == null)
                        } else ClueItemView(fragmentActivity)
                    }
                }
            }
        }
        binding.listView.adapter = adapter
        // listener is a property set at construction, but it reads adapter only on click, after
        // the lateinit has been assigned above.
        binding.listView.onItemClickListener = listener
        reload()
    }

    private val listener =
        AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
            val bean = adapter.getItem(position) as ClueParm
            adapter.selectPosition(position)
            // Nothing opens unless a cached account exists. Types other than 1, including null,
            // open the detail screen. Type 1 opens the room screen, or the address screen for a
            // network operator when the bean is for review.
            UserManager.getInstance().cachedUserInfo.account?.let {
                if (UserManager.getInstance().cachedUserInfo.account.isNetworkOperator) {
                    if (bean.type == null || bean.type != 1) {
                        startActivity(ClueDetailActivity.newIntent(context, bean.id))
                    } else {
                        if (bean.isForReviewed) startActivity(
                            ClueAddressActivity.createIntent(
                                context, bean.id
                            )
                        ) else startActivity(ClueRoomActivity.createIntent(context, bean.id))
                    }
                } else {

                    if (bean.type == null || bean.type != 1) {
                        startActivity(ClueDetailActivity.newIntent(context, bean.id))
                    } else startActivity(ClueRoomActivity.createIntent(context, bean.id))
                }
            }


        }

    fun loadData(refresh: Boolean) {
        if (refresh) {
            // Reset comes before the request so that the nextPage read below reflects the reset
            // adapter, not the page after the last one loaded.
            adapter.reset()
        }
        ApiClient.getInstance().getAgentFeedbackApi()
            .getClueList(adapter.nextPage, status, audit, houseId)
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<PageResult<ClueParm>>() {
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(activity, msg)
                    // On failure the refresh indicators are finished, load-more is turned off and
                    // the empty state is shown, whatever rows are already listed.
                    updateRefreshState(binding.refreshLayout, true, true)
                    binding.refreshLayout.setEnableLoadMore(false)
                    binding.loadingLayout.showEmpty()

                }

                override fun onData(pageResult: PageResult<ClueParm>) {
                    val data: MutableList<ClueParm?> = pageResult.items
                    if (refresh) {
                        // A refresh swaps in the new page, while load-more appends it to the rows
                        // already shown.
                        adapter.replaceItems(data)
                    } else {
                        adapter.addItems(data)
                    }
                    // The check uses the adapter's total count, not this page, so an empty later
                    // page keeps earlier rows visible.
                    if (adapter.count == 0) {
                        binding.loadingLayout.showEmpty()
                    } else {
                        binding.loadingLayout.showContent()
                    }
                    // Recording the page and totalPage lets hasNextPage decide whether the footer
                    // reports that no more data remains.
                    adapter.setPageAndCount(adapter.nextPage, pageResult.totalPage)
                    updateRefreshState(
                        binding.refreshLayout,
                        true,
                        !adapter.hasNextPage()
                    )
                }
            })
    }

    /**
     * Same as a pull-to-refresh load but without posting 4173.
     */
    fun reload() {
        loadData(true)
    }

}
