package com.ixsavex.android.beans.dto.refresh;

import android.text.TextUtils;

import com.ixsavex.android.beans.dto.user.User;

import m8.c_2;

public class RefreshRecordBean {
    @c_2("label")
    public String label;

    @c_2("is_speed")
    public boolean isSpeed;

    @c_2("is_substitute")
    public boolean isSubstitute;


    @c_2("user")
    public User user;

    @c_2("date")
    public String date;

    @c_2("format_create_time")
    public String formatCreateTime;

    /**
     * Fills an empty or null label once and keeps it, so later calls return the cached text. The
     * speed flag wins over the substitute flag, and manual refresh is the fallback.
     */
    public String getLabel() {
        if (TextUtils.isEmpty(label)) {
            if (isSpeed) {
                label = "刷新一次";
            } else if (isSubstitute) {
                label = "代刷一次";
            } else {
                label = "手动刷新一次";
            }
        }
        return label;
    }

}
