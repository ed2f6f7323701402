/*
 * Gson-mapped record pairing a User with a date, label and formatted creation time.
 */
package com.ixsavex.android.beans.dto.refresh;

import com.ixsavex.android.beans.dto.user.User;

import com.google.gson.annotations.SerializedName;

public class UpgraderRecord {

    public String date;

    public String label;

    @SerializedName("format_create_time")
    public String formatCreateTime;

    public User user;

}
