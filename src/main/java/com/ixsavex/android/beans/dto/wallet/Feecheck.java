/*
 * Gson target mapping consume_date and payment_amount to strings; the amount is kept as text, not
 * parsed into a number.
 */
package com.ixsavex.android.beans.dto.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * One day of promotion spending: the date and the amount paid.
 */
public class Feecheck {

    @SerializedName("consume_date")
    public String consumeDate;
    @SerializedName("payment_amount")
    public String paymentAmount;

    public Feecheck() {
    }
}
