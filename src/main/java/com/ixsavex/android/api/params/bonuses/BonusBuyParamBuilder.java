/*
 * Carries one integer amount, which Gson writes under the key bonus_amount.
 */
package com.ixsavex.android.api.params.bonuses;

import com.google.gson.annotations.SerializedName;

public class BonusBuyParamBuilder {

    @SerializedName("bonus_amount")
    public int bonusAmount;
}
