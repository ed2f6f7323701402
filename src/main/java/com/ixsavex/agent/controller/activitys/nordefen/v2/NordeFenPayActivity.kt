/*
 * Loads one finished room deal by the id passed in the launching intent, shows which lessee and
 * lessor commissions are still unpaid, and lets the agent pick which ones to pay.
 * requestDealFinish fills the deal section, hides fees that are absent or already paid, and
 * auto-checks the fee when only one is payable, then calls refreshPayInfo. Each checkbox toggle
 * also calls refreshPayInfo, sending both boxes as 1/0 flags. The latest quote, kept in
 * beforePayInfo, decides whether the bottom button may open checkout. A successful checkout opens
 * the materials screen, posts an event code and finishes.
 */
package com.ixsavex.agent.controller.activitys.nordefen.v2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import api.client.ApiClient
import api.observer.DialogDataObserver
import app.binding2.SeekroomPayBinding
import app.util.ToastUtils
import events.EventBus
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.payment.CheckoutActivity
import com.ixsavex.android.api.params.seekroom.BeforePayInfo
import com.ixsavex.android.api.params.seekroom.RoomAddressItem
import com.ixsavex.android.api.params.seekroom.RoomDealFinish
import observer.SchedulerTransformers
import ui.dialog.LoadingDialog

class NordeFenPayActivity : ZuberActivity() {

    /**
     * Assigned first thing in onCreate. Every listener and response callback reads it afterwards.
     */
    lateinit var inflate: SeekroomPayBinding
    /**
     * Read from EXTRA_DATA and null if that extra is absent. Both requests and the checkout intent
     * use this id.
     */
    var nordeFenId: String? = null
    var dealFinish: RoomDealFinish? = null

    /**
     * Null until the first refreshPayInfo response arrives, and replaced by each later one. The
     * bottom button reads it to block checkout.
     */
    var beforePayInfo: BeforePayInfo? = null

    companion object {
        /**
         * EXTRA_DATA is the only extra onCreate reads, so the id must be passed through here.
         */
        fun createIntent(context: Context?, id: String): Intent {
            return Intent(context, NordeFenPayActivity::class.java)
                .apply {
                    putExtra("EXTRA_DATA", id)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = SeekroomPayBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        nordeFenId = intent.getStringExtra("EXTRA_DATA")
        // Shows a zero amount until a refreshPayInfo response replaces the label.
        inflate.bottomButton.setBottomButtonText("付款0.00元")
        requestDealFinish(nordeFenId)
        // The toggled box gives its own state and the other box is read directly, so every request
        // carries both flags in the order lessee, then lessor.
        inflate.lessorFeeBox.setOnCheckedChangeListener { buttonView, isChecked ->
            refreshPayInfo(nordeFenId, if (inflate.lesseeFeeBox.isChecked) 1 else 0, if (isChecked) 1 else 0)
        }
        inflate.lesseeFeeBox.setOnCheckedChangeListener { buttonView, isChecked ->
            refreshPayInfo(nordeFenId, if (isChecked) 1 else 0, if (inflate.lessorFeeBox.isChecked) 1 else 0)
        }
        inflate.bottomButton.setOnClickListener {
            val info = beforePayInfo
            // Blocks checkout when no quote has arrived yet or the quoted service fee is exactly
            // zero.
            if (info == null || info.serviceFee == 0f) {
                ToastUtils.showToast(this@NordeFenPayActivity, "请选择本次收款的佣金")
                return@setOnClickListener
            }
            val checkLessee = inflate.lesseeFeeBox.isChecked
            val checkLessor = inflate.lessorFeeBox.isChecked
            // The flags come from the boxes at click time, not from the stored quote. Request code
            // 0x1061 must match the check in onActivityResult.
            startActivityForResult(CheckoutActivity.createDealIntent(this@NordeFenPayActivity, nordeFenId, if (checkLessee) 1 else 0, if (checkLessor) 1 else 0), 0x1061)
        }
    }

    /**
     * Each call shows its own loading dialog and toasts the server message on error.
     * bindToLifecycle ties the subscription to this activity, so a response arriving after
     * destruction is not delivered.
     */
    private fun refreshPayInfo(nordeFenId: String?, checkLessee: Int?, checkLessor: Int?) {
        ApiClient.getInstance().agentStatApi.getBeforePayInfo(nordeFenId, checkLessee, checkLessor)
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<BeforePayInfo>(LoadingDialog(this@NordeFenPayActivity)) {
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(this@NordeFenPayActivity, msg)
                }

                override fun onData(data: BeforePayInfo) {
                    beforePayInfo = data
                    inflate.sumAmount.text = "合计佣金：${data.getTotalAmount()}元"
                    inflate.serviceAmount.text = data.getServiceFee()
                    inflate.servicePercent.text = "平台服务费（${data.getServiceFeeRate()}%）："
                    inflate.bottomButton.setBottomButtonText("付款${data.getServiceFee()}元")
                }
            })
    }

    /**
     * Runs once from onCreate. The checkboxes are only configured here, after the deal arrives.
     */
    private fun requestDealFinish(dealId: String?) {
        ApiClient.getInstance().agentStatApi.getRoomDealFinish(dealId)
            .compose(bindToLifecycle())
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<RoomDealFinish>(LoadingDialog(this@NordeFenPayActivity)) {
                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showLongToast(this@NordeFenPayActivity, msg)
                }

                override fun onData(data: RoomDealFinish) {
                    dealFinish = data
                    dealFinish?.let {
                        inflate.roadView.showSingleAddressItem(RoomAddressItem(it.address, it.houseId, it.house), false)

                        inflate.lessorFeeBox.text = "房东佣金：${it.getOwnerFee()}元"
                        inflate.lesseeFeeBox.text = "租客佣金：${it.getFee()}元"
                        (inflate.lessorFeeBox.parent as View).visibility = if (it.hasOwnerFee == 1 && !it.isOwnerFeePayed) View.VISIBLE else View.GONE
                        (inflate.lesseeFeeBox.parent as View).visibility = if (it.hasFee == 1 && !it.isFeePayed) View.VISIBLE else View.GONE
                        // when only one fee is still payable, select it automatically
                        if ((inflate.lesseeFeeBox.parent as View).visibility == View.GONE && it.hasOwnerFee == 1 && !it.isOwnerFeePayed)
                            // Setting isChecked fires the listener attached in onCreate, which
                            // also issues a refresh.
                            inflate.lessorFeeBox.isChecked = true
                        if ((inflate.lessorFeeBox.parent as View).visibility == View.GONE && it.hasFee == 1 && !it.isFeePayed)
                            inflate.lesseeFeeBox.isChecked = true

                        // Covers the case where nothing was auto-checked. When both rows are
                        // visible, both boxes stay unchecked and this sends 0,0.
                        refreshPayInfo(dealId, if (inflate.lesseeFeeBox.isChecked) 1 else 0, if (inflate.lessorFeeBox.isChecked) 1 else 0)
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // checkout succeeded: continue with the deal materials
        if (0x1061 == requestCode && resultCode == Activity.RESULT_OK) {
            // nordeFenId comes from the launching intent; the !! throws if the activity was
            // started without EXTRA_DATA.
            startActivity(NordeFenMaterialsActivity.createIntent(this, nordeFenId!!))
            // Posts event 0x1048 on the shared bus before this screen closes.
            EventBus.getInstance().postCode(0x1048)
            // Hands the Intent returned by checkout to finishWithResult.
            finishWithResult(data)
        }
    }
}
