/*
 * Gson target for a statement line. type is an int code, while the category label, amount and
 * creation time are kept as server strings.
 */
package com.ixsavex.android.beans.dto.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * One wallet statement line; type 1 is money in, 2 is money out.
 */
public class WalletCheck {

    @SerializedName("type")
    public int type;
    @SerializedName("category_label")
    public String categoryLabel;
    @SerializedName("payment_amount")
    public String paymentAmount;
    @SerializedName("create_time")
    public String createTime;

    public WalletCheck() {
    }
}
