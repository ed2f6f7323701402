/*
 * Builds the request body for finishing a task from a bed item by copying the bed's id, state,
 * remark, free flag and leave time; Gson writes the annotated fields under their snake_case keys.
 */
package com.ixsavex.android.beans.dto.task;

import com.ixsavex.android.beans.dto.room.BedItem;

import com.google.gson.annotations.SerializedName;

public class TaskfinishParm {

    public TaskfinishParm(BedItem bed) {
        this.houseId = bed.id;
        this.state = bed.state;
        this.remark = bed.stateRemark;
        this.free = bed.free;
        this.leaveTime = bed.leaveTime;
    }

    /**
     * The constructor does not set this or money, so the caller fills them in before sending.
     */
    @SerializedName("task_id")
    public String taskId;

    @SerializedName("house_id")
    public String houseId;
    public String money;
    public int state;
    public String remark;
    public int free;
    @SerializedName("leave_time")
    public String leaveTime;
}
