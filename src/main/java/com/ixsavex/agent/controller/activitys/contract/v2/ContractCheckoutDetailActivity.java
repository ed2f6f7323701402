/*
 * Shows the current state of a contract's checkout and lets the user revoke it, revoke it and
 * start a new one, or view its document. onCreate reads the contract and a created-just-now flag
 * from the intent. It then fetches a fresh copy through loadContract, and bindContract renders
 * that copy. The contract field is replaced by each server copy and is what every click listener
 * reads. Both revoke flows confirm first, then call revokeCheckout. On success they hide the
 * revoke buttons, patch negotiationStatus locally, rebind only the status view and post event code
 * 4128. On some failures they re-fetch the contract after the user acknowledges the message. The
 * recreate variant also opens ContractCheckoutCreateActivity with the patched contract.
 */
package com.ixsavex.agent.controller.activitys.contract.v2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.WeChatActivity;
import com.ixsavex.agent.controller.activitys.contract.ContractViewActivity;
import com.ixsavex.agent.controller.views.contract.ContractStatusView;
import com.ixsavex.android.api.params.contracts.ContractCheckoutCreateParamBuilder;
import com.ixsavex.android.beans.dto.contracts.Contract;
import com.ixsavex.android.beans.dto.contracts.ContractCheckout;
import com.ixsavex.android.beans.dto.contracts.ContractResponse;
import com.ixsavex.common.widget.titlebar.TitleBar;

import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import ui.dialog.LoadingDialog;
import ui.dialog.DialogUtils;

import app.navigation.ActivityNavigator;

import api.client.ApiClient;

import events.EventBus;

import observer.SchedulerTransformers;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import app.util.ToastUtils;

import contractutil.ContractUtils;

public class ContractCheckoutDetailActivity extends WeChatActivity {
    /**
     * Intent key for the Parcelable contract read in onCreate. Its id drives the initial fetch.
     */
    public static final String EXTRA_CONTRACT = "EXTRA_CONTRACT";
    /**
     * Intent key for a boolean that is read only to decide whether to show the one-time creation
     * dialog.
     */
    public static final String EXTRA_CONTRACT_CHECKOUT_CREATE = "EXTRA_CONTRACT_CHECKOUT_CREATE";

