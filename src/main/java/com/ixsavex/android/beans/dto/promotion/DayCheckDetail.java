package com.ixsavex.android.beans.dto.promotion;

import com.ixsavex.android.beans.dto.user.User;

import m8.c_2;

/**
 * Holds one entry of a daily check record. Fields without an annotation are matched by their own
 * names; the others use the given keys.
 */
public class DayCheckDetail {
    public String id, money, type;
    @c_2("room_id")
    public String roomId;
    @c_2("type_label")
    public String typeLabel;

    @c_2("bed_id")
    public int bedId;

    @c_2("create_time")
    public String createTime;

    @c_2("format_create_time")
    public String formatCreateTime;

    @c_2("customer_uid")
    public String customerUid;

    public User customer;
}
