package com.ixsavex.android.api.params.wallet;

import json.FieldAlias;

public class BankCardParamBuilder {

    @FieldAlias("card_number")
    public String cardNumber;
    @FieldAlias("bank_name")
    public String bankName;
    /**
     * Boxed, so a null value can be distinguished from false.
     */
    public Boolean force;
}
