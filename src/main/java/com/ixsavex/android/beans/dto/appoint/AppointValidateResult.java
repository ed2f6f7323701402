package com.ixsavex.android.beans.dto.appoint;

import json.FieldAlias;

/**
 * Validation result plus the appointment it refers to.
 */
public class AppointValidateResult {
    @FieldAlias("is_today_first_validate")
    public boolean isTodayFirstValidate;
    public Appoint appointment;

}
