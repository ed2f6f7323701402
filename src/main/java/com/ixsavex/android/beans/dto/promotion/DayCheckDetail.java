/*
 * Holds one record parsed by Gson; SerializedName maps snake_case JSON keys, while id, money, type
 * and customer bind to keys of the same name.
 */
package com.ixsavex.android.beans.dto.promotion;

import com.ixsavex.android.beans.dto.user.User;

import com.google.gson.annotations.SerializedName;

public class DayCheckDetail {
    public String id, money, type;
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("type_label")
    public String typeLabel;

    /**
     * Parsed as an int, unlike the other identifier fields, which stay strings.
     */
    @SerializedName("bed_id")
    public int bedId;

    @SerializedName("create_time")
    public String createTime;

    @SerializedName("format_create_time")
    public String formatCreateTime;

    @SerializedName("customer_uid")
    public String customerUid;

    public User customer;
}
