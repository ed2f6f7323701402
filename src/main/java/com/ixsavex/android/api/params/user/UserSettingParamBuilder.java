/*
 * Sends the receive_sms setting. As a primitive int, it is always serialized.
 */
package com.ixsavex.android.api.params.user;

import com.google.gson.annotations.SerializedName;

public class UserSettingParamBuilder {

    @SerializedName("receive_sms")
    public int receiveSms;
}
