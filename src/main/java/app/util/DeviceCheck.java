package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.WindowManager;

/**
 * Device facts used when measuring the status bar.
 */
public final class DeviceCheck {

    private DeviceCheck() {
    }

    /** Whether the device has an extra-large screen, where the system may use the large status bar. */
    public static boolean useLargeStatusBar() {
        int size = Resources.getSystem().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    /** Whether the context is an activity whose window is full screen, hiding the status bar. */
    public static boolean isStatusBarHidden(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        int flags = ((Activity) context).getWindow().getAttributes().flags;
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
