/*
 * Holds deal totals from the server: overall, waiting for verification, fee unpaid, fee paid and
 * draft. They are Integer, so a key missing from the JSON stays null.
 */
package com.ixsavex.android.beans.dto.user;

import com.google.gson.annotations.SerializedName;

public class SeeDealCountBean {

    @SerializedName("total_count")
    public Integer totalCount;
    @SerializedName("wait_verify_count")
    public Integer waitVerifyCount;
    @SerializedName("fee_unpayed_count")
    public Integer feeUnpayedCount;
    @SerializedName("fee_payed_count")
    public Integer feePayedCount;
    @SerializedName("draft_count")
    public Integer draftCount;


}
