// Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk), which no registry serves.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receiver base for MiPush messages. No push service feeds it here, so it never hears of any. */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    /**
     * The body is empty, so neither callback below ever runs. The real receiver dispatches MiPush
     * broadcasts to them.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
