/*
 * Sale counts under the JSON keys "total", "state_1" and "state_2". The Integer fields stay null
 * when a key is missing.
 */
package com.ixsavex.android.beans.dto.user;

import com.google.gson.annotations.SerializedName;

public class SaleCountBean {
    @SerializedName("total")
    public Integer totalCount;
    @SerializedName("state_1")
    public Integer state1;
    @SerializedName("state_2")
    public Integer state2;
}
