package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp and sp to pixel conversion. Results are rounded to the nearest pixel: at density 2.75,
 * 25 dp gives 69 px. The calls without a Context use the system display metrics.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    private static int round(float px) {
        return (int) (px + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp2px(float dp) {
        return round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Text size in sp to pixels. */
    public static int sp2px(float sp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return round(sp * metrics.scaledDensity);
    }

    /** Text size in sp to pixels, as for an AbsoluteSizeSpan. */
    public static int toPixels(float sp) {
        return sp2px(sp);
    }

    public static int getScreenWidth(Context context) {
        return DeviceUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DeviceUtils.getScreenHeight(context);
    }
}
