/*
 * A deprecated contract for showing a notice, reporting whether it is enabled, setting text on a
 * TextView and creating a Notification.
 */
package app.notify;

import android.app.Notification;
import android.content.Context;
import android.widget.TextView;

/**
 * 消息形状
 */
@Deprecated
public interface NotificationHandler {
    void showNotice(Context context, String extJson);

    boolean isEnabled();

    void applyText(TextView ttl, String extJson);

    Notification createNotification(Context context);
    
}
