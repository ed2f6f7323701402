/*
 * Lets the user pick which payments of a lease order to pay before signing. It then checks the
 * wallet and submits the lease. createIntent hands a parameter builder to onCreate, which loads
 * the order's payment history into PayAdapter with default selections and keeps a total line in
 * step with the adapter's selection. The confirm button sums that same selection and calls
 * payContract. payContract fetches the wallet balance and either asks for confirmation and submits
 * the builder with the selected ids, or offers a recharge for the shortfall. The builder and
 * adapter are fields shared by these callbacks, and the adapter's selection is the single source
 * for both the shown total and the paid amount.
 */
package com.ixsavex.agent.controller.activitys.contract.v2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.activitys.contract.ContractLeaseActivity;
import com.ixsavex.agent.controller.activitys.wallet.RechargeAccountActivity;
import com.ixsavex.android.api.params.contracts.ContractResponseLeaseParamBuilder;
import com.ixsavex.android.base.views.LoadingLayout;
import com.ixsavex.android.beans.ResultItems;
import com.ixsavex.android.beans.dto.bank.BankWallet;
import com.ixsavex.android.beans.dto.contracts.Contract;
import com.ixsavex.android.beans.dto.contracts.ContractPay;

import adapter.PayAdapter;

import api.client.ApiClient;

import app.adapter2.BaseRecyclerAdapter;

import events.EventBus;

import api.observer.DialogDataObserver;

import androidx.core.content.ContextCompat;

import ui.dialog.DialogUtils;
import ui.dialog.LoadingDialog;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;

import app.navigation.ActivityNavigator;

import observer.SchedulerTransformers;

import app.util.TextHelper;
import app.util.ToastUtils;

/**
 * 合同 - 支付 模式签约前选择应付
 */
public class ContractLeasePayBeforeSignActivity extends ZuberActivity {
    /**
     * Key under which createIntent stores the builder and onCreate reads it back, so both sides
     * must use this constant.
     */
    private static final String EXTRA_DATA_KEY = "EXTRA_DATA";
    /**
     * Switched to content once payments load, or to its error state when the request fails or
     * returns no items.
     */
    public LoadingLayout loadingLayout;
    private TextView totalPriceText;
    public RecyclerView recyclerView;
    /**
     * Holds the payment rows and their selection flags. getSelectedPays feeds the totals and
     * getSelectedIds feeds the submitted builder.
     */
    public PayAdapter payAdapter;
    /**
     * Request parameters from the caller. orderId selects the payment history and the contract,
     * and payIds is filled in just before submission.
     */
    public ContractResponseLeaseParamBuilder paramBuilder;

    /**
     * Builds the launch intent with the builder as a Parcelable extra, so the builder must survive
     * parceling for onCreate to read it.
     */
    public static Intent createIntent(Context context, ContractResponseLeaseParamBuilder paramBuilder) {
        Intent intent = new Intent(context, ContractLeasePayBeforeSignActivity.class);
        intent.putExtra(EXTRA_DATA_KEY, paramBuilder);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_pay_before_sign);

        paramBuilder = getIntent().getParcelableExtra(EXTRA_DATA_KEY);

        // Without the builder there is no order id to load, so setup stops here before any views
        // are bound or requests are sent.
        if (paramBuilder == null) {
            handleInvalidIntent();
            return;
        }

