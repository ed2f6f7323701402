/*
 * Gson-only aggregate for a company's homepage: the company, its staff list, its rooms, evaluation
 * and follow counts, and share data. It is not Parcelable.
 */
package com.ixsavex.android.beans.dto.biz;

import com.ixsavex.android.beans.dto.rent.RentOut;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.beans.dto.user.UserShare;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CompanyHomepage {

    public Company company;
    public List<User> staffs;
    public List<RentOut> rooms;
    @SerializedName("evaluate_count")
    public int evaluateCount;
    /**
     * A boxed Boolean, so a missing key leaves null rather than false.
     */
    public Boolean follow;
    @SerializedName("follow_count")
    public Long followCount;
    @SerializedName("follow_uid")
    public String followUid;
    @SerializedName("share")
    public UserShare share;
}
