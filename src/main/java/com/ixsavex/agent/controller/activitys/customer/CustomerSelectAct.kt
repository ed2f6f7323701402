/*
 * Shows a paged, filterable customer list and either returns the chosen customer to the caller or,
 * when entered from a create entry, opens a create screen for that customer. onCreate reads the
 * mode flag and type from the intent, wires four toggle chips, two title-bar buttons and the
 * refresh layout, then loads the first page. loadCustomers reads the chips' selected states,
 * requests the adapter's next page, and on success replaces or appends items and updates the
 * refresh and loading views. A customer can come from a list tap, the user-code fragment, the
 * search dialog or the add-customer screen, and each path branches on selectMode and type.
 */
package com.ixsavex.agent.controller.activitys.customer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import android.widget.HorizontalScrollView
import android.widget.ListView
import android.widget.TextView

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.nordefen.v2.NordeFenCreateV2Activity
import com.ixsavex.agent.controller.activitys.nordefen.v2.NordeFenFinishCreateV2Activity
import com.ixsavex.android.base.views.LoadingLayout
import com.ixsavex.android.beans.PageResult
import com.ixsavex.android.beans.dto.room.Customer

import adapter.CustomerAdapter

import api.client.ApiClient
import api.observer.DialogDataObserver

import app.binding2.ActivityCustomerSelectBinding
import app.chat.dialog.CustomerSearchDialog
import app.chat.dialog.CustomerSearchFragment
import app.util.ToastUtils

import observer.SchedulerTransformers

import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 用户选择页面
 */
class CustomerSelectAct : ZuberActivity(), OnRefreshLoadMoreListener {

    /**
     * Assigned in onCreate; touching the title bar before that throws because the property is
     * lateinit.
     */
    private lateinit var inflate: ActivityCustomerSelectBinding

    companion object {

        /**
         * @param fromCreate 由创建入口进入
         */
        fun createIntent(context: Context?, fromCreate: Boolean, type: String): Intent {
            // "EXTRA_DATA" carries fromCreate and is read back into selectMode in onCreate, while
            // "type" picks the create screen and decides whether the add-customer button is shown.
            val intent = Intent(context, CustomerSelectAct::class.java)

            intent.putExtra("EXTRA_DATA", fromCreate)
            intent.putExtra("type", type)
            return intent
        }
    }

    /**
     * These stay null until onCreate's findViewById calls run; loadCustomers dereferences them
     * with !!, so it must not run before onCreate has assigned them.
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
     * True when entered from a create entry: a chosen customer then starts a create screen and
     * this activity finishes instead of returning a result.
     */
    var selectMode = false

    /**
     * "see" routes to NordeFenCreateV2Activity.newBedIntent, any other value including null routes
     * to NordeFenFinishCreateV2Activity.newIntentForBed, and "deal" also enables the add-customer
     * flow.
     */
    var type: String? = null

    /**
     * 筛选条件点击事件
     */
    var conditionClickListener: View.OnClickListener =
        View.OnClickListener { v: View -> onConditionClick(v) }

    /**
     * The view's selected state doubles as the filter flag, so toggling it and reloading from the
     * first page keeps the list in step with the chips; selecting only the second chip sends 0, 1,
     * 0, 0.
     */
    private fun onConditionClick(v: View) {
        v.isSelected = !v.isSelected
        loadCustomers(true)
    }

    /**
     * Delegates to finishRefreshLayout, so both the success and error paths end the refresh or
     * load-more animation.
     */
    private fun updateRefreshState(
        layout: SmartRefreshLayout?,
        success: Boolean,
        noMoreData: Boolean
    ) {
        finishRefreshLayout(layout, success, noMoreData)
    }

    /**
     * Restores the title bar that showFilterDialog hides while its dialog is open.
     */
    private fun showTitleBar() {
        inflate.titleBar.visibility = View.VISIBLE
    }

    private fun handleCustomerResult(customer: Customer) {
        // 由创建入口进入时，选中客户后直接进入对应的创建页面
        if (selectMode) {
            if ("see" == type) {
                startActivity(
                    NordeFenCreateV2Activity.newBedIntent(this@CustomerSelectAct, null, customer.user)
                )
            } else {
                startActivity(
                    NordeFenFinishCreateV2Activity.newIntentForBed(
                        this@CustomerSelectAct, null, customer.user
                    )
                )
            }
            finish()
        } else {
            // Outside select mode the customer goes back under "RESULT_DATA" as a Parcelable
            // through returnResult.
            val intent = Intent()
            intent.putExtra("RESULT_DATA", customer as Parcelable)
            returnResult(intent)
        }
    }

