/*
 * Shows the user's wallet, meaning bonus, summed guarantee money and wallet balance, loaded
 * through getBankWallet, and links to the recharge, deposit, points, e-bank and promotion screens.
 * loadWallet is the one path that fetches and renders. It runs at creation through onRefresh, on
 * every onResume, on pull-to-refresh and when some child screens return. The last loaded
 * BankWallet is kept in bankWallet and saved across recreation, but the views are filled only from
 * fresh responses.
 */
package com.ixsavex.agent.controller.activitys.wallet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding2.ActivityWalletBinding
import app.util.TextHelper
import app.util.ToastUtils
import api.client.ApiClient
import api.observer.DialogDataObserver
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.trello.rxlifecycle2.android.ActivityEvent
import com.ixsavex.agent.R
import com.ixsavex.agent.controller.ZuberActivity
import com.ixsavex.agent.controller.activitys.my.ScoreAct
import com.ixsavex.agent.controller.activitys.promotion.PromotionDayActivity
import com.ixsavex.android.beans.dto.bank.BankWallet
import androidx.core.content.ContextCompat
import observer.SchedulerTransformers
import com.scwang.smart.refresh.layout.api.RefreshLayout

class WalletActivity : ZuberActivity(), OnRefreshListener {
    lateinit var inflate: ActivityWalletBinding
    /**
     * Set only in onData and onRestoreInstanceState, and null until the first response arrives.
     */
    private var bankWallet: BankWallet? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflate = ActivityWalletBinding.inflate(LayoutInflater.from(this))
        setContentView(inflate.root)
        setStatusBarColor(this, R.color.colorPrimary)
        // The right title button opens PaymentDetailsListActivity through startActivityIfAllowed;
        // its text colour is set to white.
        inflate.titleBar.setRightButtonTextWithListener(
            "收支明细"
        ) { v ->
            startActivityIfAllowed(
                Intent(
                    mContext,
                    PaymentDetailsListActivity::class.java
                )
            )
        }.setRightButtonTextColor(ContextCompat.getColor(mContext, android.R.color.white))
        inflate.refreshLayout.setOnRefreshListener(this)
        // Recharge and deposit share request code 4122, which onActivityResult answers with
        // loadWallet whatever the result code is.
        inflate.walletBtnRecharge.setOnClickListener(View.OnClickListener { v: View? ->
            startActivityForResultIfAllowed(
                RechargeAccountActivity.newActionIntent(mContext, false),
                4122
            )
        })
        inflate.walletBtnDeposit.setOnClickListener(View.OnClickListener { v: View? ->
            startActivityForResult(
                Intent(mContext, DepositActivity::class.java),
                4122
            )
        })
        inflate.walletBtnIntegral.setOnClickListener(View.OnClickListener { v: View? -> ScoreAct.launch(mContext) })
        findViewById<View>(R.id.wallet_btn_ebank_withdraw)!!.setOnClickListener { startActivity(Intent(mContext, WithdrawEbankActivity::class.java)) }
        findViewById<View>(R.id.wallet_btn_ebank_open)!!.setOnClickListener { startActivity(Intent(mContext, EbankAccountSelectActivity::class.java)) }
        findViewById<View>(R.id.wallet_btn_promotion_day)!!.setOnClickListener { startActivity(Intent(mContext, PromotionDayActivity::class.java)) }
        // The first load goes through onRefresh directly, and onResume then calls loadWallet
        // again, so a fresh start sends two requests.
        onRefresh(inflate.refreshLayout)
    }

    fun loadWallet() {
        ApiClient.getInstance().countryApi.getBankWallet()
            .compose(
                bindUntilEvent(
                    ActivityEvent.DESTROY
                )
            )
            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
            .subscribe(object : DialogDataObserver<BankWallet>() {
                override fun onData(bankWallet: BankWallet) {
                    this@WalletActivity.bankWallet = bankWallet
                    // Concatenating with an empty string turns bonus into its text form.
                    inflate.walletIntegral.setText("" + bankWallet.bonus)
                    // Both amounts go through formatTwoDecimals and get the 元 suffix, so they
                    // share one format.
                    inflate.walletSignAmount.setText(
                        TextHelper.formatTwoDecimals(
                            bankWallet.sumGuaranteeMoney
                        ) + "元"
                    )
                    inflate.walletBalance.setText(
                        TextHelper.formatTwoDecimals(
                            bankWallet.walletBalance
                        ) + "元"
                    )
                    // finishRefresh runs only in onData; the error path shows a toast and leaves
                    // the refresh layout's state unchanged.
                    inflate.refreshLayout.finishRefresh()
                }

                override fun logError(code: Int, msg: String) {
                    super.logError(code, msg)
                    ToastUtils.showToast(mContext, msg)
                }
            })
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The restored value only fills the field; the views are refilled by the loadWallet call
        // in the onResume that follows.
        bankWallet = savedInstanceState.getParcelable<BankWallet?>("bankWallet")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key is written only after a wallet has loaded, so a restore without it makes
        // getParcelable return null.
        if (bankWallet != null) outState.putParcelable("bankWallet", bankWallet)
        super.onSaveInstanceState(outState)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadWallet()
    }

    override fun onResume() {
        super.onResume()
        loadWallet()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4124 triggers autoRefresh, which reaches loadWallet through onRefresh, and only on
        // RESULT_OK; 4122 and 4123 reload for any result code.
        if (requestCode == 4124) {
            if (resultCode == RESULT_OK) {
                inflate.refreshLayout.autoRefresh()
            }
        } else if (requestCode == 4122) {
            loadWallet()
        } else if (requestCode == 4123) {
            loadWallet()
        }
    }
}