    private Contract contract;
    /**
     * Read once in onCreate and used only for the dialog shown there.
     */
    private boolean fromCreate;
    public TitleBar titleBar;
    public ScrollView scrollView;
    public ContractStatusView statusView;
    public LinearLayout leaseInfoLayout;
    public TextView checkoutInfoView;
    public TextView leaseNoView;
    public TextView responseTimeView;
    public TextView createTimeView;
    public TextView withoutTimeView;
    public TextView revokeButton;
    public TextView revokeRecreateButton;
    public TextView previewButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_checkout_detail);

        contract = getIntent().getParcelableExtra(EXTRA_CONTRACT);
        fromCreate = getIntent().getBooleanExtra(EXTRA_CONTRACT_CHECKOUT_CREATE, false);

        titleBar = findViewById(R.id.title_bar);
        scrollView = findViewById(R.id.scroll_view);
        statusView = findViewById(R.id.contract_status_view);
        leaseInfoLayout = findViewById(R.id.contract_lease_info_layout);
        checkoutInfoView = findViewById(R.id.contract_checkout_info);
        leaseNoView = findViewById(R.id.contract_lease_no);
        responseTimeView = findViewById(R.id.contract_lease_response_time);
        createTimeView = findViewById(R.id.contract_lease_create_time);
        withoutTimeView = findViewById(R.id.contract_lease_without_time);

        revokeButton = findViewById(R.id.revoke_btn);
        revokeRecreateButton = findViewById(R.id.revoke_recreate_btn);
        revokeButton.setOnClickListener(revokeClickListener);
        revokeRecreateButton.setOnClickListener(revokeRecreateClickListener);

        previewButton = findViewById(R.id.contract_earnest_preview_btn);
        previewButton.setOnClickListener(previewClickListener);
        // The label is chosen from the intent's copy of the contract. bindContract never changes
        // it, so it is not refreshed when the server copy arrives.
        previewButton.setText(getString(contract.isCheckoutSigned()
                ? R.string.contract_earnest_full
                : R.string.contract_earnest_temp));

        // The server copy replaces contract and is rendered by bindContract. Until then the screen
        // shows only the layout defaults.
        loadContract(contract.id);

        // Shown at once, alongside the loading dialog, without waiting for the fetch.
        if (fromCreate) {
            new DialogUtils.DialogBuilder(context)
                    .setMessage(getString(R.string.chuangjianchenggongyifasongjid))
                    .setPositiveButton(getString(R.string.wozhidaole), null)
                    .show();
        }
    }

    /**
     * Fetches the contract by id behind a LoadingDialog. Errors are logged by the superclass and
     * shown as an error toast. On data, the field is replaced and the screen is rebound.
     */
    private void loadContract(long contractId) {
        ApiClient.getInstance().contractApi().getContract(contractId)
                .compose(bindLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<Contract>(new LoadingDialog(ContractCheckoutDetailActivity.this)) {
            @Override
            public void logError(int errorType, String msg) {
                super.logError(errorType, msg);
                ToastUtils.showError(ContractCheckoutDetailActivity.this, msg);
            }

            @Override
            public void onData(Contract result) {
                // The field is updated before binding so later clicks act on the server copy
                // rather than the intent's copy.
                contract = result;
                bindContract(contract);
            }
        });
    }

    /**
     * The parameter shadows the field. The link listener below captures this parameter, not
     * whatever the field later holds. If checkout is null, the info text keeps its layout default
     * and leaseInfoLayout is left as it was.
     */
    private void bindContract(Contract contract) {
        statusView.bindContract(contract);

        checkoutInfoView.setVisibility(View.VISIBLE);
        ContractCheckout checkout = contract.checkout;
        if (checkout != null) {
            String remark = checkout.applyRemark;
            // An empty remark is shown as "/" so the remark line is never blank.
            if (TextUtils.isEmpty(remark))
                remark = "/";

            // The first line's link label is the same literal as the Link below, and LinkBuilder
            // finds the clickable span by that text, so the two must change together. For example,
            // leaveTime "2020-01-31" and an empty remark give a second line ending "2020-01-31"
            // and a third ending "/".
            String text = String.format("相关合同：查看 >\n解除日期：%s\n补充条款：%s",
                    checkout.leaveTime,
                    remark);
            checkoutInfoView.setText(text);

            Link span = new Link("查看 >")
                    .setUnderlined(false)
                    .setTextColor(Color.parseColor("#4A90E2"))
                    .setOnClickListener(new Link.OnClickListener() {
                        @Override
                        public void onClick(String text) {
                            // Opens the payment detail screen for the same contract id when the
                            // link text is tapped.
                            startActivity(ContractPaymentDetailActivity.newIntentById(ContractCheckoutDetailActivity.this, contract.id));
                        }
                    });
            LinkBuilder.on(checkoutInfoView).addLink(span).build();

            ContractResponse response = checkout.contractResponse;
            // Without a response object the whole lease info block is hidden, including the order
            // number and creation time.
            if (response != null) {
                leaseInfoLayout.setVisibility(View.VISIBLE);
                leaseNoView.setText(getString(R.string.bianhao) + checkout.checkoutOrderNo);
                createTimeView.setText(getString(R.string.chuangjianshijian) + checkout.applyTime);

                // With no response time, a label without a time is shown instead.
                if (!TextUtils.isEmpty(response.time)) {
                    responseTimeView.setText(getString(R.string.qiandingshijian1) + response.time);
                } else {
                    responseTimeView.setText(getString(R.string.qiandingshijian));
                }
            } else {
                leaseInfoLayout.setVisibility(View.GONE);
            }
        }

        // Both revoke buttons are shown or hidden together. They appear only when the contract
        // reports a created checkout and ContractUtils does not disable revoking.
        if (contract.isCheckoutCreate() && !ContractUtils.isRevokeDisabled(contract)) {
            revokeButton.setVisibility(View.VISIBLE);
            revokeRecreateButton.setVisibility(View.VISIBLE);
        } else {
            revokeButton.setVisibility(View.GONE);
            revokeRecreateButton.setVisibility(View.GONE);
        }

        // Posted so the reset runs after the new text has been laid out. Scrolling immediately
        // could act on the old content height.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
    }

    /**
     * Confirms, then revokes behind a loading dialog. Only the two error codes below lead to a
     * re-fetch; any other error is just a toast.
     */
    private View.OnClickListener revokeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new DialogUtils.DialogBuilder(context)
                    .setMessage(getString(R.string.quedingyaochexiaobenxieyima))
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.enter, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ApiClient.getInstance().contractApi().revokeCheckout(contract.id)
                                    .compose(bindLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<Boolean>(new LoadingDialog(context, getString(R.string.chexiaozhong))) {
                                @Override
                                public void logError(int errorType, String msg) {
                                    super.logError(errorType, msg);
                                    // For these two codes the server's message is shown in a
                                    // dialog, and acknowledging it reloads the contract, since its
                                    // state may no longer match the screen.
                                    if (270701 == errorType || 270702 == errorType) {
                                        new DialogUtils.DialogBuilder(context)
                                                .setMessage(msg)
                                                .setPositiveButton(R.string.i_know, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Re-fetch without a loading dialog. Errors here are
                                                        // only logged by the superclass, and a successful
                                                        // reload rebinds the whole screen and posts 4128.
                                                        ApiClient.getInstance().contractApi().getContract(contract.id).compose(bindLifecycle())
                                                                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                                                .subscribe(new DialogDataObserver<Contract>() {
                                                                    @Override
                                                                    public void logError(int errorType, String msg) {
                                                                        super.logError(errorType, msg);
                                                                    }

                                                                    @Override
                                                                    public void onData(Contract result) {
                                                                        contract = result;
                                                                        bindContract(contract);
                                                                        EventBus.getInstance().postCode(4128);
                                                                    }
                                                                });
                                                    }
                                                })
                                                .show();
                                    } else {
                                        ToastUtils.showError(context, msg);
                                    }
                                }

                                @Override
                                public void onData(Boolean result) {
                                    // A false result leaves the buttons and status unchanged and
                                    // only shows an error toast.
                                    if (result) {
                                        revokeButton.setVisibility(View.GONE);
                                        revokeRecreateButton.setVisibility(View.GONE);

                                        ToastUtils.showToast(ContractCheckoutDetailActivity.this, getString(R.string.chexiaochenggong));
                                        // The status is patched locally instead of re-fetched, and
                                        // only the status view is rebound. The checkout text and
                                        // lease info keep their earlier values.
                                        contract.negotiationStatus = 9;
                                        statusView.bindContract(contract);
                                        // Posted after the local patch so other listeners of code
                                        // 4128 see the change happen after the revoke.
                                        EventBus.getInstance().postCode(4128);
                                    } else {
                                        ToastUtils.showError(ContractCheckoutDetailActivity.this, "撤销失败");
                                    }
                                }
                            });
                        }
                    }).show();
        }
    };

    /**
     * Same flow as revokeClickListener, with two differences. Every error, whatever its code, goes
     * to the acknowledge-and-reload dialog. A successful revoke also opens the create screen.
     */
    private View.OnClickListener revokeRecreateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new DialogUtils.DialogBuilder(context)
                    .setMessage(getString(R.string.quedingyaochexiaobenxieyima2))
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.enter, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ApiClient.getInstance().contractApi().revokeCheckout(contract.id)
                                    .compose(bindLifecycle()).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<Boolean>(new LoadingDialog(context, getString(R.string.chexiaozhong))) {
                                @Override
                                public void logError(int errorType, String msg) {
                                    super.logError(errorType, msg);
                                    new DialogUtils.DialogBuilder(context)
                                            .setMessage(msg)
                                            .setPositiveButton(R.string.i_know, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ApiClient.getInstance().contractApi().getContract(contract.id).compose(bindLifecycle())
                                                            .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                                            .subscribe(new DialogDataObserver<Contract>() {
                                                                @Override
                                                                public void logError(int errorType, String msg) {
                                                                    super.logError(errorType, msg);
                                                                }

                                                                @Override
                                                                public void onData(Contract result) {
                                                                    contract = result;
                                                                    bindContract(contract);
                                                                    EventBus.getInstance().postCode(4128);
                                                                }
                                                            });
                                                }
                                            })
                                            .show();
                                }

                                @Override
                                public void onData(Boolean result) {
                                    if (result) {
                                        revokeButton.setVisibility(View.GONE);
                                        revokeRecreateButton.setVisibility(View.GONE);

                                        ToastUtils.showToast(ContractCheckoutDetailActivity.this, getString(R.string.chexiaochenggong_recreate));
                                        contract.negotiationStatus = 9;
                                        statusView.bindContract(contract);
                                        EventBus.getInstance().postCode(4128);
                                        // Hands the locally patched contract to the create screen,
                                        // whose date picker and parameters read its startTime and
                                        // id.
                                        startActivity(ContractCheckoutCreateActivity.createIntent(ContractCheckoutDetailActivity.this, (contract)));
                                    } else {
                                        ToastUtils.showError(ContractCheckoutDetailActivity.this, "撤销失败");
                                    }
                                }
                            });
                        }
                    }).show();
        }
    };

    private View.OnClickListener previewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A signed checkout opens the full document by contract id. Otherwise a read-only
            // preview is rebuilt from the stored checkout fields.
            if (contract.isCheckoutSigned()) {
                ActivityNavigator.from(context)
                        .setTarget(ContractViewActivity.class)
                        .putString("EXTRA_TITLE_NAME", getString(R.string.jieyuexuexieyiwanzheng))
                        .putLong("EXTRA_CONTRACT_ID", contract.id)
                        .putBoolean("EXTRA_IS_CONTRACT_CHECKOUT", contract.isWithout())
                        .start();
            } else {
                // Fills the same three fields as the create screen's buildCheckoutParams and
                // passes them under the same "ContractLeaseCreateParamBuilder" key, so the preview
                // screen reads them the same way. This branch dereferences contract.checkout
                // without a null check.
                ContractCheckoutCreateParamBuilder params = new ContractCheckoutCreateParamBuilder();
                params.id = contract.id;
                params.remark = contract.checkout.applyRemark;
                params.leaveTime = contract.checkout.leaveTime;
                ActivityNavigator.from(context)
                        .setTarget(ContractCheckoutPreviewActivity.class)
                        .putString("EXTRA_TITLE_NAME", getString(R.string.jieyuexuexieyiwanzheng))
                        .putBoolean("EXTRA_JUST_PREVIEW", true)
                        .putParcelable("ContractLeaseCreateParamBuilder", params)
                        .startForResult(4140);
            }
        }
    };

    /**
     * Reacts only to request code 4145. A RESULT_OK is passed on to this screen's caller, and this
     * screen closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4145) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }
}
