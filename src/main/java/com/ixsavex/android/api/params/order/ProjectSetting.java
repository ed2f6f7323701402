/*
 * Adds a status and next dates from JSON to the estimate fields. Its inherited toMap therefore
 * emits these too, leaving out null dates.
 */
package com.ixsavex.android.api.params.order;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ProjectSetting extends EstimateOrder implements Serializable {

    @SerializedName("status")
    public int status;

    @SerializedName("next_from_date")
    public String nextFromDate;
    @SerializedName("next_create_date")
    public String nextCreateDate;

}
