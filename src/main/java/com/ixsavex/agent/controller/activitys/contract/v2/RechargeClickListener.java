/*
 * Opens the recharge screen from the balance-short dialog and passes it the shortfall that
 * WalletCheckCallback computed as the amount to top up.
 */
package com.ixsavex.agent.controller.activitys.contract.v2;

import android.view.View;

import com.ixsavex.agent.controller.activitys.wallet.RechargeAccountActivity;

public class RechargeClickListener implements View.OnClickListener {
    public final WalletCheckCallback walletCheckCallback;
    /**
     * Always zero or more, because it is the absolute value of the balance minus the amount to
     * pay.
     */
    public final double chargeAmount;

    public RechargeClickListener(WalletCheckCallback walletCheckCallback, double chargeAmount) {

        this.walletCheckCallback = walletCheckCallback;
        this.chargeAmount = chargeAmount;
    }

    @Override
    public void onClick(View v) {
        ContractPaymentDetailActivity activity = walletCheckCallback.activity;
        activity.startActivity(RechargeAccountActivity.newIntent(ContractPaymentDetailActivity.getRechargeContext(walletCheckCallback.activity), chargeAmount));
    }

}
