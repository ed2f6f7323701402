package app.util;

import android.util.Log;

import config.BuildConfig;

/**
 * Debug logging over android.util.Log. The calls that take a boolean log only when it is true;
 * the others log only in debug builds.
 */
public final class LogUtils {

    private static final String DEFAULT_TAG = "LogUtils";

    private LogUtils() {
    }

    public static void log(String msg) {
        log(BuildConfig.DEBUG, DEFAULT_TAG, msg);
    }

    public static void log(String tag, String msg) {
        log(BuildConfig.DEBUG, tag, msg);
    }

    public static void log(boolean enabled, String tag, String msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void l(boolean enabled, String tag, String msg) {
        log(enabled, tag, msg);
    }

    public static void debug(boolean enabled, String tag, String msg) {
        log(enabled, tag, msg);
    }

    public static void logDebug(boolean enabled, String tag, String msg) {
        log(enabled, tag, msg);
    }

    public static void zLogd(boolean enabled, String tag, String msg) {
        log(enabled, tag, msg);
    }

    public static void info(boolean enabled, String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void logInfo(boolean enabled, String tag, String msg) {
        info(enabled, tag, msg);
    }

    public static void logException(Throwable e) {
        Log.e(DEFAULT_TAG, String.valueOf(e), e);
    }
}
