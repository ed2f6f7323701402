/*
 * Wraps one SDK_INT comparison so callers can skip View.animate() on devices below API 12.
 */
package compat;

import android.os.Build;

/**
 * Checks on the running Android version.
 */
public final class Platform {

    private Platform() {
    }

    /**
     * Whether views can run property animations (View.animate(), added in API 12).
     */
    public static boolean canAnimate() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
    }
}
