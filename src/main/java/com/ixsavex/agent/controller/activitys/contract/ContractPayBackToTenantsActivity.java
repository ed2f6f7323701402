/*
 * Collects an amount and a remark for a contract and, after checking the wallet balance, pays that
 * amount back to the tenant or offers to recharge the shortfall. It reuses the other-expenses
 * layout, sets its own title, and hides the layout's hint view. The flow matches
 * ContractOtherPayActivity: the contract id from the intent is validated, and the throttled submit
 * handler checks the inputs, fetches the wallet, asks for confirmation and calls payBackToTenants.
 * The resulting ContractPay is returned under "RESULT_DATA", and amountWatcher ties the button's
 * enabled state to the amount field.
 */
package com.ixsavex.agent.controller.activitys.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.wallet.RechargeAccountActivity;
import com.ixsavex.android.api.params.contracts.ContractPayParamBuilder;
import com.ixsavex.android.beans.dto.bank.BankWallet;
import com.ixsavex.android.beans.dto.contracts.ContractPay;
import com.ixsavex.common.views.BottomButton;
import com.ixsavex.common.widget.titlebar.TitleBar;

import api.client.ApiClient;
import androidx.annotation.Nullable;
import api.observer.DialogDataObserver;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import ui.dialog.DialogUtils.DialogBuilder;
import ui.dialog.LoadingDialog;

import watcher.SimpleTextWatcher;

import observer.SchedulerTransformers;

import com.jakewharton.rxbinding2.view.RxView;

import app.util.TextHelper;
import app.util.ToastUtils;

public class ContractPayBackToTenantsActivity extends ZuberActivity {

    /**
     * Extra key shared by newIntent and onCreate; both must use the same string.
     */
    private static final String contractIdKey = "EXTRA_CONTRACT_ID";

    public EditText amountInput;
    public EditText remarkInput;
    public BottomButton submitButton;

