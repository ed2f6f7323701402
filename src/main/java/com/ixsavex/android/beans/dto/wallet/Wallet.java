/*
 * Gson target for the wallet reply. The balance is text, refund is a nested RefundProgress, and
 * rechargeEver stays false if its key is missing.
 */
package com.ixsavex.android.beans.dto.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * The promotion wallet: its balance, the refund in progress (null when none) and whether
 * the user has ever recharged.
 */
public class Wallet {

    @SerializedName("promotion_balance")
    public String promotionBalance;
    @SerializedName("refund")
    public RefundProgress refund;
    @SerializedName("recharge_ever")
    public boolean rechargeEver;

    public Wallet() {
    }
}
