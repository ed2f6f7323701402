package com.ixsavex.android.beans.dto.book;

import m8.c_2;

/**
 * Tab entry for the booking list; the status is kept as text, not as an int code.
 */
public class BookListTabbean {
    /** 约房订单状态*/
    @c_2("negotiation_status")
    public String negotiationStatus;
    /** 描述名字 */
    @c_2("label")
    public String label;

    public BookListTabbean(String status, String label) {
        this.negotiationStatus = status;
        this.label = label;
    }
}
