/*
 * Pairs a task_id string and a remark with a BedItem house, filled by Gson field mapping.
 */
package com.ixsavex.android.beans.dto.room;

import com.google.gson.annotations.SerializedName;

public class TaskBedItem {

    @SerializedName("task_id")
    public String taskId;

    public String remark;

    public BedItem house;
}
