/*
 * Pairs a pay order number with a payment channel string, both fixed at construction and sent
 * under pay_order_no and channel.
 */
package com.ixsavex.android.api.params.book;

import com.google.gson.annotations.SerializedName;

/**
 * 预定支付API参数构造器
 */
public class BookPayParamBuilder {

    @SerializedName("pay_order_no")
    public String payOrderNo;

    @SerializedName("channel")
    public String channel;

    public BookPayParamBuilder(String payOrderNo, String channel) {
        this.payOrderNo = payOrderNo;
        this.channel = channel;
    }
}
