/*
 * Resubmits a failed withdrawal. onCreate reads the detail from the intent and closes if it is
 * missing, shows the amount, fee and remark read-only, then loads the saved card. The request
 * sends only the withdrawal id and the card id, never the amount. A card picked on the card screen
 * comes back through its result intent and is not reloaded from the server.
 */
package com.ixsavex.agent.controller.activitys.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixsavex.agent.controller.ZuberActivity;
import com.ixsavex.android.api.params.wallet.DepositAgainParamBuilder;
import com.ixsavex.android.beans.dto.bank.BankCard;
import com.ixsavex.android.beans.dto.bank.DepositDetail;

import api.client.ApiClient;
import api.observer.DialogDataObserver;
import app.binding2.DepositAgainBinding;
import app.util.TextHelper;
import app.util.ToastUtils;
import ui.dialog.LoadingDialog;

/**
 * Resubmits a failed withdrawal, usually to a corrected bank card. The failed withdrawal comes in
 * EXTRA_DATA; the updated withdrawal goes back as RESULT_DATA with RESULT_OK.
 */
public class DepositAgainActivity extends ZuberActivity {

    public static final String EXTRA_DATA = "EXTRA_DATA";
    /**
     * Same code as in DepositActivity; each activity receives only the results of the screens it
     * started.
     */
    private static final int REQUEST_BANK_CARD = 4185;

    public DepositAgainBinding binding;
    public DepositDetail depositDetail;
    public BankCard bankCard;

    public static Intent createIntent(Context context, DepositDetail depositDetail) {
        Intent intent = new Intent(context, DepositAgainActivity.class);
        intent.putExtra(EXTRA_DATA, depositDetail);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no detail there is nothing to resubmit, so the screen closes before inflating and
        // binding stays null.
        depositDetail = getIntent().getParcelableExtra(EXTRA_DATA);
        if (depositDetail == null) {
            finish();
            return;
        }
        binding = DepositAgainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitleName("重新提交");
        binding.amountText.setText(TextHelper.formatTwoDecimals(depositDetail.totalAmount) + "元");
        binding.feeText.setText("手续费" + TextHelper.formatTwoDecimals(depositDetail.fee) + "元");
        binding.remarkText.setText(TextUtils.isEmpty(depositDetail.remark) ? "" : depositDetail.remark);
        // With no card the card screen opens in create mode, otherwise in edit mode for the
        // current card.
        binding.bankCard.setOnClickListener(v -> startActivityForResult(bankCard == null
                ? BankCardCreateActivity.createIntent(this)
                : BankCardCreateActivity.createEditIntent(this, bankCard), REQUEST_BANK_CARD));
        binding.enterButton.setOnClickListener(v -> submit());
        loadBankCard();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries RESULT_DATA replaces the card; a cancel keeps the current
        // one.
        if (requestCode == REQUEST_BANK_CARD && resultCode == RESULT_OK && data != null
                && data.hasExtra("RESULT_DATA")) {
            bankCard = data.getParcelableExtra("RESULT_DATA");
            binding.bankCard.setBankCard(bankCard);
        }
    }

    private void loadBankCard() {
        ApiClient.getInstance().getDepositApi().getWithdrawAccount()
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<BankCard>(new LoadingDialog(this)) {
                    @Override
                    public void onData(BankCard card) {
                        // A card with no id counts as none, so submit can always send bankCard.id.
                        bankCard = card != null && card.id != null ? card : null;
                        binding.bankCard.setBankCard(bankCard);
                    }
                });
    }

    private void submit() {
        // Without a card no request is sent; the user is asked to add one.
        if (bankCard == null) {
            ToastUtils.showToast(this, "请添加银行卡");
            return;
        }
        DepositAgainParamBuilder paramBuilder = new DepositAgainParamBuilder();
        paramBuilder.withdrawId = depositDetail.id;
        paramBuilder.bankCardId = bankCard.id;
        ApiClient.getInstance().getDepositApi().updateWithdraw(paramBuilder)
                .compose(lifecycleTransformer())
                .subscribe(new DialogDataObserver<DepositDetail>(new LoadingDialog(this)) {
                    @Override
                    public void onData(DepositDetail detail) {
                        // The updated detail goes back to the caller under RESULT_DATA.
                        Intent data = new Intent();
                        data.putExtra("RESULT_DATA", detail);
                        finishWithResult(data);
                    }

                    @Override
                    public void logError(int errorType, String msg) {
                        super.logError(errorType, msg);
                        ToastUtils.showToast(DepositAgainActivity.this, msg);
                    }
                });
    }
}
