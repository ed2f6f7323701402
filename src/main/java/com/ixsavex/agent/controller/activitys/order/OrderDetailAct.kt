/*
 * Shows one order, loaded by the id passed in the intent, and lets the user edit its customer, fee
 * rate, tags and receivable items. loadOrder fetches the order and fills every view. Each edit
 * opens a child screen or dialog. When a child screen returns, the result either triggers a fresh
 * loadOrder or is written into a view and its tag, and then updateOrder sends the whole form back.
 * The tags of feeLayout (the rate) and tagFlowLayout (comma-separated tag ids) act as the working
 * store that updateOrder reads. All launchers are property initializers, so they are registered at
 * construction, before the activity starts, as the Activity Result API requires.
 */
package com.ixsavex.agent.controller.activitys.order

import adapter.ProjectItemAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.view.OrderShareView
import com.ixsavex.android.api.params.order.Order
import com.ixsavex.android.api.params.order.OrderParam
import com.ixsavex.android.api.params.order.OrderTag
import com.ixsavex.android.beans.dto.user.User
import com.ixsavex.common.views.flowlayout.FlowLayout
import com.ixsavex.common.views.flowlayout.TagAdapter
import databinding.ItemTagBinding
import dh.OrderDetailBinding
import api.Api
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.ixsavex.agent.controller.activitys.order.TagSelectDialog
import api.observer.DialogDataObserver
import im.zuber.app.controller.dialogs.share.ShareOrderDialog
import observer.SchedulerTransformers
import ui.dialog.DialogUtils
import ui.dialog.LoadingDialog
import ui.dialog.ItemListDialog
import app.util.CollectionUtils
import app.util.TextHelper
import app.util.ToastUtils

/**
 * @Description 订单详情
 */
class OrderDetailAct : ZuberActivity() {
    /**
     * Assigned at the start of onCreate; every callback and render method reads views through it,
     * so it must not be touched before onCreate.
     */
    lateinit var inflate: OrderDetailBinding
    /**
     * Holds the tag list from the latest fetch made by tagClickListener.
     */
    var orderTags: List<OrderTag>? = null

    //数据
    var order: Order? = null
    /**
     * Read from the EXTRA_DATA extra and passed to every order API call and child screen; it stays
     * null if the extra is absent.
     */
    var orderId: String? = null
    /**
     * Sent by updateOrder as the customer's username and phone. It is set either from the customer
     * picker result or, when still null, from the loaded order's customer fields.
     */
    var customer: User? = null
    /**
     * When true, onCreate opens the receivable-type chooser at once.
     */
    private var isCreate = false

