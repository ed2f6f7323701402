/*
 * Submits the lease-creation request when the confirmation dialog's positive button is pressed,
 * using the parameters and activity held by the ContractLeaseSignClickListener that created it.
 * The request is bound to the activity's lifecycle, and its result goes to a ContractSignCallback
 * given a new LoadingDialog.
 */
package com.ixsavex.agent.controller.activitys.contract;

import android.view.View;

import api.client.ApiClient;

import ui.dialog.LoadingDialog;

import observer.SchedulerTransformers;

public class SignConfirmClickListener implements View.OnClickListener {

    public final ContractLeaseSignClickListener signClickListener;

    public SignConfirmClickListener(ContractLeaseSignClickListener signClickListener ) {

        this.signClickListener = signClickListener;
    }

    @Override
    public void onClick(View v) {
        //提交
        ApiClient.getInstance().contractService().createLease(signClickListener.leaseParam)
                .compose(signClickListener.activity.bindToLifecycle())
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new ContractSignCallback(this,
                        new LoadingDialog(ContractPreViewActivity.contextOf(signClickListener.activity))));

    }
}
