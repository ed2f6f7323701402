// Stand-in for the vivo push SDK (com.vivo.push), which no registry serves.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

/** Receiver base for vivo push events. No push service feeds it here, so it never reports a reg id. */
public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    /**
     * The body is empty, so neither callback below ever runs. The real receiver dispatches push
     * broadcasts to them.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