    private long contractId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_other_pay);

        TitleBar titleBar = findViewById(R.id.title_bar);
        // The title is set before the id checks, so it is applied even when the page then
        // finishes.
        titleBar.setTitleName("向房客付款");

        if (!getIntent().hasExtra(contractIdKey)) {
            finishPage();
            return;
        }

        contractId = getIntent().getLongExtra(contractIdKey, 0);

        // Catches the default 0 that getLongExtra returns, as well as negative ids.
        if (contractId <= 0) {
            finishPage();
            return;
        }

        // The shared layout's hint view is hidden on this screen.
        findViewById(R.id.other_expenses_hint).setVisibility(View.GONE);

        amountInput = findViewById(R.id.other_expenses_amount);
        // The watcher is attached before submitButton is assigned, so it guards against a null
        // button.
        amountInput.addTextChangedListener(amountWatcher);
        remarkInput = findViewById(R.id.other_expenses_remark);

        submitButton = findViewById(R.id.bottom_button);
        remarkInput.setMaxLines(Integer.MAX_VALUE);

        // ignore repeated taps on the submit button
        RxView.clicks(submitButton.getBottomButton()).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            // Only the first tap in each 1500 ms window gets here: taps at 0 ms and 900 ms submit
            // once, and a tap at 1700 ms submits again. Each failed check shows a toast and stops.
            @Override
            public void accept(Object o) throws Exception {
                if (TextUtils.isEmpty(amountInput.getText())) {
                    ToastUtils.showToast(context, "请输入金额");
                    return;
                }
                double amount = 0;
                try {
                    // Text that does not parse is reported as invalid instead of throwing from the
                    // handler.
                    amount = Double.valueOf(amountInput.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(context, "输入金额不合法");
                    return;
                }

                // Amounts that parse but are zero or negative are rejected too.
                if (amount <= 0) {
                    ToastUtils.showToast(context, "输入金额不合法");
                    return;
                }

                if (TextUtils.isEmpty(remarkInput.getText())) {
                    ToastUtils.showToast(context, "请输入备注");
                    return;
                }
                // Wallet lookup before paying, bound to the destroy event so the callback does not
                // reach a destroyed activity.
                ApiClient.getInstance().getContractService().getBankWallet().compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<BankWallet>(new LoadingDialog(context)) {
                    @Override
                    public void onData(BankWallet bankWallet) {
                        double inputAmount = Double.valueOf(amountInput.getText().toString());
                        double walletBalance = bankWallet.walletBalance;

                        // A balance of 50 with an input of 50 leaves 0 and counts as enough; a
                        // balance of 50 with an input of 80 goes to the shortfall branch.
                        if ((walletBalance - inputAmount) >= 0) {
                            new DialogBuilder(ContractPayBackToTenantsActivity.this.context).setMessage(String.format("确定支付%s元？", TextHelper.formatFlexible(inputAmount))).setPositiveButton(R.string.enter, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Built only on confirmation, from the field values at the
                                    // moment of the tap.
                                    ContractPayParamBuilder builder = new ContractPayParamBuilder();
                                    builder.contractId = contractId;
                                    builder.amount = Double.valueOf(amountInput.getText().toString());
                                    builder.payId = 0L;
                                    builder.remark = remarkInput.getText().toString();


                                    // Differs from the other-expenses screen only in calling
                                    // payBackToTenants.
                                    ApiClient.getInstance().getContractService().payBackToTenants(builder).compose(ContractPayBackToTenantsActivity.this.bindUntilEvent(ActivityEvent.DESTROY)).compose(SchedulerTransformers.subscribeMainObserveIoTransformer()).subscribe(new DialogDataObserver<ContractPay>(new LoadingDialog(ContractPayBackToTenantsActivity.this.context)) {
                                        @Override
                                        public void logError(int code, String msg) {
                                            // Shows the error message in a dismiss-only dialog and
                                            // keeps the page open for a retry.
                                            super.logError(code, msg);
                                            new DialogBuilder(ContractPayBackToTenantsActivity.this.context).setMessage(msg).setPositiveButton(R.string.enter, null).show();
                                        }

                                        @Override
                                        public void onData(final ContractPay contractPay) {
                                            // The page finishes only after the user confirms the
                                            // success dialog, returning the ContractPay under
                                            // "RESULT_DATA".
                                            new DialogBuilder(ContractPayBackToTenantsActivity.this.context).setMessage("支付成功").setPositiveButton(R.string.enter, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent();
                                                    intent.putExtra("RESULT_DATA", contractPay);
                                                    ContractPayBackToTenantsActivity.this.finishWithResult(intent);
                                                }
                                            }).show();
                                        }
                                    });
                                }
                            }).setNegativeButton(R.string.cancel, null).show();
                        } else {
                            // E.g. an input of 80 against a balance of 50 gives 30, which is
                            // captured by the listener and passed to the recharge screen.
                            final double a = inputAmount - walletBalance;

                            new DialogBuilder(ContractPayBackToTenantsActivity.this.context).setMessage(String.format("余额不足 (缺%s元)", TextHelper.flexDecimalFormat.format(a))).setPositiveButton("立即充值", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(RechargeAccountActivity.newIntent(ContractPayBackToTenantsActivity.this.context, a));
                                }
                            }).setNegativeButton(R.string.cancel, null).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Toggles the button on empty versus non-empty amount text; the number itself is validated on
     * submit.
     */
    private final SimpleTextWatcher amountWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            if (submitButton != null) {
                submitButton.setEnabled(!TextUtils.isEmpty(s));
            }
        }
    };

    /**
     * The contractId must be positive, or onCreate finishes the page.
     */
    public static Intent newIntent(Context context, long contractId) {
        Intent intent = new Intent(context, ContractPayBackToTenantsActivity.class);
        intent.putExtra(contractIdKey, contractId);
        return intent;
    }

    @Override
    public void onDestroy() {
        // amountInput is still null when onCreate returned early.
        super.onDestroy();
        if (amountInput != null) {
            amountInput.removeTextChangedListener(amountWatcher);
        }
    }
}
