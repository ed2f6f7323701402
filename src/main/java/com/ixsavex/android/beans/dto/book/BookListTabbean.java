/*
 * Pairs a negotiation status, held as a String, with its display label; instances come either from
 * JSON or from the constructor.
 */
package com.ixsavex.android.beans.dto.book;

import com.google.gson.annotations.SerializedName;

public class BookListTabbean {
    /** 约房订单状态*/
    @SerializedName("negotiation_status")
    public String negotiationStatus;
    /** 描述名字 */
    @SerializedName("label")
    public String label;

    public BookListTabbean(String status, String label) {
        this.negotiationStatus = status;
        this.label = label;
    }
}
