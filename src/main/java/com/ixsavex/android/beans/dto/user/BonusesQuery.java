package com.ixsavex.android.beans.dto.user;

import m8.c_2;

public class BonusesQuery {

    @c_2("consume_bonus")
    public int consumeBonus;
    @c_2("user_bonus")
    public int userBonus;

    /**
     * True when the cost does not exceed the balance, e.g. 100 <= 100 is allowed.
     */
    public boolean isCanOperation() {

        return consumeBonus <= userBonus;
    }
}
