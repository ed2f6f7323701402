package com.ixsavex.android.beans.dto.init;

import com.ixsavex.android.beans.dto.common.UpdateApp;

import com.google.gson.annotations.SerializedName;

/**
 * 程序的初始化配置信息
 */
public class Init {

    @SerializedName("init_version")
    public float initVersion;

    /**
     * 程序的初始化配置信息
     */
    @SerializedName("init_setting")
    public InitSetting initSetting;

    /**
     * App update information delivered alongside the init settings.
     */
    public UpdateApp terminal;


    /**
     * Has no SerializedName, so it is matched by its Java name when parsed.
     */
    public boolean isLogCallBack;

}
