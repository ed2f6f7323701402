/*
 * Lets the user withdraw from the wallet. onCreate wires the views and starts two independent
 * loads: the withdraw info goes into depositInfo and the saved card into bankCard, and every later
 * check reads those two fields. The amount watcher and onSubmitClick both test the typed amount
 * against depositInfo, so until that load returns the field can be edited but submitting does
 * nothing. Picking a card opens the card screen for a result, and any return reloads the card from
 * the server. Submitting goes through a confirm dialog before the withdrawal request is sent.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.api.params.wallet.DepositParamBuilder;
import com.ixsavex.android.beans.dto.bank.BankCard;
import com.ixsavex.android.beans.dto.bank.DepositDetail;
import com.ixsavex.android.beans.dto.bank.DepositInfo;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.binding2.DepositBinding;
import app.util.TextHelper;
import app.util.ToastUtils;
import ui.dialog.CommonConfirmDialog;
import ui.dialog.LoadingDialog;

/**
 * Withdraws money from the wallet to the user's bank card. The limits, the fee and the notes
 * come from the withdraw info; the card is the saved withdraw account and can be added or changed
 * here. A successful withdrawal opens its detail and closes this screen.
 */
public class DepositActivity extends ZuberActivity {

    /**
     * Request code for the card screen; onActivityResult matches only on it, never on the result
     * code.
     */
    private static final int REQUEST_BANK_CARD = 4185;

    public DepositBinding binding;
    /**
     * Null until loadDepositInfo succeeds; while it is null onSubmitClick returns at once and the
     * watcher skips the over-limit check.
     */
    public DepositInfo depositInfo;
    /**
     * Null when the server has no account or returns one without an id; submit reads bankCard.id,
     * so onSubmitClick stops with a toast while this is null.
     */
    public BankCard bankCard;

    /**
     * Shows the clear button and the hints for the typed amount, keeps at most two decimals and
     * flags an amount above the balance or the maximum.
     */
    private final TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            // An empty field hides the clear button and the error hint, shows the default hint and
            // disables submit, and returns before any parsing.
            if (TextUtils.isEmpty(text)) {
                binding.depositBalanceBtnClear.setVisibility(View.GONE);
                binding.depositBalanceHint.setVisibility(View.VISIBLE);
                binding.depositBalanceFailHint.setVisibility(View.GONE);
                binding.btnEnter.setEnabled(false);
                return;
            }
            // Cuts anything past two decimals: for "12.345" dot is 2 and the length is 6, 6 - 2 =
            // 4 > 3, so everything from index 5 goes, leaving "12.34"; the delete fires this
            // watcher again with the shortened text, which sets the views, hence the return.
            int dot = text.indexOf('.');
            if (dot >= 0 && text.length() - dot > 3) {
                s.delete(dot + 3, s.length());
                return;
            }
            binding.depositBalanceBtnClear.setVisibility(View.VISIBLE);
            binding.depositBalanceHint.setVisibility(View.GONE);
            // Text that is not a number, such as a lone ".", parses to 0 and keeps submit
            // disabled.
            double amount = parseAmount(text);
            binding.btnEnter.setEnabled(amount > 0);
            if (depositInfo != null) {
                // Compares with the raw walletBalance and maximumLimit, while the hint and the
                // full-amount button use getRealityBalance.
                boolean over = amount > depositInfo.walletBalance || amount > depositInfo.maximumLimit;
                binding.depositBalanceFailHint.setVisibility(over ? View.VISIBLE : View.GONE);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DepositBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("提现");
        binding.titleBar.setRightButtonTextWithListener("提现记录", v -> openActivity(WithdrawListActivity.class));
        binding.depositPendingCount.setOnClickListener(v -> openActivity(WithdrawListActivity.class));
        binding.depositPriceUnit.setText("¥");
        binding.btnEnter.setEnabled(false);
        binding.depositBalance.addTextChangedListener(amountWatcher);
        binding.depositBalanceBtnClear.setOnClickListener(v -> binding.depositBalance.setText(""));
        binding.depositPriceBtnFull.setOnClickListener(v -> fillFullAmount());
        // With no saved card the card screen opens in create mode, otherwise in edit mode for the
        // current card.
        binding.depositBankCard.setOnClickListener(v -> startActivityForResult(bankCard == null
                ? BankCardCreateActivity.createIntent(this)
                : BankCardCreateActivity.createEditIntent(this, bankCard), REQUEST_BANK_CARD));
        binding.btnEnter.setOnClickListener(v -> onSubmitClick());
        // The two loads are independent and may finish in either order.
        loadDepositInfo();
        loadBankCard();
    }

    @Override
    public void onDestroy() {
        // Detaches the watcher added in onCreate so that later text changes no longer reach it.
        binding.depositBalance.removeTextChangedListener(amountWatcher);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result, including a cancel, reloads the card so the view matches the server.
        if (requestCode == REQUEST_BANK_CARD) {
            loadBankCard();
        }
    }

