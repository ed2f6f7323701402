/*
 * Collects an amount and a remark for a contract, checks the wallet balance, and then either
 * confirms and submits an other-expenses payment or offers to recharge the shortfall. onCreate
 * reads the contract id from the intent built by newIntent and finishes the page if the id is
 * missing or not positive. The throttled submit handler validates the inputs, fetches the bank
 * wallet, and compares its balance with the amount. On a successful payment the returned
 * ContractPay is put under "RESULT_DATA" and handed to finishWithResult. amountWatcher enables the
 * submit button only while the amount field has text, and onDestroy detaches it.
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

public class ContractOtherPayActivity extends ZuberActivity {

    /**
     * Intent extra key used by both newIntent and onCreate; if the two disagree, every launch
     * finishes at once.
     */
    private static final String contractIdKey = "EXTRA_CONTRACT_ID";

    public EditText amountInput;
    public EditText remarkInput;
    public BottomButton submitButton;

    /**
     * Contract id taken from the intent; it is set once in onCreate and sent with each payment
     * request.
     */
    private long contractId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_other_pay);

        if (!getIntent().hasExtra(contractIdKey)) {
            finishPage();
            return;
        }

        // getLongExtra falls back to 0, and the check below rejects that, so an id of 0 or a
        // negative id such as -5 ends the page the same way a missing extra does.
        contractId = getIntent().getLongExtra(contractIdKey, 0);

        if (contractId <= 0) {
            finishPage();
            return;
        }

        amountInput = findViewById(R.id.other_expenses_amount);
        // amountWatcher is a field initialised when the object is built, so it already exists
        // here; it is attached before submitButton is assigned, which is why the watcher checks
        // for null.
        amountInput.addTextChangedListener(amountWatcher);
        remarkInput = findViewById(R.id.other_expenses_remark);

        submitButton = findViewById(R.id.bottom_button);
        // Lets the remark field grow to any number of lines.
        remarkInput.setMaxLines(Integer.MAX_VALUE);

        // ignore repeated taps on the submit button
        RxView.clicks(submitButton.getBottomButton())
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    // Runs only for the first tap in each 1500 ms window: taps at 0 ms and 1000 ms
                    // give one submission, and a tap at 1600 ms gives another. Each failed check
                    // shows a toast and returns before any request is made.
                    @Override
                    public void accept(Object o) throws Exception {
                        if (TextUtils.isEmpty(amountInput.getText())) {
                            ToastUtils.showToast(context, "请输入金额");
                            return;
                        }
                        double amount = 0;
                        try {
                            // Text that does not parse, such as "abc" or "1.2.3", is reported as
                            // an invalid amount instead of throwing out of the handler.
                            amount = Double.valueOf(amountInput.getText().toString());
                        } catch (NumberFormatException e) {
                            ToastUtils.showToast(context, "输入金额不合法");
                            return;
                        }

                        // A value that parses but is zero or negative, such as "0" or "-3", is
                        // rejected with the same message.
                        if (amount <= 0) {
                            ToastUtils.showToast(context, "输入金额不合法");
                            return;
                        }

                        if (TextUtils.isEmpty(remarkInput.getText())) {
                            ToastUtils.showToast(context, "请输入备注");
                            return;
                        }

                        // The wallet is fetched before paying so the balance can be compared with
                        // the amount; bindUntilEvent(DESTROY) ends the stream when the activity is
                        // destroyed, so onData does not run on a destroyed page.
                        ApiClient.getInstance().getContractService().getBankWallet()
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                .subscribe(new DialogDataObserver<BankWallet>(new LoadingDialog(context)) {
                                    @Override
                                    public void onData(BankWallet bankWallet) {
                                        // The field text is parsed again here rather than reusing
                                        // amount, so the check uses the text as it stands when the
                                        // wallet response arrives.
                                        double inputAmount = Double.valueOf(amountInput.getText().toString());
                                        double walletBalance = bankWallet.walletBalance;

                                        // A balance of 100 with an input of 100 gives 0, which
                                        // counts as enough and shows the confirmation; a balance
                                        // of 100 with an input of 120 goes to the shortfall
                                        // branch.
                                        if ((walletBalance - inputAmount) >= 0) {
                                            new DialogBuilder(ContractOtherPayActivity.this.context).setMessage(String.format("确定支付%s元？", TextHelper.formatFlexible(inputAmount)))
                                                    .setPositiveButton(R.string.enter, new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // The request is built only when the user confirms,
                                                            // and the amount and remark are read from the fields
                                                            // at that moment.
                                                            ContractPayParamBuilder builder = new ContractPayParamBuilder();
                                                            builder.contractId = contractId;
                                                            builder.amount = Double.valueOf(amountInput.getText().toString());
                                                            builder.payId = 0L;
                                                            builder.remark = remarkInput.getText().toString();

                                                            // Like the wallet call, this request is bound to the
                                                            // activity's destroy event.
                                                            ApiClient.getInstance().getContractService().payOtherExpenses(builder)
                                                                    .compose(ContractOtherPayActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                                                                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                                                    .subscribe(new DialogDataObserver<ContractPay>(new LoadingDialog(ContractOtherPayActivity.this.context)) {
                                                                        @Override
                                                                        public void logError(int code, String msg) {
                                                                            super.logError(code, msg);
                                                                            new DialogBuilder(ContractOtherPayActivity.this.context).setMessage(msg)
                                                                                    .setPositiveButton(R.string.enter, null).show();
                                                                        }

                                                                        @Override
                                                                        public void onData(final ContractPay contractPay) {
                                                                            new DialogBuilder(ContractOtherPayActivity.this.context).setMessage("支付成功")
                                                                                    .setPositiveButton(R.string.enter, new View.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(View v) {
                                                                                            Intent intent = new Intent();
                                                                                            intent.putExtra("RESULT_DATA", contractPay);
                                                                                            ContractOtherPayActivity.this.finishWithResult(intent);
                                                                                        }
                                                                                    }).show();
                                                                        }
                                                                    });
                                                        }
                                                    }).setNegativeButton(R.string.cancel, null).show();
                                        } else {
                                            // Shortfall, e.g. 120 entered against a balance of 100
                                            // gives 20. It is final so the click listener below
                                            // can capture it and pass it to the recharge screen as
                                            // the amount to top up.
                                            final double a = inputAmount - walletBalance;

                                            new DialogBuilder(ContractOtherPayActivity.this.context).setMessage(String.format("余额不足 (缺%s元)", TextHelper.flexDecimalFormat.format(a)))
                                                    .setPositiveButton("立即充值", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            startActivity(RechargeAccountActivity.newIntent(ContractOtherPayActivity.this.context, a));
                                                        }
                                                    }).setNegativeButton(R.string.cancel, null).show();
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * Enables the button whenever the amount field has any text and disables it when the field is
     * empty; it does not check the number, which the click handler does.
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
     * Builds the launch intent; contractId must be positive, or onCreate finishes the page.
     */
    public static Intent newIntent(Context context, long contractId) {
        Intent intent = new Intent(context, ContractOtherPayActivity.class);
        intent.putExtra(contractIdKey, contractId);
        return intent;
    }

    @Override
    public void onDestroy() {
        // amountInput is still null when onCreate returned early on a bad id, hence the guard.
        super.onDestroy();
        if (amountInput != null) {
            amountInput.removeTextChangedListener(amountWatcher);
        }
    }
}
