/*
 * Request body pairing a bed id with the check-in user's details, sent as bed_id and
 * checkin_userinfo, with CheckInUserInfo nested as a JSON object by Gson.
 */
package com.ixsavex.android.api.params.bed;

import com.ixsavex.android.beans.dto.checkin.CheckInUserInfo;

import com.google.gson.annotations.SerializedName;

public class BedCheckInfoCreateParamBuilder {
    @SerializedName(value = "bed_id")
    public int bedId;
    @SerializedName(value = "checkin_userinfo")
    public CheckInUserInfo checkinUserinfo;

    public BedCheckInfoCreateParamBuilder(int bed_id, CheckInUserInfo checkin_userinfo) {
        this.bedId = bed_id;
        this.checkinUserinfo = checkin_userinfo;
    }


}
