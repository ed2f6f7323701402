/*
 * Holds the reply to validating an appointment: the appointment itself, and whether this was the
 * first validation today.
 */
package com.ixsavex.android.beans.dto.appoint;

import com.google.gson.annotations.SerializedName;

public class AppointValidateResult {
    @SerializedName("is_today_first_validate")
    public boolean isTodayFirstValidate;
    public Appoint appointment;

}
