package com.ixsavex.android.api.params.bed;

import m8.c_2;

/**
 * 房屏操作
 */
public class BedStateParamBuilder {
    // bed id
    @c_2(value = "id")
    public String id;
    // 操作状态
    @c_2(value = "state")
    public int state;
    @c_2(value = "fgj_code")
    public String fgjCode;
    /**
     * Primitive fields such as state, createCode and free default to 0 when they are not set.
     */
    @c_2(value = "create_code")
    public int createCode;
    // 备注
    public String remark;
    // 金额
    public String money;
    // 离住时间
    @c_2(value = "leave_time")
    public String leaveTime;

    public int free;
    /**
     * 文件id列表，逗号隔开
     */
    @c_2(value = "file_ids")
    public String fileIds;

}
