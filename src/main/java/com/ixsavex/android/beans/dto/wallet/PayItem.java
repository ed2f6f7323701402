/*
 * Gson target for one payment line. The amount and payment time stay as server strings, and isPaid
 * stays false when its key is missing.
 */
package com.ixsavex.android.beans.dto.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * A payment the user owes or has paid, and when it was paid.
 */
public class PayItem {

    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public String type;
    @SerializedName("title")
    public String title;
    @SerializedName("payment_amount")
    public String paymentAmount;
    @SerializedName("is_paid")
    public boolean isPaid;
    @SerializedName("payment_time")
    public String paymentTime;

    public PayItem() {
    }
}
