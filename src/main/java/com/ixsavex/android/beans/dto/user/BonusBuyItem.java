package com.ixsavex.android.beans.dto.user;

import m8.c_2;

public class BonusBuyItem {

    /**
     * Double amount paired with an integer bonus count.
     */
    @c_2("payment_amount")
    public double paymentAmount;
    @c_2("bonus_amount")
    public int bonusAmount;


    public BonusBuyItem() {
    }




}
