/*
 * Turns a confirmed payment into a pay request. The contract id, amount and pay order id come from
 * the WalletCheckCallback that opened the confirm dialog, and the reply goes to a
 * PayResultCallback.
 */
package com.ixsavex.agent.controller.activitys.contract.v2;

import android.view.View;

import api.client.ApiClient;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.android.api.params.contracts.ContractPayParamBuilder;

import ui.dialog.LoadingDialog;

import observer.SchedulerTransformers;

public class ConfirmPayClickListener implements View.OnClickListener {

    public final WalletCheckCallback walletCheckCallback;

    public ConfirmPayClickListener(WalletCheckCallback walletCheckCallback) {
        this.walletCheckCallback = walletCheckCallback;
    }

    @Override
    public void onClick(View view) {
        ContractPayParamBuilder paramBuilder = new ContractPayParamBuilder();
        paramBuilder.contractId = walletCheckCallback.contractId;
        paramBuilder.amount = walletCheckCallback.amount;
        paramBuilder.payId = walletCheckCallback.payId;
        ApiClient.getInstance().payApi()
                .pay(paramBuilder)
                .compose(walletCheckCallback.activity.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new PayResultCallback(this, new LoadingDialog(ContractPaymentDetailActivity.getPayDialogContext(walletCheckCallback.activity))));
    }
}
