/*
 * Wraps the vendor push component. Support checks and settings pass through to PushBus, and the
 * register id it reports is held in a static field. getToken has a value only after
 * fetchRegisterId was called and a vendor callback fired.
 */
package app.chat2;

import android.content.Context;

import com.ixsavex.android.push.callback.PushRegisterCallback;
import com.ixsavex.android.push.component.PushBus;

/**
 * The app's side of vendor push: whether the phone supports it, the register id once the vendor
 * has sent it, and the system notification settings.
 */
public final class PushHelper {

    /** Set when the user was sent to the notification settings; the caller clears it. */
    public static boolean settingsOpened;

    /**
     * volatile because the callback may set it on a different thread from the readers.
     */
    private static volatile String token;

    private PushHelper() {
    }

    public static boolean isPushSupported(Context context) {
        return PushBus.isSupportPush(context);
    }

    public static void openNotificationSettings(Context context) {
        settingsOpened = true;
        PushBus.openNotificationSettings(context);
    }

    /** The vendor register id, or null until it has arrived. */
    public static String getToken() {
        return token;
    }

    /** Asks the vendor for the register id and keeps it when it arrives. */
    public static void fetchRegisterId(Context context) {
        // Every vendor callback stores its id the same way, so the token is whichever vendor
        // answered last.
        PushBus.getRegisterId(context, new PushRegisterCallback() {
            @Override
            public void onXiaoMiRegister(String registerId) {
                token = registerId;
            }

            @Override
            public void onHuaweiRegister(String registerId) {
                token = registerId;
            }

            @Override
            public void onOppoRegister(String registerId) {
                token = registerId;
            }

            @Override
            public void onVivoRegister(String registerId) {
                token = registerId;
            }

            @Override
            public void onMeizuRegister(String registerId) {
                token = registerId;
            }

            @Override
            public void onRegisterFailed(String errorCode, String errorMsg) {
                // A failure clears any earlier id, so getToken returns null again.
                token = null;
            }
        });
    }

    /** Called after sign-in: fetches the register id, as fetchRegisterId does. */
    public static void bindPush(Context context) {
        // Does exactly what fetchRegisterId does.
        fetchRegisterId(context);
    }
}
