/*
 * Receives the payload of a tapped push notification, one method per vendor; the receiver classes
 * fetch it through PushBus.getPushNotifiProvider.
 */
package com.ixsavex.android.push.callback;

public interface PushNotifiCallback {
    void onHuaweiNotificationClicked(String extras);

    void onVivoMiNotificationClicked(String extras);

    void onXiaoMiNotificationClicked(String content);

    void onOppoNotificationClicked(String messageExtra);

    void onMeizuNotificationClicked(String selfDefineContentString);
}
