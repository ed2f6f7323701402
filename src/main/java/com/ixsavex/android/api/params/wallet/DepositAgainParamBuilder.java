package com.ixsavex.android.api.params.wallet;

import json.FieldAlias;

public class DepositAgainParamBuilder {

    /**
     * Boxed ids may be left null.
     */
    @FieldAlias("withdraw_id")
    public Long withdrawId;
    @FieldAlias("bank_card_id")
    public Long bankCardId;
}
