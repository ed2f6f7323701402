// Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk), which no registry serves.
package com.xiaomi.mipush.sdk;

import android.content.Context;

/** Client calls to the push service; with no service here they do nothing. */
public abstract class MiPushClient {
    /**
     * This does nothing here; the real client reports the click to the push service.
     */
    public static void reportMessageClicked(Context context, MiPushMessage message) {
    }
}
