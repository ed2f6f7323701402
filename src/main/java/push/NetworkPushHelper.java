/*
 * Passes push intents and registration calls through to PushDispatcher, and registers the COS push
 * handler again after network changes. A volatile flag records whether the network changed, and a
 * timestamp records the last re-registration. registerCosIfDue reads both before it calls
 * reregisterCos.
 */
package push;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import app.util.LogUtils;

public class NetworkPushHelper {
    public static volatile boolean networkChanged;
    public static long lastNetworkRegisterTime;

    public static void handleIntent(Intent intent) {
        PushDispatcher.dispatch(intent);
    }

    public static void handleCommandResult(Context context, String result) {
    }

    public static void handleMessageResult(Context context, String result) {
    }

    public static void reregisterCos(Context context) {
        // Nothing happens when PushManager has no handler for the COS push type.
        PushHandler handler = PushManager.getInstance(context).getHandler(com.xiaomi.mipush.sdk.AssemblePush.ASSEMBLE_PUSH_COS);
        if (handler != null) {
            LogUtils.log("ASSEMBLE_PUSH :  register cos when network change!");
            handler.register();
        }
    }

    public static synchronized void setNetworkChanged(boolean isChanged) {
        networkChanged = isChanged;
    }

    public static void registerCos(Context context, String appId) {
        PushDispatcher.register(context, com.xiaomi.mipush.sdk.AssemblePush.ASSEMBLE_PUSH_COS, appId);
    }

    public static boolean isPushEnabled(Context context) {
        return PushDispatcher.isEnabled(context);
    }

    // Re-registers at most once every five minutes after a network change
    public static void registerCosIfDue(Context context) {
        // elapsedRealtime counts from boot, so changes to the wall clock do not affect the
        // interval.
        long now = SystemClock.elapsedRealtime();
        // A timestamp of zero or less means there has been no re-registration yet. With a last
        // time of 1,000,000 ms, registration fires once now reaches 1,300,000. The flag is not
        // cleared here.
        if (isNetworkChanged()
                && (lastNetworkRegisterTime <= 0 || lastNetworkRegisterTime + 300000L <= now)) {
            lastNetworkRegisterTime = now;
            reregisterCos(context);
        }
    }

    public static boolean isNetworkChanged() {
        return networkChanged;
    }
}
