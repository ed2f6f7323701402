/*
 * Receives tokens from the HMS push service and hands each non-empty one to the
 * PushRegisterCallback registered with PushBus.
 */
package com.ixsavex.android.push.receiver;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.push.HmsMessageService;
import com.ixsavex.android.push.callback.PushRegisterCallback;
import com.ixsavex.android.push.component.PushBus;

import vendor.HuaweiPushImpl;

public class HuaweiPushReceiverService extends HmsMessageService {
    // 通过onNewToken获取token
    @Override
    public void onNewToken(String token, Bundle bundle) {
        super.onNewToken(token, bundle);
        if (!TextUtils.isEmpty(token)) {
            PushRegisterCallback registerIdProvider = PushBus.getRegisterIdProvider();
            if (registerIdProvider != null) {
                // The token is cached in HuaweiPushImpl.token only when a callback is registered;
                // with none set, it is neither stored nor reported.
                HuaweiPushImpl.token = token;
                registerIdProvider.onHuaweiRegister(token);
            }
        }
    }
}
