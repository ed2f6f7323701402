/*
 * Holds the amounts shown before payment (total, service fee and fee rate), read from JSON through
 * Gson names. It exposes each amount as a string with two decimal places.
 */
package com.ixsavex.android.api.params.seekroom;

import com.google.gson.annotations.SerializedName;
import app.util.TextHelper;

public class BeforePayInfo {
    @SerializedName("total_amount")
    public float totalAmount;

    @SerializedName("service_fee")
    public float serviceFee;

    @SerializedName("service_fee_rate")
    public float serviceFeeRate;

    /**
     * Each getter formats the raw float with the shared two-decimal formatter from TextHelper
     * rather than returning the number.
     */
    public String getTotalAmount() {
        return TextHelper.twoDecimalFormat.format(totalAmount);
    }

    public String getServiceFee() {
        return TextHelper.twoDecimalFormat.format(serviceFee);
    }

    public String getServiceFeeRate() {
        return TextHelper.twoDecimalFormat.format(serviceFeeRate);
    }
}
