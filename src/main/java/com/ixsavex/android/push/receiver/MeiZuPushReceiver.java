/*
 * Forwards the Meizu push SDK's registration result and notification clicks to the callbacks held
 * by PushBus, and leaves the other receiver callbacks empty. Registration is reported only through
 * onRegisterStatus, never through onRegister.
 */
package com.ixsavex.android.push.receiver;

import android.content.Context;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.ixsavex.android.push.callback.PushNotifiCallback;
import com.ixsavex.android.push.callback.PushRegisterCallback;
import com.ixsavex.android.push.component.PushBus;

public class MeiZuPushReceiver extends MzPushMessageReceiver {

    @Override
    public void onRegister(Context context, String s) {
        //注册成功回调
    }


    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        //sdk注册结果回调
        PushRegisterCallback registerIdProvider = PushBus.getRegisterIdProvider();
        if (registerIdProvider != null) {
            // The status code is compared as a string: "200" reports the push id as the
            // registration id, and any other code goes to onRegisterFailed with the SDK's code and
            // message.
            if (registerStatus.code.equals("200")) {
                registerIdProvider.onMeizuRegister(registerStatus.getPushId());
            } else {
                registerIdProvider.onRegisterFailed(registerStatus.code, registerStatus.message);
            }
        }
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        // The base class handles the click first; only the self-defined content string is then
        // passed on, so the callback sees no other message fields.
        super.onNotificationClicked(context, mzPushMessage);
        PushNotifiCallback pushNotifiProvider = PushBus.getPushNotifiProvider();
        if (pushNotifiProvider != null) {
            pushNotifiProvider.onMeizuNotificationClicked(mzPushMessage.getSelfDefineContentString());
        }
    }

    @Override
    public void onUnRegister(Context context, boolean b) {
        //反注册结果回调
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        //分发unregister状态信息
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        //检查通知栏和透传消息开关状态回调
    }


    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        //标签订阅回调
    }

    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder pushNotificationBuilder) {
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        //订阅别名回调
    }
}
