/*
 * A holder that is only written, filled through setters and serialized by Gson under the names in
 * its annotations.
 */
package com.ixsavex.android.api.params;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of a clue audit: the clue, whether it is rejected (1) or accepted (0), the award
 * chosen on acceptance and the reason given on rejection.
 */
public class ClueAuditParamBuilder {
    @SerializedName("id")
    private String id;
    /**
     * Sent as an int flag; if setReject is never called it stays 0, which sends the clue as
     * accepted.
     */
    @SerializedName("reject")
    private int reject;
    @SerializedName("award_type")
    private String awardType;
    @SerializedName("remark")
    private String remark;

    public void setId(String id) {
        this.id = id;
    }

    public void setReject(int reject) {
        this.reject = reject;
    }

    public void setAwardType(String awardType) {
        this.awardType = awardType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
