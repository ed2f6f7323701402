/*
 * Push implementation that reports push as unsupported and does nothing to register or stop it. It
 * still clears the app's notifications and opens its notification settings.
 */
package push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.ixsavex.android.push.base.Push;
import com.ixsavex.android.push.callback.PushRegisterCallback;

/**
 * Push on a phone without a supported vendor service: there is nothing to register, but the
 * app's notifications and their system settings still work.
 */
public class PushImpl implements Push {

    @Override
    public boolean isSupportPush(Context context) {
        return false;
    }

    /**
     * Does nothing, so the register callback is never called.
     */
    @Override
    public void getRegisterId(Context context, PushRegisterCallback registerCallback) {
    }

    @Override
    public void registerPushInApplication(Context context) {
    }

    @Override
    public void registerPushInActivity(Activity activity) {
    }

    @Override
    public void clearNotification(Context context) {
        // Cancels every notification this app has posted, not only push ones.
        NotificationManagerCompat.from(context).cancelAll();
    }

    /** Opens the system page for this app's notifications (the app details page before Android 8). */
    @Override
    public void openNotificationSettings(Context context) {
        Intent intent;
        // The per-app notification settings action exists only from Android 8 (API 26); earlier
        // versions open the app details page, addressed by a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        // Starting an activity from a context that is not an Activity, such as an Application or
        // Service, requires a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void stopPush(Context context) {
    }
}
