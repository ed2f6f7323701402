/*
 * Bridges the vivo push SDK's client receiver to PushBus. A notification tap forwards its skip
 * content, and a new registration id is forwarded as the vivo id. Either event is ignored while
 * its callback is null.
 */
package com.ixsavex.android.push.receiver;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.ixsavex.android.push.callback.PushNotifiCallback;
import com.ixsavex.android.push.callback.PushRegisterCallback;
import com.ixsavex.android.push.component.PushBus;

public class PushMessageReceiver extends OpenClientPushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        //获取消息
        String skipContent = upsNotificationMessage.getSkipContent();
        PushNotifiCallback pushNotifiProvider = PushBus.getPushNotifiProvider();
        if (pushNotifiProvider != null) {
            // The vivo click is routed to onVivoMiNotificationClicked, the interface method this
            // receiver uses.
            pushNotifiProvider.onVivoMiNotificationClicked(skipContent);
        }
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        //regId 就是 Push SDK 返回的唯一标识
        PushRegisterCallback registerIdProvider = PushBus.getRegisterIdProvider();
        if (registerIdProvider != null) {
            // regId is passed on as received, with no empty check, unlike the HMS token receiver.
            registerIdProvider.onVivoRegister(regId);
        }
    }
}
