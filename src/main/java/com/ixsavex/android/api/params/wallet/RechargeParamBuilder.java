package com.ixsavex.android.api.params.wallet;

/**
 * A single-field recharge request carrying the amount as a String.
 */
public class RechargeParamBuilder {

    public String amount;
}
