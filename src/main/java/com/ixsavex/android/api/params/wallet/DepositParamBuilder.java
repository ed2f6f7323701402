package com.ixsavex.android.api.params.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * Holds a nullable amount and the id of the bank card to use.
 */
public class DepositParamBuilder {

    public Double amount;
    @SerializedName("bank_card_id")
    public Long bankCardId;
}
