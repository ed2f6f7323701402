/*
 * Holds a total and three per-status counts from the server. They are Integer, so a JSON key
 * missing from the response stays null.
 */
package com.ixsavex.android.beans.dto.user;

import com.google.gson.annotations.SerializedName;

public class SeeCountBean {

    @SerializedName("total_count")
    public Integer totalCount;
    @SerializedName("see_status_0_count")
    public Integer seeStatus0Count;
    @SerializedName("see_status_1_count")
    public Integer seeStatus1Count;
    @SerializedName("see_status_2_count")
    public Integer seeStatus2Count;


}
