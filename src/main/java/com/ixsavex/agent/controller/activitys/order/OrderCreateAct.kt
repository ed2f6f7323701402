/*
 * Collects the fields of a new order (room, tags, remark, fee rate and customer) and submits them
 * to the order API. Most fields are filled by child screens started through activity-result
 * launchers, and each result is kept as view text plus a view tag. The room address tag holds the
 * bed id, the fee view tag holds the rate as a Double, and the flow layout's tag holds a
 * comma-joined id string. submitOrder reads those tags back into an OrderParam, so the tags are
 * the state shared between pickers and submission.
 */
package com.ixsavex.agent.controller.activitys.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import api.Api
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.room.RoomsSelectAct
import com.ixsavex.android.api.params.order.Order
import com.ixsavex.android.api.params.order.OrderParam
import com.ixsavex.android.api.params.order.OrderTag
import com.ixsavex.android.beans.dto.room.BedItem
import com.ixsavex.android.beans.dto.user.User
import com.ixsavex.common.views.flowlayout.FlowLayout
import databinding.ActOrderCreateBinding
import ui.dialog.DialogUtils
import ui.dialog.LoadingDialog
import api.observer.DialogDataObserver
import observer.SchedulerTransformers
import app.util.TextHelper
import app.util.ToastUtils

class OrderCreateAct : ZuberActivity() {
    lateinit var binding: ActOrderCreateBinding
    /**
     * Set only from the customer screen result; until then the submitted username and phone are
     * null.
     */
    var customer: User? = null

    /**
     * Last full tag list fetched by showTagPicker, replaced each time the picker is opened.
     */
    var tags: List<OrderTag>? = null
    /**
     * Shared by the add button, chip clicks and the return from tag management, so each path
     * re-fetches the tags and reopens the picker; the clicked view is not used.
     */
    private val tagClickListener: View.OnClickListener =
        View.OnClickListener { v -> showTagPicker(this, v) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActOrderCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Seeds 0% text and a 0.0 Double tag; onFeeClick casts the tag to Double, so the tag must
        // be set before any fee click.
        binding.feeRateText.text = "0%"
        binding.feeView.tag = 0.0
        binding.roomLayout.setOnClickListener { view ->
            onRoomClick(
                this,
                view
            )
        }
        binding.tagFlowLayout.setOnTagClickListener { view, position, parent ->
            onTagClick(
                this,
                view,
                position,
                parent
            )
        }
        binding.tagAddButton.setOnClickListener(tagClickListener)
        binding.remarkView.setOnClickListener { view ->
            onRemarkClick(
                this,
                view
            )
        }
        binding.feeView.setOnClickListener { view ->
            onFeeClick(
                this,
                view
            )
        }
        binding.customerView.setOnClickListener { view ->
            onCustomerClick(
                this,
                view
            )
        }
        binding.nextButton.setOnClickListener { view ->
            onNextClick(
                this,
                view
            )
        }
    }

    /**
     * Splits comma-separated names into chips, so "A,B" gives two chips; a null or empty string
     * hides the flow layout instead of showing an empty one.
     */
    fun applyTags(newTags: String?) {
        if (!TextUtils.isEmpty(newTags)) {
            val tags = newTags!!.split(",").toMutableList()
            val adapter = TagAdapter(tags, this)
            binding.tagFlowLayout.adapter = adapter
            binding.tagFlowLayout.visibility = View.VISIBLE
        } else {
            binding.tagFlowLayout.visibility = View.GONE
        }
    }

