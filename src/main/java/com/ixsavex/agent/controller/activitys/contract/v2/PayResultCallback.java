/*
 * Receives the reply to the pay request sent by ConfirmPayClickListener. On failure, the error
 * message is shown in a dialog. On success, it posts event code 4128, which makes the detail
 * screen reload, and then shows a success dialog whose confirm button reloads again through
 * ReturnClickListener. Both dialogs use the detail screen's context, reached through the
 * listener's wallet check.
 */
package com.ixsavex.agent.controller.activitys.contract.v2;

import android.app.Dialog;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.contracts.ContractPay;

import api.observer.DialogDataObserver;

import events.EventBus;

import ui.dialog.DialogUtils;

public class PayResultCallback extends DialogDataObserver<ContractPay> {
    public final ConfirmPayClickListener confirmPayClickListener;

    public PayResultCallback(ConfirmPayClickListener confirmPayClickListener,
                             Dialog dialog) {
        super(dialog);
        this.confirmPayClickListener = confirmPayClickListener;
    }

    @Override
    public void logError(int errorType, String errorMessage) {
        super.logError(errorType, errorMessage);
        DialogUtils.DialogBuilder builder = new DialogUtils.DialogBuilder(ContractPaymentDetailActivity.getPayErrorContext(confirmPayClickListener.walletCheckCallback.activity));
        builder.setMessage(errorMessage)
                .setPositiveButtonRes(R.string.enter, null)
                .show();
    }

    @Override
    public void onData(ContractPay contractPay) {

        // Posted before the dialog, so the screen refreshes even if the success dialog is never
        // confirmed.
        EventBus.getInstance().postCode(4128);

        DialogUtils.DialogBuilder builder = new DialogUtils.DialogBuilder(ContractPaymentDetailActivity.getPaySuccessContext(confirmPayClickListener.walletCheckCallback.activity));
        builder.setMessage("支付成功")
                .setPositiveButtonRes(R.string.enter, new ReturnClickListener(this))
                .show();

    }
}
