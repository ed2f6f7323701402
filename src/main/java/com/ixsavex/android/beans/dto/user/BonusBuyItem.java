/*
 * Describes one bonus purchase option, read from JSON: the payment amount and the bonus it grants.
 */
package com.ixsavex.android.beans.dto.user;

import com.google.gson.annotations.SerializedName;

public class BonusBuyItem {

    @SerializedName("payment_amount")
    public double paymentAmount;
    @SerializedName("bonus_amount")
    public int bonusAmount;


    public BonusBuyItem() {
    }




}
