/*
 * Order counts from the server: total, delayed unpaid, unpaid and paid. Each is an int, so a
 * missing key leaves it at zero.
 */
package com.ixsavex.android.beans.dto.user;

import com.google.gson.annotations.SerializedName;

public class OrderCountBean {
    @SerializedName("total_count")
    public int totalCount;
    @SerializedName("delay_unpayed_count")
    public int delayUnpayedCount;
    @SerializedName("unpayed_count")
    public int unpayedCount;
    @SerializedName("payed_count")
    public int payedCount;
}
