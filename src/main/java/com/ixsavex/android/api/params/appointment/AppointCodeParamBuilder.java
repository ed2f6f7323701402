package com.ixsavex.android.api.params.appointment;

import json.ParamName;

/**
 * Holds the single code value that is sent as "code".
 */
public class AppointCodeParamBuilder {
    @ParamName(value = "code")
    public String code;

    public AppointCodeParamBuilder(String code) {
        this.code = code;
    }
}
