package com.ixsavex.android.beans.dto.room;

import m8.c_2;

/**
 * Pairs a task id and remark with the bed item it refers to.
 */
public class TaskBedItem {

    @c_2("task_id")
    public String taskId;

    public String remark;

    public BedItem house;
}
