/*
 * Handles MiPush notification taps and registration results, passing the message content and the
 * registration id to the callbacks held by PushBus.
 */
package com.ixsavex.android.push.receiver;

import android.content.Context;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.ixsavex.android.push.callback.PushNotifiCallback;
import com.ixsavex.android.push.callback.PushRegisterCallback;
import com.ixsavex.android.push.component.PushBus;

import java.util.List;

public class XiaoMiPushReceiver extends com.xiaomi.mipush.sdk.PushMessageReceiver {
    private final String TAG = XiaoMiPushReceiver.class.getSimpleName();

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        super.onNotificationMessageClicked(context, message);
        // The click is reported back to the MiPush SDK before the app callback runs, so it is
        // reported even when no callback is set.
        MiPushClient.reportMessageClicked(context, message);
        PushNotifiCallback pushNotifiProvider = PushBus.getPushNotifiProvider();
        if (pushNotifiProvider != null) {
            pushNotifiProvider.onXiaoMiNotificationClicked(message.getContent());
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        super.onReceiveRegisterResult(context, message);
        String command = message.getCommand();
        // Only the "register" command is handled; results for other commands are ignored.
        if ("register".equals(command)) {
            //regId 就是 MiPush SDK 返回的唯一标识
            List<String> arguments = message.getCommandArguments();
            if (arguments != null && !arguments.isEmpty()) {
                // The first command argument is taken as the registration id; when the arguments
                // are null or empty, nothing is reported.
                String regId = arguments.get(0);
                Log.d(TAG, "xiaomi psush Token: " + regId);
                PushRegisterCallback registerIdProvider = PushBus.getRegisterIdProvider();
                if (registerIdProvider != null) {
                    registerIdProvider.onXiaoMiRegister(regId);
                }
            }
        }
    }
}
