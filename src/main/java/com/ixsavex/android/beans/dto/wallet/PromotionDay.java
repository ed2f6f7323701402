/*
 * Gson target for the is_balance_enough flag, which reads false when the key is absent and is
 * exposed through isBalanceEnough.
 */
package com.ixsavex.android.beans.dto.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * One day of room promotion and whether the balance covers it.
 */
public class PromotionDay {

    @SerializedName("is_balance_enough")
    public boolean balanceEnough;

    public PromotionDay() {
    }

    public boolean isBalanceEnough() {
        return balanceEnough;
    }
}
