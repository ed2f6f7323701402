/*
 * Shows a checkout agreement awaiting the user's response, where the user can preview it, accept
 * it or refuse it. onCreate reads a Contract from the intent into the shared contract field. It
 * fills the status view, the checkout text with its clickable link, and the response details, and
 * it wires up the buttons. Accept (click-throttled) and reject each open a confirmation dialog and
 * then call respondCheckout with code 0 or 1. On success, either path opens the detail screen,
 * posts event code 4128, sets RESULT_OK and finishes. On one specific error code each, either path
 * shows the server message, reloads the contract and opens the detail screen with the fresh copy.
 */
package com.ixsavex.agent.controller.activitys.contract.v2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.contract.ContractViewActivity;
import com.ixsavex.agent.controller.views.contract.ContractStatusView;
import com.ixsavex.android.api.params.contracts.ContractCheckoutCreateParamBuilder;
import com.ixsavex.android.api.params.contracts.ContractResponseCheckoutparamBuilder;
import com.ixsavex.android.beans.dto.contracts.Contract;
import com.ixsavex.android.beans.dto.contracts.ContractCheckout;
import com.ixsavex.android.beans.dto.contracts.ContractResponse;
import com.ixsavex.common.widget.titlebar.TitleBar;

import api.client.ApiClient;

import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import java.util.concurrent.TimeUnit;

import ui.dialog.LoadingDialog;
import ui.dialog.DialogUtils;

import app.navigation.ActivityNavigator;

import observer.SchedulerTransformers;

import events.EventBus;

import com.jakewharton.rxbinding2.view.RxView;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * 退房协议签署
 */
public class ContractCheckoutSignActivity extends ZuberActivity {

    /**
     * Callers must put a Contract under this key. onCreate and the click listeners use it without
     * a null check.
     */
    public static final String CONTRACT_EARNEST_EXTRA = "EXTRA_CONTRACT_EARNEST";

    public TitleBar titleBar;
    public ContractStatusView statusView;
    public LinearLayout leaseInfoLayout;
    public TextView leaseNoView;
    public TextView checkoutInfoView;
    public TextView createTimeView;
    public TextView withoutTimeView;
    public TextView responseTimeView;
    public TextView earnestPreviewButton;
    public View bottomButton;

    /**
     * Set once in onCreate from the intent and read later by the listeners for its id and
     * checkout. It is not replaced when the contract is reloaded after an error.
     */
    private Contract contract;

