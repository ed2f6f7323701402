/*
 * Pairs the bonus an operation costs with the user's bonus balance.
 */
package com.ixsavex.android.beans.dto.user;

import com.google.gson.annotations.SerializedName;

public class BonusesQuery {

    @SerializedName("consume_bonus")
    public int consumeBonus;
    @SerializedName("user_bonus")
    public int userBonus;

    /**
     * True when the cost does not exceed the balance: 50 against 50 gives true, and 51 against 50
     * gives false.
     */
    public boolean isCanOperation() {

        return consumeBonus <= userBonus;
    }
}
