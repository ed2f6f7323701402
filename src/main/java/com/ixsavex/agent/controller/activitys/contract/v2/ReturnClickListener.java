/*
 * Confirm button of the payment success dialog; it reloads the detail screen's contract using the
 * id kept in the wallet check that started the payment.
 */
package com.ixsavex.agent.controller.activitys.contract.v2;

import android.view.View;

public class ReturnClickListener implements View.OnClickListener {
    public final PayResultCallback payResultCallback;

    public ReturnClickListener(PayResultCallback payResultCallback) {
        this.payResultCallback = payResultCallback;
    }

    @Override
    public void onClick(View v) {
        ContractPaymentDetailActivity.reloadContract(payResultCallback.confirmPayClickListener.walletCheckCallback.activity,
                payResultCallback.confirmPayClickListener.walletCheckCallback.contractId);
    }
}
