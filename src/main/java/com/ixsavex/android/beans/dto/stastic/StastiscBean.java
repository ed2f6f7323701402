/*
 * Groups three lists of TableItemBean entries, under the JSON keys available_count,
 * available_money and available_rate, with a time string; Gson fills it.
 */
package com.ixsavex.android.beans.dto.stastic;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class StastiscBean {

    @SerializedName("available_count")
    public List<TableItemBean> availableCount;

    @SerializedName("available_money")
    public List<TableItemBean> availableMoney;

    @SerializedName("available_rate")
    public List<TableItemBean> availableRate;

    @SerializedName("time")
    public String time;
}
