package badge;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * The launcher badge. Launchers count the app's notifications, so clearing them clears the badge.
 */
public final class BadgeUtils {

    private BadgeUtils() {
    }

    public static void clearBadge(Context context) {
        NotificationManagerCompat.from(context).cancelAll();
    }
}
