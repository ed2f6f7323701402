/*
 * Holds a boxed keeper id, which may be null, sent as keeper_id, and two schedule strings.
 */
package com.ixsavex.android.api.params.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointSettingTimeParamBuilder {
    @SerializedName(value = "keeper_id")
    public Long keeperId;
    public String workday;    //周一到周五工作时间
    public String weekend;    //周六周日工作时间
}