    private fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // In select mode a null item starts nothing, but finish still runs, so the screen closes
        // either way.
        val item = adapter!!.getItem(position)
        if (selectMode) {
            val customer = item as Customer?
            if (customer != null) {
                if ("see" == type) {
                    startActivity(
                        NordeFenCreateV2Activity.newBedIntent(this@CustomerSelectAct, null, customer.user)
                    )
                } else {
                    startActivity(
                        NordeFenFinishCreateV2Activity.newIntentForBed(
                            this@CustomerSelectAct, null, customer.user
                        )
                    )
                }
            }
            finish()
        } else {
            val intent = Intent()
            // The nullable cast lets a null item travel as a null extra rather than failing the
            // cast.
            intent.putExtra("RESULT_DATA", item as Parcelable?)
            returnResult(intent)
        }
    }

    private fun onAddCustomerClick(v: View) {
        // Request code 4205 is the one onActivityResult checks for the new customer.
        launchForResult(UserCustomerUpdateActivity.createIntent(this, null), 4205)
    }

    private fun onUserCodeClick(v: View) {
        val dialog = CustomerSearchFragment(true)
        dialog.setSelectListener { customer ->
            if (selectMode) {
                if ("see" == type) {
                    // The create screen is started through the fragment, and finish then closes
                    // this activity beneath it.
                    dialog.startActivity(
                        NordeFenCreateV2Activity.newBedIntent(this@CustomerSelectAct, null, customer.user)
                    )
                } else {
                    dialog.startActivity(
                        NordeFenFinishCreateV2Activity.newIntentForBed(
                            this@CustomerSelectAct, null, customer.user
                        )
                    )
                }
                finish()
            } else {
                val intent = Intent()
                intent.putExtra("RESULT_DATA", customer as Parcelable)
                returnResult(intent)
            }
        }
        // Shown under its class simple name as the fragment tag.
        dialog.showDialog(supportFragmentManager, CustomerSearchFragment::class.java.simpleName)
    }

    private fun onSearchClick(v: View) {
        showFilterDialog()
    }

    /**
     * 显示筛选对话框
     */
    fun showFilterDialog() {
        val dialog = CustomerSearchDialog(true)
        dialog.show(supportFragmentManager, CustomerSearchDialog::class.java.simpleName)
        dialog.setDismissListener(CustomerSearchDialog.DismissListener { showTitleBar() })
        // The title bar is hidden here; the dismiss listener set above brings it back through
        // showTitleBar.
        inflate.titleBar.visibility = View.GONE
        dialog.setSelectListener { customer ->
            handleCustomerResult(customer)
        }
    }

    /**
     * A pull-to-refresh reloads from scratch; onLoadMore below appends the next page instead.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        loadCustomers(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadCustomers(false)
    }

    /**
     * 加载用户列表
     */
    fun loadCustomers(refresh: Boolean) {
        // The loading view is shown for every request, including load-more.
        loadingLayout!!.showLoading()
        if (refresh) {
            // reset runs before nextPage is read, so a refresh requests the page the reset adapter
            // reports rather than continuing from the last one.
            adapter!!.reset()
        }
        // Chip states are read once here, so toggling a chip while a request is in flight takes
        // effect only on the next load.
        val condition1 = searchCondition1!!.isSelected
        val condition2 = searchCondition2!!.isSelected
        val condition3 = searchCondition3!!.isSelected
        val condition4 = searchCondition4!!.isSelected

        // Each filter goes as 1 when its chip is selected and 0 otherwise.
        ApiClient.getInstance().getAgentUploadApi()
            .getCustomers(
                adapter!!.nextPage,
                null,
                if (condition1) 1 else 0,
                if (condition2) 1 else 0,
                if (condition3) 1 else 0,
                if (condition4) 1 else 0
            )
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<PageResult<Customer>?>() {
                // On failure the empty view is shown even if earlier pages are listed, and
                // noMoreData is passed as false, so load-more stays available for a retry; the
                // server message is shown as a toast.
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    loadingLayout!!.showEmpty()
                    updateRefreshState(refreshLayout, false, false)
                    ToastUtils.showLongToast(this@CustomerSelectAct, msg)
                }

                override fun onData(data: PageResult<Customer>?) {
                    if (data != null) {
                        // The page counter advances with totalPage before hasNextPage is checked,
                        // so the noMoreData flag reflects the page just received.
                        adapter!!.advancePage(data.totalPage)
                        val items = data.items
                        // A refresh replaces the list while a load-more appends to it, matching
                        // the refresh flag passed to loadCustomers.
                        if (refresh) {
                            adapter!!.replaceItems(items)
                        } else {
                            adapter!!.addItems(items)
                        }
                        updateRefreshState(
                            refreshLayout,
                            true,
                            !adapter!!.hasNextPage()
                        )
                        // The item count after merging decides between the content and empty
                        // views, so an empty first page shows the empty view.
                        if (adapter!!.getCount() > 0) {
                            loadingLayout!!.showContent()
                        } else {
                            loadingLayout!!.showEmpty()
                        }
                    }
                }
            })
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the add-customer screen started with 4205 is handled;
        // cancellations and other codes are ignored.
        if (requestCode == 4205 && resultCode == RESULT_OK) {
            val customer = data?.getParcelableExtra<Customer>("RESULT_DATA")
            // Only in select mode with type "deal" is the finish-create screen started for the new
            // customer's user; in every case the returned intent is passed on through returnResult
            // rather than calling finish.
            if (selectMode && "deal" == type) {
                startActivity(
                    NordeFenFinishCreateV2Activity.newIntentForBed(this@CustomerSelectAct, null, customer?.user)
                )
            }
            returnResult(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ActivityCustomerSelectBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        // A missing extra defaults to false, so the screen returns a result.
        selectMode = intent.getBooleanExtra("EXTRA_DATA", false)
        type = intent.getStringExtra("type")
        // The add-customer button appears only for "deal", the one type whose new customer
        // onActivityResult forwards to a create screen.
        if ("deal" == type) {
            inflate.customAddCustomer.visibility = View.VISIBLE
            inflate.customAddCustomer.setOnClickListener { v: View -> onAddCustomerClick(v) }
        } else {
            inflate.customAddCustomer.visibility = View.GONE
        }
        val titleBar = inflate.titleBar
        // The user-code button opens CustomerSearchFragment and the search button opens the filter
        // dialog; the numbers 0 and 1 are passed through as given.
        titleBar.addIconTextButton(R.drawable.icon_customer_usercode, 0, "用户码") { onUserCodeClick(it) }
        titleBar.addIconTextButton(R.drawable.icon_customer_search, 1, "搜索") { onSearchClick(it) }

        refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // Auto load-more lets onLoadMore fire when scrolling reaches the end, alongside
        // pull-to-refresh.
        refreshLayout?.run {
            setEnableRefresh(true)
            setEnableAutoLoadMore(true)
            // This activity is registered as the refresh and load-more listener. Its onRefresh and onLoadMore
            // overrides trigger the reloads.
            setOnRefreshLoadMoreListener(this@CustomerSelectAct)
            setEnableLoadMore(true)
        }

        listView = findViewById<ListView>(R.id.listview)
        loadingLayout = findViewById<LoadingLayout>(R.id.loading_layout)
        searchCondition1 = findViewById<TextView>(R.id.customer_search_condition1)
        searchCondition2 = findViewById<TextView>(R.id.customer_search_condition2)
        searchCondition3 = findViewById<TextView>(R.id.customer_search_condition3)
        searchCondition4 = findViewById<TextView>(R.id.customer_search_condition4)

        // The !! throws if the layout lacks this view.
        val horizontalScrollView = findViewById<HorizontalScrollView>(R.id.horizontal_scroll_view)!!
        horizontalScrollView.setVerticalScrollBarEnabled(false)
        horizontalScrollView.setHorizontalScrollBarEnabled(false)

        // All four chips share one listener, so each toggles only itself and then triggers the
        // same reload.
        searchConditions =
            listOf(searchCondition1, searchCondition2, searchCondition3, searchCondition4)
        searchCondition1?.setOnClickListener(conditionClickListener)
        searchCondition2?.setOnClickListener(conditionClickListener)
        searchCondition3?.setOnClickListener(conditionClickListener)
        searchCondition4?.setOnClickListener(conditionClickListener)

        // The adapter must exist before loadCustomers, which dereferences it with !! for reset and
        // nextPage.
        adapter = CustomerAdapter(this)
        listView?.run {
            setAdapter(this@CustomerSelectAct.adapter)
            setOnItemClickListener { parent, view, position, id -> onItemClick(parent, view, position, id) }
        }

        // The initial load starts from the first page using the chips' current selected states.
        loadCustomers(true)
    }
}
