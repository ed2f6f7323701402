/*
 * Carries an id and a confirm time fixed by the constructor, plus an optional remark that callers
 * assign afterwards; the JSON keys are confirm_time and remark.
 */
package com.ixsavex.android.api.params.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointEditParamBuilder {
    public String id;
    @SerializedName(value = "confirm_time")
    public String confirmTime; //看房时间
    @SerializedName(value = "remark")
    public String remark;

    public AppointEditParamBuilder(String id, String confirmTime) {
        this.id = id;
        this.confirmTime = confirmTime;
    }

}
