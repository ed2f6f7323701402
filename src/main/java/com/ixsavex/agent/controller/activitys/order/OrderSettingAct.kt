/*
 * Collects the settings for periodic rent collection on one order (a rent amount, a start date, an
 * end date and a payment method) and hands them to an estimate screen. The order id arrives as an
 * intent extra and is kept in orderId. The two date pickers share the startDate and endDate
 * fields, so each picker can bound the other. The chosen payment method id is stored on the
 * payType view's tag, not in a field. When either child screen returns RESULT_OK, this screen
 * closes through finishOk.
 */
package com.ixsavex.agent.controller.activitys.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.android.api.params.order.EstimateOrder

import databinding.ActivityOrderSettingBinding

import datepicker.DatePickerDialog

import app.chat.dialog.PayMethodDialog

import app.util.DateTime
import app.util.ToastUtils

class OrderSettingAct : ZuberActivity() {
    lateinit var binding: ActivityOrderSettingBinding
    var orderId: String? = null

    /**
     * Both launchers are created as property initializers, so they are registered during
     * construction, before the activity is started, as the Activity Result API requires.
     */
    var addLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { onAddResult(it) }
    var estimateLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { onEstimateResult(it) }

    var startDate = DateTime.today()

    private val startDateClickListener =
        View.OnClickListener { view: View? ->
            DatePickerDialog(this).setSelectedDate(startDate).setHasSelectedDate(startDate != null).setTitleText("请选择起始日期")
                .apply {
                    // the start date may not go past an already chosen end date
                    if (endDate != null) setMaxDate(endDate)
                }
                .setOnDateSelectedListener { date: DateTime -> onStartDatePicked(date) }.show()
        }
    /**
     * Stays null until the end picker returns a date; the start picker reads it to set its upper
     * bound.
     */
    var endDate: DateTime? = null

    /**
     * The local startDate shadows the field so its non-null value can be used below; if the field
     * is null, a toast is shown and no picker opens.
     */
    private val endDateClickListener =
        View.OnClickListener { view: View? ->
            val startDate =
                startDate ?: return@OnClickListener ToastUtils.showToast(this, "请先选择结束日期")
            // The start date is both the minimum and the range start, so an end date before it
            // cannot be picked.
            DatePickerDialog(this).setMinDate(startDate.clone()).setTitleText("请选择结束日期")
                .apply {
                    // If an end date was already chosen, the picker reopens with it marked as
                    // selected; otherwise it opens on the start date without setting the selected
                    // flag.
                    if (endDate != null) {
                        setHasSelectedDate(true)
                        setSelectedDate(endDate)
                    } else {
                        setSelectedDate(startDate)
                    }
                }
                .setRangeStart(startDate)
                .setRangeMode(true)
                .setOnDateSelectedListener { date: DateTime -> onEndDatePicked(date) }.show()
        }

    /**
     * Used only to preselect an entry when the payment dialog opens; the dialog's choice goes to
     * the view tag and is never written back here.
     */
    var payType = 1

    private val payTypeClickListener: View.OnClickListener = View.OnClickListener {
        object : PayMethodDialog(mContext) {
            override fun onPayMethodSelected(id: Int, text: String?) {
                binding.payType.setTextValue(text)
                // The tag holds the numeric method id, which submit converts with toInt; the text
                // is what the form shows and what submit checks for emptiness.
                binding.payType.tag = id
            }

        }.apply {
            selectByValue(mContext, payType)
        }.show()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reads the same key that createIntent writes.
        orderId = intent.getStringExtra("EXTRA_DATA")

        // The title bar button opens OrderProjectAddAct for this order with a fixed project name;
        // if that screen returns RESULT_OK, this one finishes too.
        binding.titleBar.setRightButtonTextWithListener("切换单次收款") { openAddProject(it) }
        binding.startDateLayout.setOnClickListener(startDateClickListener);
        binding.endDate.setOnClickListener(endDateClickListener);
        binding.payType.setOnClickListener(payTypeClickListener)
        binding.submitButton.setOnClickListener { submit(it) }

    }

    private fun openAddProject(view: View) {
        addLauncher.launch(OrderProjectAddAct.createIntent(this, orderId, "租金"))
    }

    // validates the form and opens the estimate list for the entered settings
    private fun submit(view: View) {

        if (TextUtils.isEmpty(binding.rentPrice.editTextValue)) {
            ToastUtils.showToast(this, "请填写租金")
            return
        }
        if (binding.startDate.text.isNullOrEmpty()) {
            ToastUtils.showToast(this, "请填写开始日期")
            return
        }
        if (binding.endDate.text.isNullOrEmpty()) {
            ToastUtils.showToast(this, "请填写结束日期")
            return
        }
        if (TextUtils.isEmpty(binding.payType.textValue)) {
            ToastUtils.showToast(this, "请选择付款方式")
            return
        }
        // Reached only after all four emptiness checks pass, since each failed check shows a toast
        // and returns early; for example, a rent of "3000" becomes 3000.0.
        val rentPrice = binding.rentPrice.editTextValue.toDouble()

        val estimateOrder = EstimateOrder().apply {
            // The order id string is parsed into a Long for the request, so "42" becomes 42.
            this.orderId = this@OrderSettingAct.orderId.toString().toLong()
            this.rentPrice = rentPrice
            this.startDate = binding.startDate.text.toString()
            this.endDate = binding.endDate.text.toString()
            this.payType = binding.payType.tag.toString().toInt()
        }

        // Only a RESULT_OK from the estimate list finishes this screen; any other result leaves
        // the form as it was entered.
        estimateLauncher.launch(
            OrderProjectEstimateListAct.createIntent(
                this,
                estimateOrder,
            )
        )
    }


    private fun onEstimateResult(it: ActivityResult) {
        if (it.resultCode == RESULT_OK) {
            finishOk()
        }
    }

    private fun onAddResult(it: ActivityResult) {
        if (it.resultCode == RESULT_OK) {
            finishOk()
        }
    }


    /**
     * Stores the date for later use as a picker bound and writes its formatted text into the field
     * that submit validates and sends.
     */
    private fun onStartDatePicked(date: DateTime) {
        startDate = date
        val text = date.format();
        binding.startDate.setText(text);
    }

    /**
     * Stores the date as the start picker's upper bound and shows its formatted text in the field
     * that submit reads.
     */
    private fun onEndDatePicked(date: DateTime) {
        endDate = date

        val text: String = date.format();
        binding.endDate.setText(text);
    }

    /**
     * Builds the intent this screen expects, putting orderId under the EXTRA_DATA key that
     * onCreate reads back.
     */
    companion object Launcher {
        @JvmStatic
        fun createIntent(context: Context, orderId: String?): Intent {
            val intent = Intent(context, OrderSettingAct::class.java)
            intent.putExtra("EXTRA_DATA", orderId)
            return intent
        }
    }
}
