/*
 * Extends the generic page of Visit items with one extra count, which Gson reads from today_count
 * in the same response.
 */
package com.ixsavex.android.api.ext;

import com.google.gson.annotations.SerializedName;
import com.ixsavex.android.beans.PageResult;
import com.ixsavex.android.beans.dto.user.Visit;

/**
 * A page of visits, with how many visits there were today on top of the total.
 */
public class VisitPageResult extends PageResult<Visit> {

    @SerializedName("today_count")
    public int todayCount;
}
