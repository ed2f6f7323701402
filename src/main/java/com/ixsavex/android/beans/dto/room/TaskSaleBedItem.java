/*
 * Links a sale item to a task id (JSON "task_id") and a remark.
 */
package com.ixsavex.android.beans.dto.room;

import com.google.gson.annotations.SerializedName;

public class TaskSaleBedItem {
    public BedSaleItem sale;
    @SerializedName("task_id")
    public String taskId;
    public String remark;
}
