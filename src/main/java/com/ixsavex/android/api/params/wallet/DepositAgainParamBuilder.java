package com.ixsavex.android.api.params.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * References an earlier withdrawal and a bank card by id. Both are nullable Longs, so either can
 * be left unset.
 */
public class DepositAgainParamBuilder {

    @SerializedName("withdraw_id")
    public Long withdrawId;
    @SerializedName("bank_card_id")
    public Long bankCardId;
}
