/*
 * Holds a recharge request with a double amount and a channel name.
 */
package com.ixsavex.android.api.params.wallet;

public class AliPayRechargeParamBuilder {

    public double amount;
    public String channel;
}
