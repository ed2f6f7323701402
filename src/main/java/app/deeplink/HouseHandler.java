/*
 * Opens a bed detail screen for "house/" links. When the URL has a query containing "source_uid=",
 * that query is stripped from the path value to get the bed id, and the sharing user's uid is
 * passed along. Every other case opens bed detail from the raw path value.
 */
package app.deeplink;

import android.content.Context;

import com.ixsavex.agent.controller.activitys.roombed.BedDetailV2Activity;

import app.navigation.ActivityNavigator;
import app.router.DeepLink;
import app.router.DeepLinkHandler;
import app.util.LogUtils;

@DeepLink(
        value = "house/",
        placeHolder = "查看房源 >"
)
public class HouseHandler extends DeepLinkHandler {

    /**
     * LOG_ENABLED and TAG are passed to LogUtils.log for the diagnostic lines in handle().
     */
    public static final boolean LOG_ENABLED = true;
    public static final String TAG = "h";

    public boolean filterEnabled;

    public HouseHandler(Context context) {
        super(context);
        filterEnabled = false;
    }

    @Override
    public void handle() {
        String path = getPathParam();
        if (path != null) {
            // The query part may carry the uid of the sharing user
            int paramStart = url.indexOf("?");
            if (paramStart > -1) {
                // uidStr runs from the first "?" to the end of the URL. For a path value
                // "123?source_uid=9", uidStr is "?source_uid=9", bedId becomes "123", and
                // sourceUid becomes "9".
                String uidStr = url.substring(paramStart);
                String bedId = path.replace(uidStr, "");
                LogUtils.log(LOG_ENABLED, TAG, "【BedFilter.jump()】【bedId=" + bedId + ",uidStr=" + uidStr + "】");
                if (uidStr.contains("source_uid=")) {
                    String sourceUid = uidStr.replace("?source_uid=", "");
                    LogUtils.log(LOG_ENABLED, TAG, "【BedFilter.jump()】【sourceUid=" + sourceUid + "】");
                    context.startActivity(BedDetailV2Activity.createIntent(context, bedId, sourceUid));
                } else {
                    ActivityNavigator.from(context).startBedDetail(path);
                }
            } else {
                ActivityNavigator.from(context).startBedDetail(path);
            }
        }
    }

}
