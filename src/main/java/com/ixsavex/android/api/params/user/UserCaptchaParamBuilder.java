/*
 * Requests a captcha for a phone number within a named scene.
 */
package com.ixsavex.android.api.params.user;

public class UserCaptchaParamBuilder {

    public String phone;
    public String scene;
}
