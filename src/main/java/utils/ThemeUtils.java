/*
 * Reads the night bits of the system-wide configuration, so an app's own night mode override is
 * not reflected.
 */
package utils;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * The system's light or dark theme.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    public static boolean isDarkTheme() {
        int nightMode = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
