/*
 * Serves both requests and responses. Unset fields stay null, and Gson leaves nulls out by
 * default, so a save need not set createTime.
 */
package com.ixsavex.android.api.params;

import com.google.gson.annotations.SerializedName;

/**
 * A remark the agent keeps about a user; sent when the remark is saved and returned, with its
 * creation time, when remarks are listed.
 */
public class UserRemarkParamBuilder {
    @SerializedName("remark")
    public String remark;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("object_uid")
    public String objectUid;
}
