/*
 * Shows a confirmation dialog when the lease sign button is tapped. The positive button gets a
 * SignConfirmClickListener built around this listener, which later reads the activity and lease
 * parameters back from the two public fields here to submit the lease.
 */
package com.ixsavex.agent.controller.activitys.contract;

import android.view.View;

import com.ixsavex.agent.R;
import com.ixsavex.android.api.params.contracts.ContractLeaseCreateParamBuilder;

import ui.dialog.DialogUtils;

public class ContractLeaseSignClickListener implements View.OnClickListener {

    public final ContractPreViewActivity activity;
    public final ContractLeaseCreateParamBuilder leaseParam;

    public ContractLeaseSignClickListener(ContractPreViewActivity activity, ContractLeaseCreateParamBuilder leaseParam) {

        this.activity = activity;
        this.leaseParam = leaseParam;
    }

    /**
     * Tapping only asks for confirmation. Nothing is submitted unless the positive button is
     * pressed, and cancel just dismisses the dialog.
     */
    @Override
    public void onClick(View v) {
        //提示
        new DialogUtils.DialogBuilder(ContractPreViewActivity.contextOf(activity))
                .setTitleRes(R.string.remind)
                .setMessageRes(R.string.contract_lease_create_sign)
                .setPositiveButton(activity.getString(R.string.querenqianding),
                    new SignConfirmClickListener(this))
                .setNegativeButton(R.string.cancel, null)
                .show();

    }
}
