package com.ixsavex.android.api.params.wallet;

import json.FieldAlias;

public class DepositParamBuilder {

    /**
     * Boxed, so a null amount can be distinguished from zero.
     */
    public Double amount;
    @FieldAlias("bank_card_id")
    public Long bankCardId;
}
