/*
 * Gson-mapped record of one refresh event, whose getLabel supplies fallback text chosen from the
 * flags when no label was sent.
 */
package com.ixsavex.android.beans.dto.refresh;

import android.text.TextUtils;

import com.ixsavex.android.beans.dto.user.User;

import com.google.gson.annotations.SerializedName;

public class RefreshRecordBean {
    @SerializedName("label")
    public String label;

    @SerializedName("is_speed")
    public boolean isSpeed;

    @SerializedName("is_substitute")
    public boolean isSubstitute;


    @SerializedName("user")
    public User user;

    @SerializedName("date")
    public String date;

    @SerializedName("format_create_time")
    public String formatCreateTime;

    public String getLabel() {
        // A null or empty label is replaced and cached in the field; isSpeed is checked before
        // isSubstitute, so a record with both set gets the first text.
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
