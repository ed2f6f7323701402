/*
 * Receives the registration id each vendor SDK issues, or an error code and message when
 * registration fails or the device brand is unsupported.
 */
package com.ixsavex.android.push.callback;

public interface PushRegisterCallback {
    void onXiaoMiRegister(String registerId);

    void onHuaweiRegister(String registerId);

    void onOppoRegister(String registerId);

    void onVivoRegister(String registerId);

    void onMeizuRegister(String registerId);

    void onRegisterFailed(String errorCode, String errorMsg);
}
