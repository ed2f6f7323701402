/*
 * Holds a state-change request for a house listing that the caller fills in field by field. The
 * int fields state, createCode and free are sent as 0 when the caller never sets them.
 */
package com.ixsavex.android.api.params.bed;

import com.google.gson.annotations.SerializedName;

/**
 * 房屏操作
 */
public class BedStateParamBuilder {
    // bed id
    @SerializedName(value = "id")
    public String id;
    // 操作状态
    @SerializedName(value = "state")
    public int state;
    @SerializedName(value = "fgj_code")
    public String fgjCode;
    @SerializedName(value = "create_code")
    public int createCode;
    // 备注
    public String remark;
    // 金额
    public String money;
    // 离住时间
    @SerializedName(value = "leave_time")
    public String leaveTime;

    public int free;
    /**
     * 文件id列表，逗号隔开
     */
    @SerializedName(value = "file_ids")
    public String fileIds;

}
