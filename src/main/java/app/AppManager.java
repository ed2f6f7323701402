/*
 * A single eager instance that the message service asks for its foreground notification and for
 * whether MainActivity is still on the activity stack.
 */
package app;

import android.app.Application;
import android.app.Notification;

import com.ixsavex.agent.controller.activitys.MainActivity;

import im.config.ImConfigBuilder;
import stack.ActivityStack;

/**
 * App-wide state asked for by the background message service.
 */
public final class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /** The "app is running" notification the message service shows while it runs in the foreground. */
    public Notification createNotification(Application application) {
        // The application argument is not used; the notification comes from the handler held by
        // ImConfigBuilder, and the call fails if that handler is null.
        return ImConfigBuilder.notificationHandler.createForegroundNotification();
    }

    /** Whether the main screen is still open. */
    public boolean isMainActivityAlive() {
        return ActivityStack.contains(MainActivity.class);
    }
}