    /**
     * Reject path: confirmation dialog first, then respondCheckout for this contract with code 1.
     */
    private View.OnClickListener rejectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            new DialogUtils.DialogBuilder(ContractCheckoutSignActivity.this.context)
                    .setMessage(R.string.quedingyaojuqianma)
                    .setPositiveButton(R.string.enter, new View.OnClickListener() {
                        @Override
                        public void onClick(View button) {
                            ContractResponseCheckoutparamBuilder paramBuilder
                                    = new ContractResponseCheckoutparamBuilder(contract.id, 1);
                            ApiClient.getInstance().contractService().respondCheckout(paramBuilder)
                                    .compose(bindToLifecycle())
                                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                    .subscribe(new DialogDataObserver<ContractCheckout>(new LoadingDialog(ContractCheckoutSignActivity.this.context)) {
                                        @Override
                                        public void logError(int errorType, String msg) {
                                            super.logError(errorType, msg);
                                            // Only error type 270801 gets the special handling: a
                                            // dialog with the server message, and on
                                            // acknowledgement the contract is reloaded. Any other
                                            // error just shows the message as a toast.
                                            if (errorType == 270801) {
                                                new DialogUtils.DialogBuilder(ContractCheckoutSignActivity.this.context)
                                                        .setMessage(msg)
                                                        .setPositiveButton(R.string.i_know, new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                // This observer gets no LoadingDialog, and its
                                                                // logError only calls the base class. A failed
                                                                // reload therefore leaves the screen open with
                                                                // nothing shown to the user.
                                                                ApiClient.getInstance().contractService().getContract(contract.id)
                                                                        .compose(ContractCheckoutSignActivity.this.bindToLifecycle())
                                                                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                                                        .subscribe(new DialogDataObserver<Contract>() {
                                                                            @Override
                                                                            public void logError(int errorType, String msg) {
                                                                                super.logError(errorType, msg);
                                                                            }

                                                                            @Override
                                                                            public void onData(Contract contract) {
                                                                                bottomButton.setVisibility(View.GONE);
                                                                                leaseInfoLayout.setVisibility(View.VISIBLE);
                                                                                ActivityNavigator.from(ContractCheckoutSignActivity.this).setTarget(ContractCheckoutDetailActivity.class)
                                                                                        .putParcelable("EXTRA_CONTRACT", contract)
                                                                                        .putBoolean("EXTRA_CONTRACT_CHECKOUT_CREATE", false)
                                                                                        .start();
                                                                                EventBus.getInstance().postCode(4128);
                                                                                finish();
                                                                            }
                                                                        });
                                                            }
                                                        })
                                                        .show();
                                            } else {
                                                ToastUtils.showToast(ContractCheckoutSignActivity.this, msg);
                                            }
                                        }

                                        @Override
                                        public void onData(ContractCheckout t) {
                                            // On success the event is posted first. The detail
                                            // screen then gets the field's contract, not the
                                            // returned ContractCheckout. RESULT_OK is set before
                                            // finishing.
                                            EventBus.getInstance().postCode(4128);
                                            bottomButton.setVisibility(View.GONE);
                                            leaseInfoLayout.setVisibility(View.VISIBLE);
                                            ActivityNavigator.from(ContractCheckoutSignActivity.this).setTarget(ContractCheckoutDetailActivity.class)
                                                    .putParcelable("EXTRA_CONTRACT", contract)
                                                    .putBoolean("EXTRA_CONTRACT_CHECKOUT_CREATE", false)
                                                    .start();
                                            setResult(RESULT_OK);
                                            finish();
                                        }
                                    });
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    };

