package com.ixsavex.android.api.params.book;

import serialization.FieldAlias;

/**
 * 预定支付API参数构造器
 */
public class BookPayParamBuilder {

    @FieldAlias("pay_order_no")
    public String payOrderNo;

    @FieldAlias("channel")
    public String channel;

    /**
     * Both values are stored as given, with no check for null.
     */
    public BookPayParamBuilder(String payOrderNo, String channel) {
        this.payOrderNo = payOrderNo;
        this.channel = channel;
    }
}
