/*
 * Gson target for one refund step. status_label, remark and create_time all stay as server
 * strings, and remark may be absent.
 */
package com.ixsavex.android.beans.dto.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * One step of a refund: its status, an optional remark and when it happened.
 */
public class RefundProgress {

    @SerializedName("status_label")
    public String statusLabel;
    @SerializedName("remark")
    public String remark;
    @SerializedName("create_time")
    public String createTime;

    public RefundProgress() {
    }
}