    private View.OnClickListener previewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A signed checkout opens the full agreement viewer by contract id, passing
            // isWithout() as the checkout flag. An unsigned one rebuilds a create param builder
            // and opens the preview screen.
            if (contract.isCheckoutSigned()) {
                // 查看合同
                ActivityNavigator.from(ContractCheckoutSignActivity.this.context).setTarget(ContractViewActivity.class)
                        .putString("EXTRA_TITLE_NAME", getString(R.string.jieyuexuexieyiwanzheng))
                        .putLong("EXTRA_CONTRACT_ID", contract.id)
                        .putBoolean("EXTRA_IS_CONTRACT_CHECKOUT", contract.isWithout())
                        .start();
            } else {
                // 合同预览
                ContractCheckoutCreateParamBuilder paramBuilder = new ContractCheckoutCreateParamBuilder();
                paramBuilder.id = contract.id;
                // The remark and leave time are taken from contract.checkout when it is present,
                // as onCreate does.
                if (contract.checkout != null) {
                    paramBuilder.remark = contract.checkout.applyRemark;
                    paramBuilder.leaveTime = contract.checkout.leaveTime;
                }

                // Opens the preview in preview-only mode so it shows no enter button. It uses
                // request code 4140.
                ActivityNavigator.from(ContractCheckoutSignActivity.this.context).setTarget(ContractCheckoutPreviewActivity.class)
                        .putString(ContractCheckoutPreviewActivity.TITLE_NAME_EXTRA,
                                ContractCheckoutSignActivity.this.getString(R.string.jieyuexuexieyiwanzheng))
                        .putBoolean(ContractCheckoutPreviewActivity.JUST_PREVIEW_EXTRA, true)
                        .putParcelable(ContractCheckoutPreviewActivity.PARAM_BUILDER_EXTRA, paramBuilder)
                        .startForResult(4140);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4142 with RESULT_OK passes the result up and closes this screen. Every
        // other code or result goes only to super.
        if (requestCode == 4142 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_checkout_sign);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        statusView = (ContractStatusView) findViewById(R.id.contract_status_view);
        // 退房信息
        leaseInfoLayout = (LinearLayout) findViewById(R.id.contract_lease_info_layout);
        checkoutInfoView = (TextView) findViewById(R.id.contract_checkout_info);
        leaseNoView = (TextView) findViewById(R.id.contract_lease_no);
        responseTimeView = (TextView) findViewById(R.id.contract_lease_response_time);
        createTimeView = (TextView) findViewById(R.id.contract_lease_create_time);
        withoutTimeView = (TextView) findViewById(R.id.contract_lease_without_time);
        // 按钮
        earnestPreviewButton = (TextView) findViewById(R.id.contract_earnest_preview_btn);
        bottomButton = findViewById(R.id.bottom_button);

        // The same previewClickListener instance serves every click; it checks
        // contract.isCheckoutSigned() each time it runs.
        earnestPreviewButton.setOnClickListener(previewClickListener);
        earnestPreviewButton = (TextView) findViewById(R.id.contract_earnest_preview_btn);
        earnestPreviewButton.setOnClickListener(previewClickListener);
        // The reject button is found by id and wired directly, without being kept in a field.
        findViewById(R.id.contract_checkout_sign_btn_reject).setOnClickListener(rejectClickListener);

        // 这里是进入流程的数据
        contract = getIntent().getParcelableExtra(CONTRACT_EARNEST_EXTRA);

        // 预览按钮文字取决于是否已签署
        earnestPreviewButton.setText(getString(contract.isCheckoutSigned()
                ? R.string.contract_earnest_full : R.string.contract_earnest_temp));

        // The status view is bound before the checkout check, so it is filled even when
        // contract.checkout is null.
        statusView.bindContract(contract);
        ContractCheckout checkout = contract.checkout;
        // With no checkout, the info text, the link and the lease info views all keep their layout
        // defaults.
        if (checkout != null ) {
            String applyRemark = checkout.applyRemark;
            // A null or empty remark is shown as "/" so the third line of the text is never blank.
            if (TextUtils.isEmpty(applyRemark)) {
                applyRemark = "/";
            }
            // Three lines of text with the leave time and the remark filled into the two %s slots.
            // The first line holds the literal text that the link below matches.
            checkoutInfoView.setText(String.format("相关合同：查看 >\n解除日期：%s\n补充条款：%s",
                    checkout.leaveTime, applyRemark));

            // The Link matches the literal "查看 >" already in the formatted text and shows it in a
            // blue colour without underline. Clicking it opens the payment detail screen for this
            // contract's id.
            Link scanSpan = new Link("查看 >").setUnderlined(false).setTextColor(Color.parseColor("#4A90E2")).setOnClickListener(new Link.OnClickListener() {
                @Override
                public void onClick(String s) {
                    startActivity(ContractPaymentDetailActivity.newIntentById(ContractCheckoutSignActivity.this, contract.id));
                }
            });
            // Applies the link to the text set just above, so it has to run after setText.
            LinkBuilder.on(checkoutInfoView).addLink(scanSpan).build();

            ContractResponse response = checkout.contractResponse;
            // The lease info block is shown only when the checkout already has a response. It is
            // hidden otherwise.
            if (response != null) {
                leaseInfoLayout.setVisibility(View.VISIBLE);

                // Each value is appended directly after its label string resource.
                leaseNoView.setText(getString(R.string.bianhao) + checkout.checkoutOrderNo);
                createTimeView.setText(getString(R.string.chuangjianshijian) + checkout.applyTime);

                // Uses the label followed by the response time when one is set. When the time is
                // empty, a separate resource without a value is shown instead.
                if (!TextUtils.isEmpty(response.time)) {
                    responseTimeView.setText(getString(R.string.qiandingshijian1) + response.time);
                } else {
                    responseTimeView.setText(getString(R.string.qiandingshijian));
                }
            } else {
                leaseInfoLayout.setVisibility(View.GONE);
            }
        }

        // throttleFirst passes the first click and drops any others for the next 1500 ms. For
        // example, clicks at 0, 800 and 1600 ms open dialogs only at 0 and 1600 ms.
        RxView.clicks(findViewById(R.id.btn_enter))
                .throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        new DialogUtils.DialogBuilder(ContractCheckoutSignActivity.this.context)
                            .setTitle(R.string.hint)
                            .setMessage(getString(R.string.querenqiandinghoujishishengxia1))
                            .setPositiveButton(getString(R.string.querenqianding),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View button) {
                                            ContractResponseCheckoutparamBuilder paramBuilder
                                                    = new ContractResponseCheckoutparamBuilder(contract.id, 0);
                                            ApiClient.getInstance().contractService().respondCheckout(paramBuilder)
                                                    .compose(bindToLifecycle())
                                                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                                    .subscribe(new DialogDataObserver<ContractCheckout>(new LoadingDialog(ContractCheckoutSignActivity.this.context)) {
                                                        @Override
                                                        public void logError(int errorType, String msg) {
                                                            super.logError(errorType, msg);
                                                            // Error type 270802 is handled the same way as
                                                            // 270801 in the reject path: message dialog,
                                                            // contract reload, then the detail screen with the
                                                            // fresh copy. Other errors become a toast.
                                                            if (errorType == 270802) {
                                                                new DialogUtils.DialogBuilder(ContractCheckoutSignActivity.this.context)
                                                                        .setMessage(msg)
                                                                        .setPositiveButton(R.string.i_know, new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View view) {
                                                                                ApiClient.getInstance().contractService().getContract(contract.id)
                                                                                        .compose(ContractCheckoutSignActivity.this.bindToLifecycle())
                                                                                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                                                                        .subscribe(new DialogDataObserver<Contract>() {
                                                                                            @Override
                                                                                            public void logError(int errorType, String msg) {
                                                                                                super.logError(errorType, msg);
                                                                                            }

                                                                                            @Override
                                                                                            public void onData(Contract contract) {
                                                                                                bottomButton.setVisibility(View.GONE);
                                                                                                leaseInfoLayout.setVisibility(View.VISIBLE);
                                                                                                ActivityNavigator.from(ContractCheckoutSignActivity.this).setTarget(ContractCheckoutDetailActivity.class)
                                                                                                        .putParcelable("EXTRA_CONTRACT", contract)
                                                                                                        .putBoolean("EXTRA_CONTRACT_CHECKOUT_CREATE", false)
                                                                                                        .start();
                                                                                                EventBus.getInstance().postCode(4128);
                                                                                                finish();
                                                                                            }
                                                                                        });
                                                                            }
                                                                        })
                                                                        .show();
                                                            } else {
                                                                ToastUtils.showToast(ContractCheckoutSignActivity.this, msg);
                                                            }
                                                        }

                                                        @Override
                                                        public void onData(ContractCheckout contractCheckout) {
                                                            // Unlike the reject success path, this one does not
                                                            // touch the views before navigating. It opens the
                                                            // detail screen with the field's contract, posts
                                                            // 4128, sets RESULT_OK and finishes.
                                                            ActivityNavigator.from(ContractCheckoutSignActivity.this).setTarget(ContractCheckoutDetailActivity.class)
                                                                    .putParcelable("EXTRA_CONTRACT", contract)
                                                                    .putBoolean("EXTRA_CONTRACT_CHECKOUT_CREATE", false)
                                                                    .start();
                                                            EventBus.getInstance().postCode(4128);
                                                            setResult(RESULT_OK);
                                                            finish();
                                                        }
                                                    });
                                        }
                                    })
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                    }
                });

    }

}
