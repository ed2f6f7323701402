/*
 * Names the bill to collect on and the amount received, both fixed by the constructor.
 */
package com.ixsavex.android.api.params.book;

import com.google.gson.annotations.SerializedName;

/**
 * 预定账单收款接口的参数构造器
 */
public class BookReceiveMoneyParamBuilder {
    /**
     * pay id
     */
    @SerializedName("pay_id")
    public String payId;

    /**
     * received amount
     */
    @SerializedName("received_amount")
    public String receivedAmount;

    /**
     * The amount is kept as a String, so it is serialized as JSON text and its format is left to
     * the caller.
     */
    public BookReceiveMoneyParamBuilder(String payId, String receivedAmount) {
        this.payId = payId;
        this.receivedAmount = receivedAmount;
    }
}
