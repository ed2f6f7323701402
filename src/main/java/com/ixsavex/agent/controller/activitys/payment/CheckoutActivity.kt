/*
 * Runs a checkout screen for one pay order. On creation it reads the order kind and amounts from
 * the launching intent, asks the server for an estimate, and fills a channel list with the first
 * entry preselected. A throttled tap on the bottom button dispatches on the selected channel to a
 * QR-scan screen, a WeChat mini program, a wallet-balance check or a WeChat app payment. Results
 * come back through the activity-result launcher, sticky event-bus messages, or the payInProgress
 * flag checked in onResume, and a RESULT_OK from a launched screen finishes this one with its
 * data. The payment paths read orderEstimate with !!, and it is set only by the estimate response,
 * so they rely on the bottom button staying disabled until that response arrives.
 */
package com.ixsavex.agent.controller.activitys.payment

import adapters.PayChannelAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import api.client.ApiClient
import io.reactivex.functions.Consumer
import com.alipay.sdk.app.PayTask
import com.trello.rxlifecycle2.android.ActivityEvent
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.wallet.RechargeAccountActivity
import com.ixsavex.android.api.params.book.BookPayParamBuilder
import com.ixsavex.android.beans.bo.AlipayResult
import com.ixsavex.android.beans.dto.bank.BankWallet
import com.ixsavex.android.beans.dto.bank.Rechargeestimate
import com.ixsavex.android.beans.dto.book.BookPay
import com.ixsavex.android.beans.dto.book.OrderEstimateWraper
import app.binding2.PayCheckoutBinding
import ui.dialog.CommonConfirmDialog
import ui.dialog.LoadingDialog
import events.EventBus
import events.EventMessage
import api.observer.DialogDataObserver
import org.greenrobot.eventbus.ThreadMode
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.Subscribe
import observer.SchedulerTransformers
import app.util.CollectionUtils
import app.util.TextHelper
import app.util.ToastUtils
import im.config.WeChatPay
import java.util.concurrent.TimeUnit

class CheckoutActivity : ZuberActivity() {

    /**
     * Set to true only after the WeChat mini program is launched, so that onResume can treat the
     * next return to this screen as the end of that payment. It is cleared by a pay tap, by
     * onResume itself and by event code 4102.
     */
    var payInProgress = false

    var adapter: PayChannelAdapter? = null

    var orderEstimate: OrderEstimateWraper? = null

    /**
     * Shared by the QR-scan screen and PayResultActivity. Only RESULT_OK is forwarded, and it
     * finishes this activity with the returned intent; any other result leaves checkout open for
     * another try.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            onPayResultData(it.data)
        }
    }
    /**
     * Handles a throttled tap on the bottom button. Branches are checked in order and the first
     * channel type that matches wins. The balance branch is passed payAmount, the order's
     * paymentAmount, rather than the channel's totalAmount shown on the button.
     */
    val payClickConsumer = Consumer<Any> {
        payInProgress = false
        // Assumes a selection exists; onData sets position 0 before the button is enabled.
        val rechargeestimate: Rechargeestimate = adapter!!.getItem(adapter!!.getSelectedPosition()) as Rechargeestimate
        if (rechargeestimate.isPayByYZF()) {
            resultLauncher.launch(QRScanPayActivity.newIntent(this, rechargeestimate.type, rechargeestimate.channel, orderEstimate!!.payOrder.payOrderNo))
        } else if (rechargeestimate.isPayByWeixinMiniApp()) {
            // 微信小程序支付
            payInProgress = false
            payWithWeixinMiniApp()
        } else if (rechargeestimate.isPayByBalance()) {
            payWithBalance(rechargeestimate, payAmount)
        } else if (rechargeestimate.isPayByWeixin()) {
            payWithWeixin(rechargeestimate)
        } else {
            ToastUtils.showLongToast(this, "不支持该支付渠道")
        }
    }
    private var wxPayHelper: WeChatPay? = null
    private lateinit var binding: PayCheckoutBinding

