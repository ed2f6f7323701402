/*
 * Gson-mapped booking counts by state; each int stays 0 when its key is missing from the JSON.
 */
package com.ixsavex.android.beans.dto.room;

import com.google.gson.annotations.SerializedName;

public class BookStatisc {

    @SerializedName("wait_pay_count")
    public int waitPayCount; //待支付数
    @SerializedName("wait_response_count")
    public int waitResponseCount; //待回复数
    @SerializedName("finish_count")
    public int finishCount; // 已完成数
    @SerializedName("total_count")
    public int totalCount; // 总数
}
