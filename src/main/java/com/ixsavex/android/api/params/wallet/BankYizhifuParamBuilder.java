package com.ixsavex.android.api.params.wallet;

/**
 * Holds a recharge request whose amount is a String, unlike the double in other builders.
 */
public class BankYizhifuParamBuilder {

    public String amount;
    public String channel;
}
