/*
 * Lets the user withdraw wallet balance to a bound electronic bank card. onCreate loads the
 * balance and limits (DepositInfo) and wires the amount field, whose text watcher normalises input
 * and flags amounts above the wallet balance or maximum limit. onResume reloads the bound card
 * whenever the page returns to the foreground, which also picks up cards added or changed in the
 * screens the card view opens. The confirm button validates the amount against the loaded
 * DepositInfo and card, asks for confirmation, and submits the withdrawal. On success it opens
 * WithdrawDetailActivity for the new record and calls leaveActivity.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.agent.controller.views.wallet.EBankCardView;
import com.ixsavex.android.api.params.wallet.DepositParamBuilder;
import com.ixsavex.android.beans.dto.bank.DepositDetail;
import com.ixsavex.android.beans.dto.bank.DepositInfo;
import com.ixsavex.android.beans.dto.bank.EBankCard;
import com.ixsavex.common.widget.titlebar.TitleBar;

import api.client.ApiClient;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import api.observer.DialogDataObserver;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import ui.dialog.DialogUtils;
import ui.dialog.LoadingDialog;

import watcher.SimpleTextWatcher;

import observer.SchedulerTransformers;

import com.jakewharton.rxbinding2.view.RxView;

import app.util.TextHelper;
import app.util.ToastUtils;

/**
 * 提现到电子账户
 */
public class WithdrawEbankActivity extends ZuberActivity {
    /**
     * Card the withdrawal goes to; it is null when the account reports neither a company nor a
     * personal card bound, and the card view then opens a create screen instead of the select
     * screen.
     */
    private EBankCard selectedBankCard;
    /**
     * Balance and limits from getDepositInfo; null until that request returns. While it is null
     * the watcher skips its limit check and the confirm button does nothing.
     */
    private DepositInfo depositInfo;
    /**
     * Copied from the fetched card in onResume; when adding a card, 1 opens
     * EBankCardCreateActivity and any other value opens EbankCompanyBankCardCreateActivity.
     */
    public int accountType;

    public TitleBar titleBar;

    public View lineView;

    public EditText balanceEditText;

    public TextView balanceHintView;

    public TextView pendingCountView;

    public ImageView clearView;

    public TextView balanceRemarkView;

    public EBankCardView bankCardView;

    public TextView remarkView;

    public TextView balanceFailHintView;

    public Button enterButton;

