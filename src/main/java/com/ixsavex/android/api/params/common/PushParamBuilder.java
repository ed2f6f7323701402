package com.ixsavex.android.api.params.common;

import m8.c_2;

/**
 * Request body for registering a device for push. Fields carrying c_2 are sent under the given
 * snake_case key; platform goes under its own name.
 */
public class PushParamBuilder {
    @c_2("registration_id")
    public String registrationId;
    @c_2("channel_name")
    public String channelName;
    @c_2("channel_id")
    public String channelId;
    @c_2("channel_des")
    public String channelDes;
    public String platform;
}