    private var payAmount = 0.0

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there.
     * This lets the Alipay worker thread hand its result back to the UI.
     */
    private val payHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_PAY_RESULT -> {
                    val alipayResult = msg.obj as AlipayResult
                    // Status "9000" opens the result screen. Any other status shows the SDK memo
                    // when there is one, and opens the result screen only when the memo is empty.
                    if (TextUtils.equals(alipayResult.resultStatus, "9000")) {
                        resultLauncher.launch(PayResultActivity.newIntent(mContext, orderEstimate!!.payOrder.payOrderNo))
                    } else {
                        if (!TextUtils.isEmpty(alipayResult.memo)) {
                            ToastUtils.showLongToast(mContext, alipayResult.memo)
                        } else {
                            resultLauncher.launch(PayResultActivity.newIntent(mContext, orderEstimate!!.payOrder.payOrderNo))
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests pay data for the order and channel, then runs PayTask.payV2 on a plain thread
     * instead of the main thread. The result reaches the UI only as an MSG_PAY_RESULT message to
     * payHandler.
     */
    private fun payWithAlipay(rechargeestimate: Rechargeestimate) {
        val builder = BookPayParamBuilder(orderEstimate!!.payOrder.payOrderNo, rechargeestimate.channel)
        ApiClient.getInstance().cityApi.bookPay(builder)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<BookPay>(LoadingDialog(mContext)) {
                override fun logError(i: Int, msg: String) {
                    super.logError(i, msg)
                    CommonConfirmDialog.Builder(mContext).setMessage(msg).setNegativeButtonRes(R.string.i_know, null).show()
                }

                override fun onData(bookPay: BookPay) {
                    val alipayBody = bookPay.alipayData
                    // With no Alipay body the SDK is never started and only a retry toast is
                    // shown.
                    if (alipayBody == null) {
                        ToastUtils.showLongToast(mContext, "支付失败，请重试")
                        return
                    }
                    Thread {
                        val alipay = PayTask(this@CheckoutActivity)
                        val result: MutableMap<String, String> = alipay.payV2(alipayBody, true)
                        Log.d("msp", result.toString())
                        // 发送同步调用结果通知
                        val msg = Message()
                        msg.what = MSG_PAY_RESULT
                        msg.obj = AlipayResult(result)
                        this@CheckoutActivity.payHandler.sendMessage(msg)
                    }.start()
                }
            })
    }

    /**
     * Only an amount of exactly 0.0 is stopped here. Any other amount triggers a wallet fetch, and
     * BalanceCheckCallback decides between paying and recharging.
     */
    private fun payWithBalance(rechargeestimate: Rechargeestimate, d: Double) {
        if (d == 0.0) {
            CommonConfirmDialog.Builder(mContext).setMessage("支付金额需大于0").setNegativeButtonRes(R.string.enter, null).show()
            return
        }
        ApiClient.getInstance().countryApi.bankWallet
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(BalanceCheckCallback(
                d, this, rechargeestimate, LoadingDialog(mContext, "支付安全检查中，请稍候...")))
    }

    /**
     * Nested, not inner, class, so it reaches the activity only through the passed reference. It
     * compares the wallet balance with d. For example, balance 100.0 and d 80.0 give result 20.0
     * and a "pay 80" confirmation, while balance 50.0 and d 80.0 give a shortage of 30.0, shown in
     * the message and passed to the recharge screen.
     */
    class BalanceCheckCallback(private val d: Double, private val activity: CheckoutActivity, private val rechargeestimate: Rechargeestimate, loadingDialog: LoadingDialog) : DialogDataObserver<BankWallet>(loadingDialog) {
        override fun onData(bankWallet: BankWallet) {
            val balance = bankWallet.walletBalance
            val result = balance - d
            // A balance exactly equal to the amount is enough, since result is then 0.
            if (result >= 0) {
                val message = String.format("确定支付%s元？", TextHelper.formatTwoDecimals(d))
                // Here the negative button carries the confirm label and runs the payment, while
                // the positive button only cancels.
                CommonConfirmDialog.Builder(activity.mContext).setMessage(message).setNegativeButtonRes(R.string.enter) { v: View? ->
                    onBalancePayConfirmed(activity, rechargeestimate, v)
                }.setPositiveButtonRes(R.string.cancel, null).show()
            } else {
                val shortage = d - balance
                val message = String.format("余额不足 (缺%s元)", TextHelper.twoDecimalFormat.format(shortage))
                CommonConfirmDialog.Builder(activity.mContext).setMessage(message).setNegativeButton("立即充值") { v: View? ->
                    onRechargeClicked(activity, shortage, v)
                }.setPositiveButtonRes(R.string.cancel, null).show()
            }
        }

        companion object {
            /**
             * Sends bookPay for the selected channel. When the response's payment flag is true, a
             * success dialog is shown whose button calls finishOk. Otherwise the response's data
             * is handed to wxPayHelper, or a retry toast is shown when that data is null.
             */
            private fun onBalancePayConfirmed(activity: CheckoutActivity, rechargeestimate: Rechargeestimate, v: View?) {
                val builder = BookPayParamBuilder(activity.orderEstimate!!.payOrder.payOrderNo, rechargeestimate.channel)
                ApiClient.getInstance().cityApi.bookPay(builder)
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(object : DialogDataObserver<BookPay>(LoadingDialog(activity.mContext)) {
                        override fun logError(i: Int, msg: String) {
                            super.logError(i, msg)
                            CommonConfirmDialog.Builder(activity.mContext).setMessage(msg).setNegativeButtonRes(R.string.i_know, null).show()
                        }

                        override fun onData(weChatPayRecharge: BookPay) {
                            if (weChatPayRecharge.payment) {
                                CommonConfirmDialog.Builder(activity.mContext).setMessage("支付成功").setNegativeButtonRes(R.string.enter) { activity.finishOk() }.show()
                            } else {
                                if (weChatPayRecharge.data == null) {
                                    ToastUtils.showLongToast(activity.mContext, "支付失败，请重试")
                                    return
                                }
                                activity.wxPayHelper!!.payWithRechargeData(weChatPayRecharge.data)
                            }
                        }
                    })
            }

            /**
             * Starts the recharge screen with the missing amount using plain startActivity, so no
             * result comes back to this screen.
             */
            private fun onRechargeClicked(activity: CheckoutActivity, shortage: Double, v: View?) {
                activity.startActivity(RechargeAccountActivity.newRechargeIntent(activity.mContext, shortage))
            }
        }
    }

    /**
     * Checks in order that WeChat is installed, then that it supports pay, and stops with a dialog
     * at the first failure. Only after both checks pass is bookPay requested. No payment outcome
     * is handled in this method; the codes posted on the event bus are handled in
     * onPayMessageEvent.
     */
    private fun payWithWeixin(rechargeestimate: Rechargeestimate) {
        if (!wxPayHelper!!.isAppInstalled) {
            CommonConfirmDialog.Builder(mContext).setMessage(getString(R.string.qinganzhuangweixinhouchongzhi)).setNegativeButtonRes(R.string.i_know, null).show()
            return
        }
        if (!wxPayHelper!!.isPaySupported) {
            CommonConfirmDialog.Builder(mContext).setMessage(getString(R.string.nindangqiandeweixinbanbenbuzhi)).setNegativeButtonRes(R.string.i_know, null).show()
            return
        }
        val builder = BookPayParamBuilder(orderEstimate!!.payOrder.payOrderNo, rechargeestimate.channel)
        ApiClient.getInstance().cityApi.bookPay(builder)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<BookPay>(LoadingDialog(mContext)) {
                override fun logError(i: Int, msg: String) {
                    super.logError(i, msg)
                    CommonConfirmDialog.Builder(mContext).setMessage(msg).setNegativeButtonRes(R.string.i_know, null).show()
                }

                override fun onData(weChatPayRecharge: BookPay) {
                    if (weChatPayRecharge.data == null) {
                        ToastUtils.showLongToast(mContext, "支付失败，请重试")
                        return
                    }
                    wxPayHelper!!.payWithRechargeData(weChatPayRecharge.data)
                }
            })
    }

    /**
     * Runs the same two WeChat checks and then opens the mini program at the pay order's path.
     * Setting payInProgress afterwards makes the next onResume open the result screen.
     */
    private fun payWithWeixinMiniApp() {
        if (!wxPayHelper!!.isAppInstalled) {
            CommonConfirmDialog.Builder(mContext).setMessage(getString(R.string.qinganzhuangweixinhouchongzhi)).setNegativeButtonRes(R.string.i_know, null).show()
            return
        }
        if (!wxPayHelper!!.isPaySupported) {
            CommonConfirmDialog.Builder(mContext).setMessage(getString(R.string.nindangqiandeweixinbanbenbuzhi)).setNegativeButtonRes(R.string.i_know, null).show()
            return
        }
        val order = orderEstimate!!.payOrder
        wxPayHelper!!.launchMiniProgram(order.path)
        payInProgress = true
    }

    /**
     * Always returns true, so back never closes the screen directly. Only "放弃" leaves, through
     * onDiscardClicked, while "继续付款" just dismisses the dialog.
     */
    override fun onKeyBack(event: KeyEvent?): Boolean {
        CommonConfirmDialog.Builder(mContext).setMessage("是否放弃本次付款").setPositiveButton("放弃") { v: View? -> onDiscardClicked(v) }.setNegativeButton("继续付款", null).show()
        return true
    }

    /**
     * Posts code 4164 on the event bus before exitPage, so subscribers hear of the abandonment
     * while this page is still open.
     */
    fun onDiscardClicked(view: View?) {
        // 通知放弃支付
        EventBus.getInstance().postCode(4164)
        exitPage()
    }

    /**
     * Reads the extras before anything is built. fee, ownerFee and dealId are read only for
     * "agent_deal", otherwise they stay 0 and null and are still sent to estimateOrder. A missing
     * bonus amount becomes 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderId = intent.getStringExtra(EXTRA_ID_KEY)
        type = intent.getStringExtra(EXTRA_TYPE_KEY)
        if ("agent_deal" == type) {
            fee = intent.getIntExtra("fee", 0)
            ownerFee = intent.getIntExtra("ownerFee", 0)
            dealId = intent.getStringExtra("deal_id")
        }
        bonusAmount = intent.getIntExtra(EXTRA_BONUS_AMOUNT_KEY, 0)
        binding = PayCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        wxPayHelper = WeChatPay(mContext)
        // Disabled until onData succeeds, which guards every !! read of adapter selection and
        // orderEstimate in the pay paths.
        binding.bottomButton.setEnabled(false)
        binding.titleBar.setBackButtonListener { v: View? -> onBackClicked(v) }
        binding.recyclerView.setLayoutManager(LinearLayoutManager(mContext))
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.gray_eb).build())
        val mAdapter = PayChannelAdapter(mContext)
        adapter = mAdapter
        binding.recyclerView.setAdapter(mAdapter)
        adapter!!.setOnItemClickListener { view: View?, i: Int -> onPayChannelClicked(view, i) }
        // The estimate request also carries the application's package name.
        ApiClient.getInstance().cityApi.estimateOrder(type, orderId, getApplication().getPackageName(), bonusAmount, fee, ownerFee,dealId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<OrderEstimateWraper>() {
                override fun logError(i: Int, msg: String) {
                    super.logError(i, msg)
                    ToastUtils.showLongToast(mContext, msg)
                    // On failure the button stays disabled, so payment cannot start without an
                    // estimate.
                    binding.loadingLayout.showError()
                }

                override fun onData(orderEstimateWraper: OrderEstimateWraper) {
                    orderEstimate = orderEstimateWraper
                    val estimate: List<Rechargeestimate>? = orderEstimate!!.estimate
                    // A null or empty channel list shows the error state and leaves the button
                    // disabled.
                    if (CollectionUtils.isCollectionEmpty(estimate)) {
                        binding.loadingLayout.showError()
                        return
                    }
                    val payOrder = orderEstimate!!.payOrder
                    adapter!!.setBuyerPayFee(payOrder.isBuyerPayFee())
                    payAmount = payOrder.paymentAmount
                    binding.rechargeCheckoutAmount.setText(TextHelper.formatTwoDecimals(payAmount))
                    binding.activityBookCheckoutHint.setText(if (payOrder.isBuyerPayFee()) "实际需支付金额(手续费由支付渠道收取):" else "实际需支付金额:")
                    // The selection is set before the data, and the button text is taken from item
                    // 0, so label and selection agree from the start.
                    adapter!!.setSelectedPosition(0)
                    adapter!!.setData(estimate)
                    binding.bottomButton.setBottomButtonText("确认支付" + TextHelper.formatTwoDecimals(estimate!![0].totalAmount) + "元")
                    binding.bottomButton.setEnabled(true)
                    binding.loadingLayout.showContent()
                }
            })
        // throttleFirst lets the first tap through and drops further taps within 1500 ms, which
        // keeps a double tap from starting two payments.
        RxView.clicks(binding.bottomButton.getBottomButton()).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(payClickConsumer)
    }

    private fun onPayResultData(data: Intent?) {
        finishWithResult(data)
    }

    /**
     * Refreshes every row, not just the tapped one, so the old selection's highlight is redrawn.
     * The button label then shows the tapped channel's totalAmount.
     */
    fun onPayChannelClicked(view: View?, i: Int) {
        val rechargeestimate = adapter!!.getItem(i) as Rechargeestimate
        adapter!!.setSelectedPosition(i)
        adapter!!.notifyItemRangeChanged(0, adapter!!.itemCount)
        binding.bottomButton.setBottomButtonText("确认支付" + TextHelper.formatTwoDecimals(rechargeestimate.totalAmount) + "元")
    }

    /**
     * Fires at most once per mini-program launch because the flag is cleared right after the
     * result screen is launched.
     */
    override fun onResume() {
        super.onResume()
        if (payInProgress) {
            resultLauncher.launch(PayResultActivity.newIntent(mContext, orderEstimate!!.payOrder.payOrderNo))
            payInProgress = false
        }
    }

    /**
     * Being sticky, it also receives an event posted before this subscriber is registered. Codes
     * 4101 and 4103 remove the sticky event so it is not delivered again, and 4102 does not remove
     * it. Every branch except a cancelled 4103 reads orderEstimate with !!.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPayMessageEvent(event: EventMessage<*>) {
        val code = event.code
        if (code == 4101) {
            EventBus.getInstance().removeStickyEvent(event)
            resultLauncher.launch(PayResultActivity.newIntent(mContext, orderEstimate!!.payOrder.payOrderNo))
        } else if (code == 4102) {
            payInProgress = false
            resultLauncher!!.launch(PayResultActivity.newIntent(mContext, orderEstimate!!.payOrder.payOrderNo))
        } else if (code == 4103) {
            EventBus.getInstance().removeStickyEvent(event)
            // The event data must be an Int here, or the cast throws.
            val errCode = event.data as Int
            // -2 表示支付已取消
            if (errCode == -2) {
                ToastUtils.showLongToast(mContext, "支付已取消")
            } else {
                resultLauncher.launch(PayResultActivity.newIntent(mContext, orderEstimate!!.payOrder.payOrderNo))
            }
        }
    }

    fun onBackClicked(view: View?) {
        onKeyBack(null)
    }

    /**
     * Filled from the intent in onCreate and sent as-is to estimateOrder.
     */
    private var orderId: String? = null
    private var type: String? = null
    private var bonusAmount = 0

    private var fee = 0
    private var ownerFee = 0

    private var dealId: String? = null

    /**
     * Each factory sets action "MODE_ACTIVITY_FINISH" and a type. Extras that a factory leaves out
     * are read back in onCreate as null or 0.
     */
    companion object {
        private const val EXTRA_ID_KEY = "EXTRA_ID"
        private const val EXTRA_TYPE_KEY = "EXTRA_TYPE"
        private const val EXTRA_BONUS_AMOUNT_KEY = "EXTRA_BONUSAMOUNT"
        /**
         * The what value that payHandler matches for Alipay results.
         */
        private const val MSG_PAY_RESULT = 1

        fun createOrderIntent(ctx: Context?, id: String?, type: String?): Intent {
            val intent = Intent(ctx, CheckoutActivity::class.java)
            intent.action = "MODE_ACTIVITY_FINISH"
            intent.putExtra(EXTRA_ID_KEY, id)
            intent.putExtra(EXTRA_TYPE_KEY, type)
            return intent
        }

        fun createPointIntent(ctx: Context?, bonusAmount: Int): Intent {
            val intent = Intent(ctx, CheckoutActivity::class.java)
            intent.action = "MODE_ACTIVITY_FINISH"
            intent.putExtra(EXTRA_TYPE_KEY, "point")
            intent.putExtra(EXTRA_BONUS_AMOUNT_KEY, bonusAmount)
            return intent
        }

        /**
         * fee and ownerFee are nullable; a null value is read back by getIntExtra in onCreate as
         * its default 0.
         */
        fun createDealIntent(ctx: Context?, dealId: String?, fee: Int?, ownerFee: Int?): Intent {
            val intent = Intent(ctx, CheckoutActivity::class.java)
            intent.action = "MODE_ACTIVITY_FINISH"
            intent.putExtra(EXTRA_TYPE_KEY, "agent_deal")
            intent.putExtra("deal_id", dealId)
            intent.putExtra("fee", fee)
            intent.putExtra("ownerFee", ownerFee)
            return intent
        }
    }
}