    //Remark Result
    var remarkLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val code = result.resultCode
        if (code == Activity.RESULT_OK) {

        }
    }

    //Stop Result
    var stopLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val code = result.resultCode
        // A confirmed stop setting changes server data, so the order is fetched again.
        if (code == Activity.RESULT_OK) {
            loadOrder()
        }
    }

    //集中管理 Result
    var settingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val code = result.resultCode
        // Returning from the rent settings screen reloads the order so the rent line and
        // receivables reflect the change.
        if (code == Activity.RESULT_OK) {
            loadOrder()
        }
    }

    //Fee Result
    var feeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val code = result.resultCode
        if (code == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                // A missing extra yields a rate of 0.0.
                val fee = data.getDoubleExtra("RESULT_DATA", 0.0)
                inflate.feeText.text = TextHelper.noDecimalFormat.format(fee) + "%"
                // The raw Double goes into the tag while the text shows the formatted value;
                // updateOrder and onFeeClick read the tag, not the text.
                inflate.feeLayout.tag = fee
                // Saves at once but does not reload; the view already shows the new rate.
                updateOrder()
            }
        }
    }
    /**
     * Receives the chosen customer, replaces the field, shows it and saves the order.
     */
    var customerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val code = result.resultCode
        if (code == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                // If the extra is missing this sets customer to null, so the view shows null text
                // and updateOrder sends no username or phone.
                customer = data.getParcelableExtra("RESULT_DATA")
                inflate.customerView.textValue = customer?.getNickNameAndPhone()
                updateOrder()
            }
        }
    }

    //新增收款项
    var projectAddLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val code = result.resultCode
        if (code == Activity.RESULT_OK) {
            // A new receivable exists only on the server until the order is reloaded.
            loadOrder()
        }
    }

    //标签管理 Result
    var tagManageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val code = result.resultCode
        if (code == Activity.RESULT_OK) {
            // Reruns the tag flow with a null view: the tags are fetched again and the selection
            // dialog reopens, so tags added or removed in the manager appear.
            tagClickListener.onClick(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come before any listener setup or loadOrder, since both touch binding
        // views.
        inflate = OrderDetailBinding.inflate(layoutInflater)
        setContentView(inflate.getRoot())

        // These keys match the extras written by start.
        orderId = intent.getStringExtra("EXTRA_DATA")
        isCreate = intent.getBooleanExtra("IS_CREATE", false)

        // 标题
        // 已收款项
        inflate.titleBar.setRightButtonTextWithListener("已收款项") { v: View? -> onPaidListClick(v) }

        // 刷新
        inflate.loadingLayout.showLoading()
        // Only pull-down refresh is used; it reloads the order.
        inflate.refreshLayout.setEnableLoadMore(false)
        inflate.refreshLayout.setOnRefreshListener { l: RefreshLayout -> onRefresh(l) }


        inflate.remarkView.setOnClickListener { v: View? -> onRemarkClick(v) }
        // Tapping any tag chip opens the same selection dialog as the edit button; returning true
        // marks the click as handled.
        inflate.tagFlowLayout.setOnTagClickListener { view, position, parent ->
            tagClickListener?.onClick(view)
            return@setOnTagClickListener true
        }

        // tagClickListener is declared further down but is already initialised here, because
        // property initializers run when the object is constructed.
        inflate.btnEditTag.setOnClickListener(tagClickListener)
        inflate.feeLayout.setOnClickListener { v: View? ->
            onFeeClick(v)
        }
        inflate.rentSettingText.setOnClickListener { v: View? ->
            onStopClick(v)
        }
        inflate.customerView.setOnClickListener { a: View? ->
            onCustomerClick(a)
        }

        //加载订单数据
        loadOrder()

        inflate.btnShare.setOnClickListener { a: View? ->
            onShareClick(a)
        }

        //添加收款项
        inflate.btnAddProject.setOnClickListener {
            onProjectClick(it)
        }
        inflate.btnDelete.setOnClickListener {
            onDeleteClick(it)
        }

        if (isCreate) {
            // For a newly created order, simulates the add button so the type chooser appears
            // immediately.
            inflate.btnAddProject.performClick()
        }
    }

    //点击 租金标签
    private fun onStopClick(v: View?) {
        // The stop screen gets only the order id; its OK result reloads the order.
        stopLauncher.launch(
            OrderSettingStopAct.createIntent(
                this,
                orderId
            )
        )
    }

    //点击 标签
    private val tagClickListener: View.OnClickListener = View.OnClickListener { view: View? ->
        Api.getInstance().orderApi().getOrderTags().compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(
                object :
                    DialogDataObserver<List<OrderTag>>(LoadingDialog(mContext)) {
                    // Besides the base handling, the server message is shown as a toast.
                    override fun logError(code: Int, msg: String) {
                        super.logError(code, msg)
                        ToastUtils.showToast(this@OrderDetailAct, msg)
                    }

                    // Builds parallel name and id lists for every fetched tag, plus the subset
                    // whose id is in the currently stored id string.
                    override fun onData(tags: List<OrderTag>) {
                        orderTags = tags
                        val names: ArrayList<String> = ArrayList<String>()
                        val ids: ArrayList<String> = ArrayList<String>()

                        val selectedNames: ArrayList<String> = ArrayList<String>()
                        val selectedIds: ArrayList<String> = ArrayList<String>()
                        for (orderTag in tags) {
                            names.add(orderTag.name)
                            ids.add(orderTag.id)
                            if (inflate.tagFlowLayout.tag != null) {
                                // The stored value is a comma-separated id string, for example
                                // "3,7", which marks the tags with ids 3 and 7 as selected. It is
                                // re-split for each tag.
                                val tagIdList = (inflate.tagFlowLayout.tag as String).split(",")
                                if (tagIdList.contains(orderTag.id)) {
                                    selectedNames.add(orderTag.name)
                                    selectedIds.add(orderTag.id)
                                }
                            }
                        }

                        val dialog = object : TagSelectDialog(
                            this@OrderDetailAct,
                            names,
                            ids
                        ) {

                            // Opens tag management; its OK result reruns this listener.
                            override fun onManageTags() {
                                tagManageLauncher.launch(
                                    OrderTagManageAct.createIntent(
                                        this@OrderDetailAct
                                    )
                                )
                            }

                            override fun onConfirm(selectedNames: String?, selectedIds: String?) {
                                // Stores the chosen ids where updateOrder reads tagIds, then shows
                                // the names and saves.
                                inflate.tagFlowLayout.setTag(selectedIds)
                                renderTags(selectedNames)
                                updateOrder()
                            }
                        }
                        dialog.show()
                        // The preselection is applied after show().
                        dialog.setSelectedNames(selectedNames)

                        // Re-renders only the names whose ids matched a fetched tag. Stored ids
                        // with no matching tag drop out of the display, but the stored id string
                        // is left unchanged.
                        renderTags(selectedNames.joinToString(","))
                    }
                }
            )
    }

    //删除订单
    private fun onDeleteClick(it: View) {
        // Deletion runs only after the user confirms; cancel does nothing.
        DialogUtils.DialogBuilder(this).setMessage("删除订单？").setPositiveButton(
            "确定"
        ) { v: View? -> onDeleteConfirm(v) }.setNegativeButton("取消", null).show()
    }

    private fun onDeleteConfirm(v: View?) {
        // On success, deleteOrder closes this page.
        deleteOrder(orderId)
    }


    //点击 单收收款项
    private fun onProjectClick(v: View?) {
        val dialog: ItemListDialog = object : ItemListDialog(this) {
            override fun loadItems(): List<SpannableString> {
                val list: ArrayList<SpannableString> = ArrayList<SpannableString>()

                list.add(SpannableString("定金"))
                list.add(SpannableString("押金"))
                list.add(SpannableString("租金"))
                list.add(SpannableString("自定义"))
                return list
            }

            override fun onCancelled() {}

            override fun onItemSelected(projectType: String) {
                // The rent option goes to the periodic rent settings screen. Every other label,
                // including the custom one, is passed unchanged as projectType to the add screen.
                if ("租金" == projectType) {
                    settingLauncher.launch(
                        OrderSettingAct.createIntent(
                            this@OrderDetailAct,
                            orderId
                        )
                    )
                } else {
                    projectAddLauncher.launch(
                        OrderProjectAddAct.createIntent(
                            this@OrderDetailAct,
                            orderId,
                            projectType
                        )
                    )
                }
            }
        }
        dialog.show()
        // The title is set after show().
        dialog.setTitleText("请选择收款项类型")
    }

    //分享
    private fun onShareClick(a: View?) {
        // The share dialog opens even before the order has loaded; the poster view is attached
        // only when both the order and the dialog are non-null.
        val dialog = ShareOrderDialog.showDialog(this, order)
        if (order != null && dialog != null) {
            val shareView = OrderShareView(this)
            shareView.bindOrder(order!!)
            dialog.setPosterView(shareView)
        }
    }

    //客户
    private fun onCustomerClick(a: View?) {
        // Passes the current customer, which may be null before the first load.
        customerLauncher.launch(OrderCustomerUpdateAct.createIntent(this, customer))
    }

    //费率
    private fun onFeeClick(v: View?) {
        // Starts the fee screen from the stored rate, falling back to 0.0 when the tag is unset or
        // not a Double.
        feeLauncher.launch(OrderFeeAct.createIntent(this, inflate.feeLayout.tag as? Double ?: 0.0))
    }

    //已收款项
    private fun onPaidListClick(v: View?) {
        // Opens a plain screen; nothing is refreshed on return.
        OrderProjectPaidListAct.start(this, orderId)
    }

    //点击 备 注
    private fun onRemarkClick(v: View?) {
        // When the remark view shows exactly "/", the click is ignored.
        if ("/" == inflate.remarkView.textValue) {
            return
        }

        remarkLauncher.launch(
            OrderRemarkAct.launch(
                this,
                inflate.remarkView.textValue
            )
        )
    }

    /**
     * Pull-to-refresh performs the same full reload; finishRefresh is called in loadOrder's
     * success path.
     */
    fun onRefresh(l: RefreshLayout) {
        loadOrder()
    }

    /**
     * Sends the whole form, not just the changed field: address and house id come from the loaded
     * order, and the customer, remark, rate and tags come from the field and view tags. The saved
     * order in the response is ignored, so the screen is not re-rendered.
     */
    fun updateOrder() {
        val id = orderId
        val payRate = inflate.feeLayout.tag?.toString()?.toDouble()
        val param = OrderParam()
        param.orderId = id
        param.address = order?.address
        param.houseId = order?.houseId?.toString()
        param.customerUsername = customer?.username
        param.customerPhone = customer?.phone
        // The remark is taken from the displayed text, which loadOrder sets from
        // order.getRemark().
        param.remark = inflate.remarkView.textValue
        payRate?.let { param.payRate = it }
        // This is the comma-separated id string kept on the flow layout.
        param.tagIds = inflate.tagFlowLayout.tag?.toString()

        //新增修改订单
        Api.getInstance().orderApi()
            .saveOrder(param)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(
                object :
                    DialogDataObserver<Order>(LoadingDialog(mContext)) {

                    override fun logError(code: Int, msg: String) {
                        super.logError(code, msg)
                        ToastUtils.showToast(this@OrderDetailAct, msg)
                    }

                    // A successful save needs no further UI work here.
                    override fun onData(order: Order) {}
                }
            )
    }

    private fun deleteProject(projectId: Long) {
        // Deletes a receivable; on success the order is reloaded so the list reflects the
        // deletion.
        Api.getInstance().orderApi().deleteProject(projectId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(
                //删除收款项
                object :
                    DialogDataObserver<Any>(LoadingDialog(mContext)) {

                    override fun logError(code: Int, msg: String) {
                        super.logError(code, msg)
                        ToastUtils.showToast(this@OrderDetailAct, msg)
                    }

                    override fun onData(o: Any) {
                        loadOrder()
                    }
                })
    }
    private fun deleteOrder(orderId: String?) {
        // On success the page closes.
        Api.getInstance().orderApi().deleteOrder(orderId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(
                //删除订单
                object :
                    DialogDataObserver<Any>(LoadingDialog(mContext)) {

                    override fun logError(code: Int, msg: String) {
                        super.logError(code, msg)
                        ToastUtils.showToast(this@OrderDetailAct, msg)
                    }

                    override fun onData(o: Any) {
                        closePage()
                    }
                })
    }

    //加载订单
    private fun loadOrder() {
        // No LoadingDialog is passed; progress and errors show through loadingLayout instead.
        Api.getInstance().orderApi()
            .getOrderDetail(orderId, null)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object :
                DialogDataObserver<Order>() {

                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showToast(this@OrderDetailAct, msg)
                    // Swaps the content for the error state after the toast.
                    inflate.loadingLayout.showError()
                }

                override fun onData(order: Order) {
                    inflate.loadingLayout.showContent()
                    inflate.refreshLayout.finishRefresh()
                    // Kept for sharing and for the address and house id that updateOrder sends.
                    this@OrderDetailAct.order = order

                    //渲染数据
                    inflate?.let {
                        inflate.addressText.text = order.address
                        inflate.remarkView.textValue = order.getRemark()
                        inflate.customerView.textValue = order.getCustomerNameAndPhone()
                        inflate.feeText.text = order.getPayRate()
                        // Seeds the rate tag so a later fee edit or save starts from the server
                        // value.
                        inflate.feeLayout.tag = order.payRate

                        // The customer is built from the order only when none is held yet, so a
                        // picked customer survives later reloads.
                        if (customer == null) {
                            val u = User()
                            u.username = order.customerUsername
                            u.phone = order.customerPhone
                            customer = u
                        }

                        // The ids are stored for the selection dialog and updateOrder, while the
                        // names in order.tags are rendered.
                        inflate.tagFlowLayout.tag = order.tagIds
                        renderTags(order.tags)
                        renderProjects(order)
                    }
                }
            })
    }

    private fun renderProjects(order: Order) {

        //项目设置
        val projectSetting = order.projectSetting
        // Acts as a marker: it becomes non-null only when projectSetting exists, and otherwise the
        // elvis branch below hides the rent line.
        var rentPriceDone: Unit? = null
        projectSetting?.let {
            inflate.rentSettingText.setVisibility(View.VISIBLE)
            // For example, a rentPrice of 3000 and payType 3 give "租金周期性收款 (3000元/月，3个月一付)".
            inflate.rentSettingText.setText("租金周期性收款"
                    + " (" + it.rentPrice + "元/月，" + it.payType + "个月一付)")
            rentPriceDone = Unit
        }

        rentPriceDone ?: run {
            inflate.rentSettingText.setVisibility(View.GONE)
        }

        //可以修改的收款项
        val unpayedProjects = order.unpayedProjects
        // Only unpaid receivables are listed. A new adapter is built on every render, and an empty
        // or null list shows the empty view instead.
        if (!CollectionUtils.isEmpty(unpayedProjects)) {
            inflate.projectListView.setVisibility(View.VISIBLE)
            inflate.emptyProjectView.setVisibility(View.GONE)
            val adapter = object : ProjectItemAdapter(this) {
                override fun onDeleteItem(position: Int) {
                    // getItem is asserted non-null, so a position outside the adapter's items
                    // throws.
                    val projectItem = getItem(position)
                    // Deleting an item sends the request; the list reloads once the server confirms.
                    deleteProject(projectItem!!.id)
                }
            }
            adapter.setItems(unpayedProjects)
            inflate.projectListView.adapter = adapter
        } else {
            inflate.projectListView.setVisibility(View.GONE)
            inflate.emptyProjectView.setVisibility(View.VISIBLE)
        }
    }

    /**
     * 渲染标签数据
     */
    private fun renderTags(tags: String?) {
        // A null or empty string hides the flow layout. Otherwise it is split on commas, for
        // example "A,B" becomes two chips.
        if (!TextUtils.isEmpty(tags)) {
            //标签渲染
            val tagNames = tags!!.split(",".toRegex())
            // Copies the split result into a mutable list for the adapter.
            val plist: MutableList<String> = ArrayList(
                listOf(
                    *tagNames.toTypedArray<String>()
                )
            )
            val tagAdapter: TagAdapter<String> =
                object :
                    TagAdapter<String>(plist) {

                    override fun getView(
                        parent: FlowLayout,
                        position: Int,
                        tag: String?
                    ): View {
                        // Each chip is inflated against the parent for its layout params but not
                        // attached, leaving attachment to the flow layout.
                        val tagBinding: ItemTagBinding = ItemTagBinding.inflate(
                            LayoutInflater.from(this@OrderDetailAct),
                            parent, false
                        )
                        tagBinding.viewTagName.setText(tag)
                        return tagBinding.getRoot()
                    }
                }
            inflate.tagFlowLayout.adapter = tagAdapter
            inflate.tagFlowLayout.setVisibility(View.VISIBLE)
        } else {
            inflate.tagFlowLayout.setVisibility(View.GONE)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, orderId: String?, create: Boolean = false) {
            val intent = Intent(context, OrderDetailAct::class.java).putExtra(
                "EXTRA_DATA", orderId
            ).putExtra("IS_CREATE", create)
            context.startActivity(intent)
        }
    }
}