    /**
     * 提交订单
     */
    private fun submitOrder() {
        val fee: Double? = if (binding.feeView.tag != null) {
            binding.feeView.tag.toString().toDouble()
        } else {
            null
        }
        val param = OrderParam().apply {
            address = binding.roomAddress.text.toString()
            houseId = binding.roomAddress.tag?.toString()
            remark = binding.remarkView.textValue
            customerUsername = customer?.username
            customerPhone = customer?.phone
            // payRate is only assigned when a fee tag exists; otherwise OrderParam keeps its own
            // value.
            if (fee != null) {
                payRate = fee
            }
            // Comma-joined ids written by showTagPicker or TagPickerDialog; null if the picker was
            // never opened.
            tagIds = binding.tagFlowLayout.tag?.toString()
        }
        Api.getInstance().orderApi().createOrder(param)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<Order>(LoadingDialog(mContext)) {
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showToast(this@OrderCreateAct, msg)
                }

                override fun onData(order: Order) {
                    // 打开订单详情界面
                    OrderDetailAct.start(this@OrderCreateAct, order.id.toString(), true)
                    // The result is set for the caller before closePage, after the detail screen
                    // has been started.
                    setResult(RESULT_OK)
                    closePage()
                }
            })
    }

    /**
     * 标签管理返回后重新加载标签
     */
    var tagManageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A RESULT_OK return from tag management reloads the tag list and reopens the
                // picker, passing null as the view.
                tagClickListener.onClick(null)
            }
        }

    /**
     * 房源选择
     */
    var roomSelectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val bed = data.getParcelableExtra<BedItem>("RESULT_DATA")!!
                    // The address text decides whether onNextClick lets the order proceed, and the
                    // bed id kept in the tag is sent as houseId.
                    binding.roomAddress.text = bed.fullAddressType
                    binding.roomAddress.tag = bed.id
                }
            }
        }

    /**
     * 订单备注
     */
    var remarkLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val content = data.getStringExtra("RESULT_DATA")
                    binding.remarkView.textValue = content
                }
            }
        }

    /**
     * 中介费比例选择
     */
    var feeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data != null) {
                    // A missing extra falls back to 0.0; the formatted rate plus a percent sign is
                    // shown, and the raw Double is kept in the tag for submitOrder and for the
                    // next fee screen.
                    val rate = data.getDoubleExtra("RESULT_DATA", 0.0)
                    binding.feeRateText.text = TextHelper.flexDecimalFormat.format(rate) + "%"
                    binding.feeView.tag = rate
                }
            }
        }

    /**
     * 客户信息
     */
    var customerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data != null) {
                    // customer becomes null when the result lacks RESULT_DATA, and the displayed
                    // value is then taken from that null customer.
                    customer = data.getParcelableExtra("RESULT_DATA")
                    binding.customerView.textValue = customer?.nickNameAndPhone
                }
            }
        }

    /**
     * Click handlers sit here as private functions that take the activity explicitly and reach its
     * launchers and bindings through act.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, OrderCreateAct::class.java))
        }

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, OrderCreateAct::class.java)
        }

        private fun onCustomerClick(act: OrderCreateAct, v: View) {
            act.customerLauncher.launch(OrderCustomerUpdateAct.createIntent(act, act.customer))
        }

        private fun onNextClick(act: OrderCreateAct, v: View) {
            // Only the room address is required: an empty one shows the address field's hint as a
            // toast, and otherwise submission waits for confirmation in a dialog.
            if (TextUtils.isEmpty(act.binding.roomAddress.text.toString())) {
                ToastUtils.showToast(act, act.binding.roomAddress.hint.toString())
            } else {
                DialogUtils.DialogBuilder(act)
                    .setMessage("下一步：添加收款项")
                    .setPositiveButton("确定") { v -> onConfirmSubmit(act, v) }
                    .setNegativeButton("取消", null)
                    .show()
            }
        }

        private fun onConfirmSubmit(act: OrderCreateAct, v: View) {
            act.submitOrder()
        }

        private fun onRoomClick(act: OrderCreateAct, v: View) {
            act.roomSelectLauncher.launch(RoomsSelectAct.buildIntent(act))
        }

        private fun onTagClick(act: OrderCreateAct, v: View, position: Int, parent: FlowLayout): Boolean {
            act.tagClickListener.onClick(v)
            return true
        }

        private fun onRemarkClick(act: OrderCreateAct, v: View) {
            act.remarkLauncher.launch(OrderRemarkAct.launch(act, act.binding.remarkView.textValue, true))
        }

        private fun onFeeClick(act: OrderCreateAct, v: View) {
            // Passes the current rate so the fee screen opens with it; the cast relies on the tag
            // having been seeded as a Double in onCreate.
            act.feeLauncher.launch(OrderFeeAct.createIntent(act, act.binding.feeView.tag as Double))
        }

        /**
         * Fetches all tags, marks those whose ids appear in the flow layout's stored id string,
         * then opens the picker with the marked names preselected.
         */
        private fun showTagPicker(act: OrderCreateAct, v: View?) {
            Api.getInstance().orderApi().getOrderTags()
                .compose(act.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(object : DialogDataObserver<List<OrderTag>>(LoadingDialog(act.mContext)) {
                    override fun logError(code: Int, msg: String) {
                        super.logError(code, msg)
                        ToastUtils.showToast(act, msg)
                    }

                    override fun onData(tagList: List<OrderTag>) {
                        act.tags = tagList
                        val tagNames = ArrayList<String>()
                        val tagIds = ArrayList<String>()
                        val allTagNames = ArrayList<String>()
                        val allTagIds = ArrayList<String>()
                        for (item in tagList) {
                            allTagNames.add(item.name)
                            allTagIds.add(item.id)

                            // With no earlier selection nothing is marked, and the picker opens
                            // with no names selected.
                            if (act.binding.tagFlowLayout.tag != null) {
                                val oldTagIds = act.binding.tagFlowLayout.tag as String
                                if (oldTagIds.split(",").contains(item.id)) {
                                    tagNames.add(item.name)
                                    tagIds.add(item.id)
                                }
                            }
                        }
                        // Rewrites the stored ids with only those still returned by the server, in
                        // server order: stored "3,9" with server tags 1, 3 and 5 becomes "3".
                        act.binding.tagFlowLayout.tag = tagIds.joinToString(",")

                        val picker = TagPickerDialog(act, allTagNames, allTagIds)
                        picker.show()
                        picker.setSelectedNames(tagNames)

                        // The chips are redrawn from the filtered names before the user confirms
                        // anything in the picker.
                        act.applyTags(tagNames.joinToString(","))
                    }
                })
        }
    }
}
