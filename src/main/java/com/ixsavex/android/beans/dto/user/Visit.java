/*
 * Gson holder for one visit record that is not Parcelable. The user field maps by its own name,
 * and the boxed bedId and visitCount stay null when absent.
 */
package com.ixsavex.android.beans.dto.user;

import com.google.gson.annotations.SerializedName;

public class Visit {

    public User user;
    @SerializedName("visit_time")
    public String visitTime;
    @SerializedName("format_visit_time")
    public String formatVisitTime;
    @SerializedName("bed_id")
    public Integer bedId;
    @SerializedName("bed_desc")
    public String bedDesc;
    @SerializedName("visit_count")
    public Integer visitCount;
    @SerializedName("can_click")
    public boolean canClick;

}
