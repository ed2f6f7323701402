/*
 * Paged task list that also carries three counts: tasks finished by others, tasks finished by me,
 * and pending tasks. Each is mapped from a snake_case JSON key, alongside the totals and items.
 */
package com.ixsavex.android.beans;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TaskPageResult<T> {

    @SerializedName("total_count")
    public int totalCount;

    @SerializedName("total_page")
    public int totalPage;

    @SerializedName("other_finish_task_count")
    public int otherFinishTaskCount;

    @SerializedName("my_finish_task_count")
    public int myFinishTaskCount;

    @SerializedName("pending_task_count")
    public int pendingTaskCount;

    public List<T> items;

}