    /**
     * Returns 0 for text that is not a number, which every caller treats as no amount.
     */
    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void loadDepositInfo() {
        ApiClient.getInstance().getDepositApi().getDepositInfo()
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<DepositInfo>(new LoadingDialog(this)) {
                    @Override
                    public void onData(DepositInfo info) {
                        depositInfo = info;
                        showDepositInfo(info);
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(DepositActivity.this, msg);
                    }
                });
    }

    private void showDepositInfo(DepositInfo info) {
        // pendingCount may be null; when it is positive the pending line replaces the divider,
        // e.g. 2 gives "有2笔提现正在处理中 >".
        if (info.pendingCount != null && info.pendingCount > 0) {
            binding.depositPendingCount.setVisibility(View.VISIBLE);
            binding.depositPendingCount.setText(String.format("有%s笔提现正在处理中 >", info.pendingCount));
            binding.lineView.setVisibility(View.GONE);
        } else {
            binding.depositPendingCount.setVisibility(View.GONE);
            binding.lineView.setVisibility(View.VISIBLE);
        }
        // An empty doc leaves the remark text as it already is.
        if (!TextUtils.isEmpty(info.doc)) {
            binding.depositRemark.setText(info.doc);
        }
        // Below the minimum the hint says the balance is too low; otherwise it shows
        // getRealityBalance to two decimals.
        if (info.getRealityBalance() < info.minimumLimit) {
            binding.depositBalanceHint.setText("余额不足以提现");
        } else {
            binding.depositBalanceHint.setText("本次可提现" + TextHelper.formatTwoDecimals(info.getRealityBalance()) + "元");
        }
        binding.depositBalanceRemark.setText(info.getBalanceExplain());
    }

    private void loadBankCard() {
        ApiClient.getInstance().getDepositApi().getWithdrawAccount()
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<BankCard>() {
                    @Override
                    public void onData(BankCard card) {
                        // A returned card with no id counts as no card, so bankCard is either null
                        // or has an id that submit can send.
                        bankCard = card != null && card.id != null ? card : null;
                        binding.depositBankCard.setBankCard(bankCard);
                    }
                });
    }

    private void fillFullAmount() {
        // Fills only when the reality balance reaches the minimum; setting the text runs the
        // watcher, which enables submit, and the cursor goes to the end.
        if (depositInfo != null && depositInfo.getRealityBalance() >= depositInfo.minimumLimit) {
            String full = TextHelper.formatTwoDecimals(depositInfo.getRealityBalance());
            binding.depositBalance.setText(full);
            binding.depositBalance.setSelection(full.length());
        } else {
            ToastUtils.showToast(this, "余额不足以提现");
        }
    }

    private void onSubmitClick() {
        if (depositInfo == null) {
            return;
        }
        if (bankCard == null) {
            ToastUtils.showToast(this, "请添加银行卡");
            return;
        }
        double amount = parseAmount(binding.depositBalance.getText().toString());
        // A zero or unparsable amount returns without a message.
        if (amount <= 0) {
            return;
        }
        // The minimum is checked before the upper limits: with a minimum of 10 and a maximum of
        // 5000, 5 gives the toast and 6000 gives the dialog.
        if (amount < depositInfo.minimumLimit) {
            ToastUtils.showToast(this, "金额需大于等于" + TextHelper.formatTwoDecimals(depositInfo.minimumLimit) + "元");
            return;
        }
        if (amount > depositInfo.walletBalance || amount > depositInfo.maximumLimit) {
            new CommonConfirmDialog.Builder(this)
                    .setMessage("超过本次可提现金额")
                    .setPositiveButton("我知道了", null)
                    .show();
            return;
        }
        // Only the positive button sends the request; amount is the value parsed at this click, so
        // later edits do not change it.
        new CommonConfirmDialog.Builder(this)
                .setMessage(String.format("确认要提现%s元？", TextHelper.formatTwoDecimals(amount)))
                .setPositiveButton("确定", v -> submit(amount))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Relies on bankCard being non-null, which onSubmitClick checks first; on success it opens the
     * detail screen and then closes this one.
     */
    private void submit(double amount) {
        DepositParamBuilder paramBuilder = new DepositParamBuilder();
        paramBuilder.amount = amount;
        paramBuilder.bankCardId = bankCard.id;
        ApiClient.getInstance().getDepositApi().createWithdraw(paramBuilder)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<DepositDetail>(new LoadingDialog(this)) {
                    @Override
                    public void onData(DepositDetail detail) {
                        startActivity(WithdrawDetailActivity.newIntentByDetail(DepositActivity.this, detail));
                        finishOk();
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(DepositActivity.this, msg);
                    }
                });
    }
}
