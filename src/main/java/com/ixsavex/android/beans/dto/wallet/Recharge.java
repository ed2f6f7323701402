/*
 * Gson wrapper whose only content is the RechargeData under the data key.
 */
package com.ixsavex.android.beans.dto.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * A recharge order created by the server, with the WeChat Pay data to pay it.
 */
public class Recharge {

    @SerializedName("data")
    public RechargeData data;

    public Recharge() {
    }
}
