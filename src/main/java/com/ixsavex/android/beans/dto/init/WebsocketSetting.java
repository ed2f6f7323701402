/*
 * Holds three lists of webim host addresses, one each for offline, online and preview, parsed by
 * Gson from the websocket section; toString prints all three.
 */
package com.ixsavex.android.beans.dto.init;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WebsocketSetting {
    /**
     * webim 离线的服务器
     */
    @SerializedName("webim_host_offline")
    public List<String> webimHostOffline;

    /**
     * webim 线上的服务器
     */
    @SerializedName("webim_host_online")
    public List<String> webimHostOnline;

    /**
     * webim 预发布的服务器
     */
    @SerializedName("webim_host_preview")
    public List<String> webimHostPreview;

    @Override
    public String toString() {
        return "WebsocketSetting{" +
                "webimHostOffline=" + webimHostOffline +
                ", webimHostOnline=" + webimHostOnline +
                ", webimHostPreview=" + webimHostPreview +
                '}';
    }
}
