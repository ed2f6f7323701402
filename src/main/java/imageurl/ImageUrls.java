/*
 * Turns a raw image URL and a display width, in pixels or dp, into a width-limited image URL. The
 * width is enlarged by SCALE_FACTOR, any existing query is removed by stripQuery, and
 * ImageUrlBuilder appends the width; logging runs only when DEBUG is true.
 */
package imageurl;

import android.content.Context;

import app.util.DensityUtils;
import app.util.LogUtils;

public class ImageUrls {
    public static final boolean DEBUG = false;
    public static final String TAG = "a";
    public static final float SCALE_FACTOR = 1.2f;

    /**
     * 通过宽度返回图片URL
     *
     * @param sizePx 图片宽度
     * @param rowUrl 原始的 URL
     */
    public static String getUrlForPx(int sizePx, String rowUrl) {

        LogUtils.log(DEBUG, TAG, "【ImageSizeCompat.get()】" + "【targetPx=" + sizePx + "】");
        LogUtils.log(DEBUG, TAG, "【ImageSizeCompat.get()】" + "【url=" + rowUrl + "】");

        // Example: sizePx 200 gives (int)(200 * 1.2f) = 240; the cast truncates any fraction.
        int targetPx = (int) (sizePx * SCALE_FACTOR);
        // The query is stripped first because buildUrl always appends its own '?'.
        String targetUrl = new ImageUrlBuilder().setWithWidth(true).buildUrl(stripQuery(rowUrl), targetPx);

        LogUtils.log(DEBUG, TAG, "【ImageSizeCompat.get()】" + "【targetUrl=" + targetUrl + "】");

        return targetUrl;
    }

    /**
     * 通过 dp单位设置宽度，返回图片URL
     *
     * @param dp      图片宽度(dp)
     * @param rowUrl  原始的 URL
     */
    public static String getUrlForDp(Context context, int dp, String rowUrl) {
        LogUtils.log(DEBUG, TAG, "【ImageSizeCompat.get()】" + "【dp=" + dp + "】");

        // dp is converted to pixels before scaling, so the requested width follows screen density;
        // e.g. 100 dp at density 2 becomes 200 px, then 240.
        int targetPx = (int) (DensityUtils.dp2px(context, dp) * SCALE_FACTOR);
        String targetUrl = new ImageUrlBuilder().setWithWidth(true).buildUrl(stripQuery(rowUrl), targetPx);

        LogUtils.log(DEBUG, TAG, "【ImageSizeCompat.get()】" + "【targetUrl=" + targetUrl + "】");

        return targetUrl;
    }

    /**
     * Returns the part before the first '?', or the URL unchanged when there is none. A URL of
     * only '?' splits to an empty array, so indexing throws and the catch returns the URL as is.
     */
    public static String stripQuery(String url) {
        if (url.contains("?")) {
            try {
                return url.split("\\?")[0];
            } catch (Exception e) {
                e.printStackTrace();
                return url;
            }
        }
        return url;
    }
}
