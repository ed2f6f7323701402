/*
 * Gson target bundling a book order, its pay order and the pending settlement amount as public
 * fields.
 */
package com.ixsavex.android.beans.dto.book;

import com.google.gson.annotations.SerializedName;

public class OrderSettlementWraper {

    @SerializedName("book_order")
    public BookInfo bookOrder;

    @SerializedName("pay_order")
    public PayOrderInfo payOrder;

    @SerializedName("pending_settlement_amount")
    public double pendingSettlementAmount;
}
