package com.ixsavex.android.api.params.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * Holds a recharge request with a payment channel and a double amount.
 */
public class WechatPayRechargeParamBuilder {

    @SerializedName("channel")
    public String channel;
    public double amount;
}
