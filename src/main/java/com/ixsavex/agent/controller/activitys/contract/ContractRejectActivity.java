/*
 * Lets a user reject a contract by choosing a reason and adding an optional remark, then submits
 * the rejection to the endpoint that matches the contract's category. The contract arrives as a
 * required intent extra. The reason picker first fetches the current user to choose between the
 * self and peer reason dialogs. The shared contractCallback handles every submission result. On
 * success it opens the earnest or lease contract screen, posts event code 4128 and finishes with
 * RESULT_OK. On two specific error codes it instead refetches the contract and opens the lease
 * screen.
 */
package com.ixsavex.agent.controller.activitys.contract;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.api.params.contracts.ContractResponseEarnestParamBuilder;
import com.ixsavex.android.api.params.contracts.ContractResponseLeaseParamBuilder;
import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.contracts.Contract;

import api.client.ApiClient;

import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import app.chat2.UserManager;

import ui.dialog.DialogUtils;
import ui.dialog.LoadingDialog;

import events.EventBus;

import app.navigation.ActivityNavigator;

import observer.SchedulerTransformers;

import app.util.ToastUtils;

public class ContractRejectActivity extends ZuberActivity {
    /*Contract*/
    public static final String EXTRA_CONTRACT_REJECT_CONTRACT = "EXTRA_CONTRACT_REJECT_CONTRACT";
    public TextView reasonText;
    public EditText remarkEdit;
    private Contract contract;
    private DialogDataObserver<Contract> contractCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_reject);

        if (!getIntent().hasExtra(EXTRA_CONTRACT_REJECT_CONTRACT)) {
            // The return stops setup, so no views are wired and contractCallback stays null when
            // the extra is missing.
            onInvalidIntentData();
            return;
        }
        contract = (Contract) getIntent().getParcelableExtra(EXTRA_CONTRACT_REJECT_CONTRACT);

        reasonText = (TextView) findViewById(R.id.contract_reject_reason);
        reasonText.setOnClickListener(reasonClickListener);

        remarkEdit = (EditText) findViewById(R.id.contract_reject_remark);
        findViewById(R.id.bottom_button).setOnClickListener(submitClickListener);

        // Built once here and passed to each submit's subscribe call, so all submissions share
        // this one observer and its LoadingDialog.
        contractCallback = new DialogDataObserver<Contract>(new LoadingDialog(context)) {
            @Override
            public void logError(int errorType, String msg) {
                super.logError(errorType, msg);
                // For error codes 200506 and 270505, the message is shown in a dialog whose button
                // refetches the contract. Any other error is only toasted.
                if (errorType == 200506 || errorType == 270505) {
                    new DialogUtils.DialogBuilder(context)
                            .setMessage(msg)
                            .setPositiveButton(R.string.i_know, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The refetch uses the id of the contract from the intent.
                                    // Whatever its category, the fresh result opens the lease
                                    // screen.
                                    ApiClient.getInstance().contractService().getContract(contract.id)
                                            .compose(bindToLifecycle())
                                            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                            .subscribe(new DialogDataObserver<Contract>() {
                                                @Override
                                                public void logError(int errorType, String msg) {
                                                    super.logError(errorType, msg);
                                                }

                                                @Override
                                                public void onData(Contract contract) {
                                                    ActivityNavigator.from(context)
                                                            .setTarget(ContractLeaseActivity.class)
                                                            .putParcelable("EXTRA_CONTRACT", contract)
                                                            .start();
                                                    // Uses the same event code and result as the success
                                                    // path below, so listeners and the calling activity
                                                    // see both outcomes alike.
                                                    events.EventBus.getInstance().postCode(4128);
                                                    setResult(Activity.RESULT_OK);
                                                    finish();
                                                }
                                            });
                                }
                            })
                            .show();
                } else {
                    ToastUtils.showToast(context, msg);
                }
            }

            @Override
            public void onData(Contract contract) {
                // The parameter shadows the field, so the category tested is the one the server
                // returned. Category 2 opens the earnest screen under EXTRA_CONTRACT_EARNEST, and
                // every other category opens the lease screen under EXTRA_CONTRACT.
                if (contract.category == 2)
                    ActivityNavigator.from(context).setTarget(ContractEarnestActivity.class)
                            .putParcelable("EXTRA_CONTRACT_EARNEST", contract)
                            .start();
                else
                    ActivityNavigator.from(context).setTarget(ContractLeaseActivity.class)
                            .putParcelable("EXTRA_CONTRACT", contract)
                            .start();
                events.EventBus.getInstance().postCode(4128);
                setResult(Activity.RESULT_OK);
                finish();
            }
        };

    }

    private View.OnClickListener reasonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Fetches the current user each time the reason view is tapped. The reason dialog
            // opens only after that call delivers data.
            UserManager.getInstance().fetchUserInfo().compose(bindToLifecycle())
                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                    .subscribe(new DialogDataObserver<UserInfo>() {
                        @Override
                        public void onData(UserInfo userInfo) {
                            // If the contract's user is the current user, the self-rejection
                            // reasons are offered. A contract with no user, or another user's
                            // contract, gets the peer reasons. Both dialogs write the choice into
                            // reasonText, which submit reads.
                            if (contract.user != null && userInfo.user.id.equals(contract.user.id)) {
                                new rejection.SelfRejectReasonDialog(context) {
                                    @Override
                                    public void onReasonSelected(String reason) {
                                        reasonText.setText(reason);
                                    }
                                }.show();
                            } else {
                                new rejection.PeerRejectReasonDialog(context) {
                                    @Override
                                    public void onReasonSelected(String reason) {
                                        reasonText.setText(reason);
                                    }
                                }.show();
                            }
                        }
                    });

        }
    };


    private View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The reason is required and is only set by the dialogs. The remark may be empty and
            // is then sent as an empty string.
            if (TextUtils.isEmpty(reasonText.getText())) {
                ToastUtils.showToast(context, getString(R.string.qingxuanzeyuanyin));
                return;
            }
            // Only categories 2 and 1 submit. Any other category makes the tap do nothing, with no
            // message.
            if (contract.category == 2) {
                ContractResponseEarnestParamBuilder paramBuilder = new ContractResponseEarnestParamBuilder();
                paramBuilder.orderId = contract.id;
                paramBuilder.reject = true;
                paramBuilder.reason = reasonText.getText().toString();
                paramBuilder.remark = remarkEdit.getText().toString();
                ApiClient.getInstance().contractService().respondEarnest(paramBuilder)
                        .compose(bindToLifecycle())
                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                        .subscribe(contractCallback);
            } else if (contract.category == 1) {
                ContractResponseLeaseParamBuilder paramBuilder = new ContractResponseLeaseParamBuilder();
                paramBuilder.orderId = contract.id;
                paramBuilder.reject = true;
                paramBuilder.reason = reasonText.getText().toString();
                // Lease rejections go to respondLeaseWithPay when the contract supports payment,
                // otherwise to respondLease, both with the same parameters.
                paramBuilder.remark = remarkEdit.getText().toString();
                (contract.supportPay
                        ? ApiClient.getInstance().contractService().respondLeaseWithPay(paramBuilder)
                        : ApiClient.getInstance().contractService().respondLease(paramBuilder))
                        .compose(bindToLifecycle())
                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                        .subscribe(contractCallback);
            }
        }
    };
}
