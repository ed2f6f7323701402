/*
 * Holds login and registration input: phone with code or captcha, user id with password, an access
 * token, a source and a disable_register flag.
 */
package com.ixsavex.android.api.params.user;

import com.google.gson.annotations.SerializedName;

public class LoginParamBuilder {

    @SerializedName("disable_register")
    public String disableRegister;

    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("userid")
    public String userId;
    public String password;
    public String phone;
    public String code;
    public String captcha;
    public String source;

}
