/*
 * Shows a notification for an incoming chat message, clears them, and builds the notification for
 * the chat service's foreground mode.
 */
package imhooks;

import android.app.Notification;

import com.ixsavex.android.imlib.database.pojo.IMMessage;

/**
 * Shows and clears the notifications for incoming chat messages.
 */
public interface NotificationHandler {

    /**
     * Shows the notification for one incoming message.
     */
    void notifyMessage(IMMessage message);

    void clearNotification();

    /** The notification the chat service shows while it runs in the foreground. */
    Notification createForegroundNotification();
}
