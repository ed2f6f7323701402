package com.ixsavex.android.api.params.bonuses;

import serialization.FieldAlias;

/**
 * Request body for buying a bonus; the field is sent under the key bonus_amount.
 */
public class BonusBuyParamBuilder {

    @FieldAlias("bonus_amount")
    public int bonusAmount;
}
