/*
 * Wraps a single code string, set through the constructor and serialized under the key code.
 */
package com.ixsavex.android.api.params.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointCodeParamBuilder {
    @SerializedName(value = "code")
    public String code;

    public AppointCodeParamBuilder(String code) {
        this.code = code;
    }
}
