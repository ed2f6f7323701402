package com.ixsavex.android.api.params.wallet;

import json.FieldAlias;

public class WechatPayRechargeParamBuilder {

    @FieldAlias("channel")
    public String channel;
    /**
     * A double, unlike the String amount in RechargeParamBuilder.
     */
    public double amount;
}