    /**
     * Normalises the amount as the user types and updates the clear icon, hint, over-limit warning
     * and enter button. Each setText inside re-enters this watcher, and every rewrite produces
     * text that the next pass leaves unchanged, so the recursion stops after one extra call.
     */
    private final SimpleTextWatcher balanceTextWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);

            if (!TextUtils.isEmpty(s)) {
                clearView.setVisibility(View.VISIBLE);
                balanceHintView.setVisibility(View.GONE);

                String name = s.toString();

                // Enter is disabled only for the exact text "0"; an amount such as 0.0 leaves it
                // enabled and is stopped later by the confirm handler's zero check.
                enterButton.setEnabled(!"0".equals(name));

                // A leading zero followed by anything but a dot collapses the whole text to 0; for
                // example, 05 becomes 0, not 5.
                if ("0".equals(String.valueOf(s.charAt(0))) && s.length() > 1) {
                    if (!".".equals(String.valueOf(s.charAt(1)))) {
                        balanceEditText.setText("0");
                        balanceEditText.setSelection(1);
                        name = "0";
                    }
                }

                // A lone dot becomes 0. with the cursor placed after the dot.
                if (".".equals(name)) {
                    name = "0.";
                    balanceEditText.setText("0.");
                    balanceEditText.setSelection(2);
                }

                // Keeps at most two decimal places. For 12.345 the dot is at index 2, the tail
                // .345 has length 4, which is more than 3, so the text is cut to substring(0, 5),
                // giving 12.34.
                if (name.indexOf(".") > 0) {
                    if (name.substring(name.indexOf(".")).length() > 3) {
                        name = name.substring(0, name.indexOf(".") + 3);
                        balanceEditText.setText(name);
                        balanceEditText.setSelection(balanceEditText.length());
                    }
                }

                // The warning shows when the amount exceeds either the wallet balance or the
                // maximum limit; the minimum is checked only on confirm.
                double balance = Double.valueOf(name);
                if (depositInfo != null) {
                    balanceFailHintView.setVisibility(balance > depositInfo.walletBalance || balance > depositInfo.maximumLimit ? View.VISIBLE : View.GONE);
                }
            } else {
                // Empty text disables enter and brings back the available-balance hint.
                enterButton.setEnabled(false);
                balanceHintView.setVisibility(View.VISIBLE);
                balanceFailHintView.setVisibility(View.GONE);
                clearView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_withdraw);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setRightButtonTextWithListener("提现记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(WithdrawListActivity.class);
            }
        }).setRightButtonTextColor(ContextCompat.getColor(context, R.color.gray_333));

        lineView = findViewById(R.id.line_view);

        balanceEditText = findViewById(R.id.deposit_balance);
        balanceEditText.addTextChangedListener(balanceTextWatcher);
        balanceHintView = findViewById(R.id.deposit_balance_hint);
        balanceFailHintView = findViewById(R.id.deposit_balance_fail_hint);
        balanceRemarkView = findViewById(R.id.deposit_balance_remark);

        pendingCountView = findViewById(R.id.deposit_pending_count);
        pendingCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(WithdrawListActivity.class);
            }
        });

        bankCardView = findViewById(R.id.deposit_bank_card);
        // With a card already selected, a tap opens the edit/select screen; without one, it opens
        // a create screen chosen by accountType. All of these use request code 4185.
        bankCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedBankCard != null) {
                    //修改银行卡
                    startActivityForResult(EbankCardEditSelectActivity.createIntent(context), 4185);
                } else {
                    //添加银行卡
                    int type = accountType;
                    if (type == 1) {
                        startActivityForResult(EBankCardCreateActivity.createIntent(WithdrawEbankActivity.this), 4185);
                    } else {
                        startActivityForResult(EbankCompanyBankCardCreateActivity.createIntent(WithdrawEbankActivity.this), 4185);
                    }
                }
            }
        });
        remarkView = findViewById(R.id.deposit_remark);
        enterButton = findViewById(R.id.btn_enter);

        clearView = findViewById(R.id.deposit_balance_btn_clear);
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                balanceEditText.setText("");
            }
        });

        // Fills in the fee-adjusted balance only if it reaches minimumLimit; the setText passes it
        // through the same watcher normalisation as typed input.
        findViewById(R.id.deposit_price_btn_full).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (depositInfo != null && depositInfo.getRealityBalanceWithFee() >= depositInfo.minimumLimit) {
                    balanceEditText.setText(TextHelper.flexDecimalFormat.format(depositInfo.getRealityBalanceWithFee()));
                    balanceEditText.setSelection(balanceEditText.getText().length());
                } else {
                    ToastUtils.showLongToast(context, "余额不足以提现");
                }
            }
        });

        // Loaded once per creation; if this request fails, depositInfo stays null unless restored
        // from saved state.
        ApiClient.getInstance().getDepositApi().getDepositInfo()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<DepositInfo>(new LoadingDialog(context)) {
                    @Override
                    public void logError(int can, String error) {
                        super.logError(can, error);
                        ToastUtils.showLongToast(context, error);
                    }

                    @Override
                    public void onData(DepositInfo depositInfo) {
                        WithdrawEbankActivity.this.depositInfo = depositInfo;

                        // pendingCount is boxed and may be null; the pending link replaces the
                        // divider line only when the count is positive.
                        if (depositInfo.pendingCount != null && depositInfo.pendingCount > 0) {
                            pendingCountView.setVisibility(View.VISIBLE);
                            pendingCountView.setText(String.format("有%s笔提现正在处理中 >", depositInfo.pendingCount));
                            lineView.setVisibility(View.GONE);
                        } else {
                            pendingCountView.setVisibility(View.GONE);
                            lineView.setVisibility(View.VISIBLE);

                        }

                        if (!TextUtils.isEmpty(depositInfo.doc)) {
                            remarkView.setText(depositInfo.doc);
                        }

                        // The hint compares the fee-adjusted balance with minimumLimit, while the
                        // over-limit checks use walletBalance and maximumLimit.
                        if (depositInfo.getRealityBalanceWithFee() < depositInfo.minimumLimit) {
                            balanceHintView.setText("余额不足以提现");
                        } else {
                            balanceHintView.setText("本次可提现" + TextHelper.flexDecimalFormat.format(depositInfo.getRealityBalanceWithFee()));
                        }

                        balanceRemarkView.setText(depositInfo.getBalanceExplain1());
                    }
                });

        // throttleFirst keeps only the first tap in each 1500 ms window, so quick repeated taps
        // open one confirmation dialog.
        RxView.clicks(enterButton).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Checks stop at the first failure, in this order: info loaded, card selected,
                // text non-empty, amount non-zero, amount at least minimumLimit, and amount not
                // above walletBalance or maximumLimit. For example, with a minimum of 10 and a
                // maximum of 5000, 8 gets the minimum toast and 6000 gets the over-limit dialog.
                if (null == depositInfo) {
                    return;
                }

                if (selectedBankCard == null) {
                    ToastUtils.showToast(context, "请选择银行卡");
                    return;
                }

                if (TextUtils.isEmpty(balanceEditText.getText())) {
                    return;
                }

                double balance = Double.valueOf(balanceEditText.getText().toString());
                if (0 == balance) {
                    return;
                }

                if (balance < depositInfo.minimumLimit) {
                    ToastUtils.showLongToast(context, "金额需大于等于" + TextHelper.formatFlexible(depositInfo.minimumLimit) + "元");
                    return;
                }

                if (balance > depositInfo.walletBalance || balance > depositInfo.maximumLimit) {
                    new DialogUtils.DialogBuilder(context)
                            .setMessage("超过本次可提现金额")
                            .setPositiveButton(R.string.i_know, null)
                            .show();

                    return;
                }

                new DialogUtils.DialogBuilder(context)
                        .setMessage(String.format("确认要提现%s元？", TextHelper.formatFlexible(balance)))
                        .setPositiveButton(R.string.enter, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DepositParamBuilder paramBuilder = new DepositParamBuilder();
                                // The amount is read from the field again when the user confirms,
                                // rather than reusing the value checked above.
                                paramBuilder.amount = Double.valueOf(balanceEditText.getText().toString());
                                paramBuilder.bankCardId = selectedBankCard.id;

                                // No loading dialog is passed for the submit. On success, the
                                // returned DepositDetail goes to WithdrawDetailActivity by value,
                                // and that page shows it and refreshes it by its id and orderSn.
                                ApiClient.getInstance().getDepositApi().deposit(paramBuilder)
                                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                        .subscribe(new DialogDataObserver<DepositDetail>() {
                                            @Override
                                            public void logError(int can, String error) {
                                                super.logError(can, error);
                                                ToastUtils.showToast(context, error);
                                            }

                                            @Override
                                            public void onData(DepositDetail depositDetail) {
                                                startActivity(WithdrawDetailActivity.newIntentByDetail(context, depositDetail));
                                                leaveActivity();
                                            }
                                        });
                            }
                        }).setNegativeButton(R.string.cancel, null)
                        .show();
            }
        });

    }


    /**
     * Results of the 4185 card screens are not read here; the card reload in onResume picks up the
     * change instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaches the watcher added in onCreate; the null check covers a field that was never
        // bound.
        if (balanceEditText != null) {
            balanceEditText.removeTextChangedListener(balanceTextWatcher);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first. The fetched card is kept only if it reports a
        // bound company or personal card; otherwise the selection is cleared and the card view
        // receives null.
        ApiClient.getInstance().getDepositApi().getBankCard().compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                .subscribe(new DialogDataObserver<EBankCard>(new LoadingDialog(context)) {
                    @Override
                    public void onData(EBankCard eBankCard) {
                        accountType = eBankCard.accountType;
                        if (eBankCard.hasBindCompanyCard() || eBankCard.hasBindCard()) {
                            selectedBankCard = eBankCard;
                        } else {
                            selectedBankCard = null;
                        }

                        bankCardView.setBankCard(selectedBankCard);
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each value is written only when present, so a loaded card and DepositInfo survive
        // recreation without waiting for a refetch.
        if (selectedBankCard != null)
            outState.putParcelable("selectedBankCard", selectedBankCard);

        if (depositInfo != null) {
            outState.putParcelable("depositInfo", depositInfo);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing key restores null, which matches the not-yet-loaded state; onResume refetches
        // the card anyway.
        if (savedInstanceState != null) {
            selectedBankCard = savedInstanceState.getParcelable("selectedBankCard");
            depositInfo = savedInstanceState.getParcelable("depositInfo");
        }
    }
}
