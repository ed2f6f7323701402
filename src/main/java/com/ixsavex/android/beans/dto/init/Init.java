package com.ixsavex.android.beans.dto.init;

import com.ixsavex.android.beans.dto.common.UpdateApp;

import json.FieldAlias;

/**
 * 程序的初始化配置信息
 */
public class Init {

    @FieldAlias("init_version")
    public float initVersion;

    /**
     * 程序的初始化配置信息
     */
    @FieldAlias("init_setting")
    public InitSetting initSetting;

    /**
     * App update information delivered alongside the init settings.
     */
    public UpdateApp terminal;


    /**
     * Has no FieldAlias, so it is matched by its Java name when parsed.
     */
    public boolean isLogCallBack;

}
