/*
 * Carries phone or WeChat binding data with a captcha and an integer force value.
 */
package com.ixsavex.android.api.params.user;

public class UserBindParamBuilder {

    public String wechat;
    public String captcha;
    public String phone;
    public int force;
}