        loadingLayout = findViewById(R.id.loading_layout);
        totalPriceText = findViewById(R.id.contract_pay_before_sign_hint);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.border).build());
        payAdapter = new PayAdapter(context);
        recyclerView.setAdapter(payAdapter);
        // Each tap flips that row's selection and recomputes the total at once, so the shown sum
        // always matches what confirm will pay.
        payAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                payAdapter.toggleSelect(position);
                refreshTotalPrice();
            }
        });

        // Loads the order's payment history. The subscription is dropped on DESTROY so its
        // callbacks do not touch views of a destroyed activity.
        ApiClient.getInstance().getPayApi().getPayHistory(paramBuilder.orderId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<ResultItems<ContractPay>>(new LoadingDialog(this)) {
                    @Override
                    public void logError(int code, String message) {
                        // On failure the server message is shown as a toast and the page swaps to
                        // its error state, leaving nothing to select.
                        super.logError(code, message);
                        ToastUtils.showError(context, message);
                        loadingLayout.showError();
                    }

                    @Override
                    public void onData(ResultItems<ContractPay> contractPayHistory) {
                        // A null response, a null list or an empty list all count as failure,
                        // since there would be nothing to pay.
                        if (contractPayHistory == null || contractPayHistory.items == null || contractPayHistory.items.isEmpty()) {
                            loadingLayout.showError();
                            return;
                        }
                        // Sets the default selection: each deposit entry is selected, and any
                        // other entry only when it is phase 1. For example, deposit, phase 1 rent
                        // and phase 2 rent start as selected, selected and unselected.
                        for (ContractPay pay : contractPayHistory.items) {
                            pay.select = pay.type.equals("deposit") ? true : pay.phaseNumber == 1;
                        }
                        payAdapter.setData(contractPayHistory.items);
                        // The count is read back from the adapter after setData to choose between
                        // the content and error views.
                        if (payAdapter.getItemCount() > 0) loadingLayout.showContent();
                        else loadingLayout.showError();
                        // Runs after setData so the first total reflects the default selection.
                        refreshTotalPrice();
                    }
                });

        // throttle repeated taps on the confirm button
        RxView.clicks(findViewById(R.id.btn_enter))
                .throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .subscribe(new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        // Recomputes the sum from the current selection rather than reading the
                        // label, so the paid amount and the shown total come from the same adapter
                        // state.
                        double amount = 0.0f;
                        for (ContractPay pay : payAdapter.getSelectedPays()) {
                            amount += pay.amount;
                        }
                        payContract(amount);
                    }
                });

    }

    /**
     * 计算应付总金额
     */
    private void refreshTotalPrice() {
        // Sums the amount of each selected pay, giving 0 when none are selected. For example,
        // selected amounts of 3000 and 2500 give 5500, shown as 合计：5500元.
        double totalPrice = 0.0f;
        for (ContractPay pay : payAdapter.getSelectedPays()) {
            totalPrice += pay.amount;
        }
        // This local string shadows the field of the same name, which is why the view is reached
        // through this below.
        String totalPriceText = String.format("%s元", TextHelper.flexDecimalFormat.format(totalPrice));
        SpannableString spannableString = new SpannableString("合计：" + totalPriceText);
        // Grays only the first three characters, the 合计： prefix, while the amount after it keeps
        // the price color set on the whole view.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.totalPriceText.setTextColor(ContextCompat.getColor(this, R.color.price_color));
        this.totalPriceText.setText(spannableString);
    }

    /**
     * Validates the amount, checks the wallet, and submits the lease on confirmation. The amount
     * is the caller's sum of the selected payments.
     */
    public void payContract(final double amount) {
        // An exact zero sum, such as when nothing is selected, stops here with a dialog and no
        // network call.
        if (amount == 0.0f) {
            new DialogUtils.DialogBuilder(context)
                    .setMessage("支付金额需大于0")
                    .setPositiveButton(R.string.enter, null)
                    .show();
            return;
        }
        // A loading dialog covers the wallet fetch, and the returned balance decides between the
        // confirm path and the recharge path.
        ApiClient.getInstance().getPayApi().getWallet()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<BankWallet>(new LoadingDialog(context, "支付安全检查中，请稍候...")) {
                    @Override
                    public void onData(BankWallet wallet) {
                        // This is the balance left after paying. Zero or more means the wallet
                        // covers the amount exactly or with room to spare.
                        double balance = wallet.walletBalance - amount;
                        if (balance >= 0) {
                            new DialogUtils.DialogBuilder(context)
                                    .setMessage(String.format("确定支付%s元？", TextHelper.formatFlexible(amount)))
                                    .setPositiveButton(R.string.enter, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The selected ids are written into the builder only
                                            // after the user confirms, so the submitted request
                                            // matches the selection at that moment.
                                            paramBuilder.payIds = payAdapter.getSelectedIds();
                                            ApiClient.getInstance().getOrderApi().submitLease(paramBuilder)
                                                    .compose(bindToLifecycle())
                                                    .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                                    .subscribe(new DialogDataObserver<Contract>(new LoadingDialog(context)) {
                                                        @Override
                                                        public void onData(Contract contract) {
                                                            // On success this opens the payment detail for the
                                                            // new contract, posts code 4128 on the event bus,
                                                            // and closes with RESULT_OK so the caller can react.
                                                            ToastUtils.showSuccessToast(ContractLeasePayBeforeSignActivity.this, "签订成功");
                                                            startActivity(ContractPaymentDetailActivity.newIntentById(ContractLeasePayBeforeSignActivity.this, contract.id));
                                                            EventBus.getInstance().postCode(4128);
                                                            setResult(RESULT_OK);
                                                            finish();
                                                        }

                                                        @Override
                                                        public void logError(int code, String message) {
                                                            super.logError(code, message);
                                                            // Error code 200506 gets a dialog whose button
                                                            // refetches the order's contract and opens the lease
                                                            // screen with it. Any other code just shows the
                                                            // server message with a plain confirm button.
                                                            if (code == 200506) {
                                                                new DialogUtils.DialogBuilder(context)
                                                                        .setMessage(message)
                                                                        .setPositiveButton(R.string.i_know, new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                // Fetches the contract by orderId. Its failure
                                                                                // callback only runs the base handling, so the user
                                                                                // stays on this screen.
                                                                                ApiClient.getInstance().getOrderApi().getContract(paramBuilder.orderId)
                                                                                        .compose(bindToLifecycle())
                                                                                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                                                                        .subscribe(new DialogDataObserver<Contract>() {
                                                                                            @Override
                                                                                            public void logError(int code, String message) {
                                                                                                super.logError(code, message);

                                                                                            }

                                                                                            @Override
                                                                                            public void onData(Contract contract) {
                                                                                                // Opens ContractLeaseActivity with the fetched
                                                                                                // contract under EXTRA_CONTRACT. It then posts the
                                                                                                // same event code and result as the success path
                                                                                                // before closing.
                                                                                                ActivityNavigator.from(context)
                                                                                                        .setTarget(ContractLeaseActivity.class)
                                                                                                        .putParcelable("EXTRA_CONTRACT", contract)
                                                                                                        .start();
                                                                                                EventBus.getInstance().postCode(4128);
                                                                                                setResult(RESULT_OK);
                                                                                                finish();
                                                                                            }
                                                                                        });

                                                                            }
                                                                        })
                                                                        .show();
                                                            } else {
                                                                new DialogUtils.DialogBuilder(context)
                                                                        .setMessage(message)
                                                                        .setPositiveButton(R.string.enter, null)
                                                                        .show();
                                                            }
                                                        }
                                                    });
                                        }
                                    })
                                    .setNegativeButton(R.string.cancel, null)
                                    .show();
                        } else {
                            // The shortage is the positive amount missing. A balance of 4000 and
                            // an amount of 5500 give a balance of -1500 and a shortage of 1500,
                            // which the dialog shows.
                            final double shortage = -balance;
                            new DialogUtils.DialogBuilder(context)
                                    .setMessage(String.format("余额不足 (缺%s元)", TextHelper.flexDecimalFormat.format(shortage)))
                                    .setPositiveButton("立即充值", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The recharge screen is given exactly the shortfall.
                                            // This screen is not finished, so payment can be
                                            // retried after topping up.
                                            startActivity(RechargeAccountActivity.newIntent(context, shortage));
                                        }
                                    })
                                    .setNegativeButton(R.string.cancel, null)
                                    .show();
                        }
                    }
                });


    }
}
