/*
 * Builds and posts a single message notification through NotificationManagerCompat, creating the
 * "im_message" channel on first use on Android O and later. The sound and vibration hooks feed
 * both the channel and the builder. Every show uses one ID, so each replaces the one before.
 */
package app.chat2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Shows the app's message notification on its own channel. Subclasses choose the sound and
 * whether the phone vibrates.
 */
public class NotificationHelper extends ContextWrapper {

    /**
     * On O and later a channel's sound and vibration are fixed once it exists, so changing the
     * hooks later does not alter a channel already created.
     */
    public static final String CHANNEL_ID = "im_message";
    public static final int NOTIFICATION_ID = 1001;

    public NotificationHelper(Context base) {
        super(base);
    }

    /** The notification sound, or null for none. */
    public Uri getSoundUri() {
        // null gives a silent channel and notification.
        return null;
    }

    public boolean shouldVibrate() {
        return false;
    }

    private void ensureChannel() {
        // Channels exist from API 26. Before that, the builder's sound and defaults apply instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // An existing channel is left unchanged, so its first sound and vibration stay in force.
        if (manager == null || manager.getNotificationChannel(CHANNEL_ID) != null) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_HIGH);
        channel.setSound(getSoundUri(), new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        channel.enableVibration(shouldVibrate());
        manager.createNotificationChannel(channel);
    }

    public Notification buildChannelNotification(String title, String content, PendingIntent intent) {
        // Ensured before building, so the channel exists when the notification is posted.
        ensureChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .setSound(getSoundUri());
        if (shouldVibrate()) {
            // Only the vibration default is set. The sound comes from setSound above.
            builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        }
        return builder.build();
    }

    /** Shows the notification, replacing the one shown before. */
    public void showNotification(String title, String content, PendingIntent intent) {
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, buildChannelNotification(title, content, intent));
    }

    public void cancelNotification() {
        // Removes the shown message notification, if any.
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID);
    }
}
