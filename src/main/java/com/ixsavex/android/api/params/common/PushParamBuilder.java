package com.ixsavex.android.api.params.common;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for registering a device for push. Fields carrying SerializedName are sent under the given
 * snake_case key; platform goes under its own name.
 */
public class PushParamBuilder {
    @SerializedName("registration_id")
    public String registrationId;
    @SerializedName("channel_name")
    public String channelName;
    @SerializedName("channel_id")
    public String channelId;
    @SerializedName("channel_des")
    public String channelDes;
    public String platform;
}
