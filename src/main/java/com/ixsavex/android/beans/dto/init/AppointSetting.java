/*
 * Holds four appointment time limits that Gson parses as floats; InitSetting exposes them through
 * its appoint field. The class only stores the values and does no checking or conversion.
 */
package com.ixsavex.android.beans.dto.init;

import com.google.gson.annotations.SerializedName;

public class AppointSetting {

    /**
     * 预约  预约最小时长
     */
    @SerializedName("appoint_user_apply_min_time")
    public float appointUserApplyMinTime;
    /**
     * 预约  预约双方的取消最小时长
     */
    @SerializedName("appoint_user_cancel_min_time")
    public float appointUserCancelMinTime;
    /**
     * 预约  预约双方的取消最小时长
     */
    @SerializedName("appoint_owner_cancel_min_time")
    public float appointOwnerCancelMinTime;
    /**
     * 预约  预约到满足查看房东信息所需的时间
     */
    @SerializedName("appoint_user_can_see_owner_contact")
    public float appointUserCanSeeOwnerContact;
}
