package com.ixsavex.android.beans.dto.book;

import json.FieldAlias;

/**
 * Pairs a booking order with its pay order and the amount still pending settlement.
 */
public class OrderSettlementWraper {

    @FieldAlias("book_order")
    public BookInfo bookOrder;

    @FieldAlias("pay_order")
    public PayOrderInfo payOrder;

    @FieldAlias("pending_settlement_amount")
    public double pendingSettlementAmount;
}
