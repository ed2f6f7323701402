/*
 * Decides, once the wallet balance arrives, whether a rent or deposit payment can go ahead. It
 * keeps the screen, amount, contract id and pay order id, so the dialogs it opens and the
 * listeners they create can finish the payment or start a top-up without going back to the screen.
 */
package com.ixsavex.agent.controller.activitys.contract.v2;

import android.app.Dialog;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.bank.BankWallet;

import api.observer.DialogDataObserver;

import ui.dialog.DialogUtils;

import app.util.TextHelper;

public class WalletCheckCallback extends DialogDataObserver<BankWallet> {
    public final ContractPaymentDetailActivity activity;
    public final double amount;
    public final long contractId;
    /**
     * Id of the pay order being settled; it is sent as payId in the pay request.
     */
    public final long payId;

    public WalletCheckCallback(ContractPaymentDetailActivity activity,
                               Dialog dialog,
                               double amount,
                               long contractId,
                               long payId) {
        super(dialog);
        this.activity = activity;
        this.amount = amount;
        this.contractId = contractId;
        this.payId = payId;
    }

    @Override
    public void onData(BankWallet wallet) {
        double walletAmount = wallet.walletBalance; // 钱包金额
        // For example, balance 800 and amount 1000 give -200: the short dialog reports 200 and the
        // top-up listener gets 200. A balance of 1000 gives 0, which still counts as enough.
        double shortAmount = walletAmount - amount; // 余额减去支付金额，负数表示余额不足

        if (shortAmount >= 0) { // 不缺少金额，可以直接支付
            String confirmMessage = String.format("确定支付%s元？", TextHelper.formatFlexible(amount));
            new DialogUtils.DialogBuilder(ContractPaymentDetailActivity.getConfirmPayContext(activity))
                    .setMessage(confirmMessage)
                    .setPositiveButtonRes(R.string.enter, new ConfirmPayClickListener(this))
                    .setNegativeButtonRes(R.string.cancel, null)
                    .show();

        } else { // 余额不足，需要充值
            // 充值按钮 跳转到充值页面
            String shortMessage = String.format("余额不足 (缺%s元)", TextHelper.flexDecimalFormat.format(Math.abs(shortAmount)));
            new DialogUtils.DialogBuilder(ContractPaymentDetailActivity.getBalanceShortContext(activity))
                    .setMessage(shortMessage)
                    .setPositiveButton("立即充值", new RechargeClickListener(this, Math.abs(shortAmount)))
                    .setNegativeButtonRes(R.string.cancel, null)
                    .show();

        }
    }


}
