/*
 * Opens the "statistic" link in the in-app web view as a new task.
 */
package app.deeplink;

import android.content.Context;

import com.ixsavex.agent.controller.activitys.commons.WebViewActivity;

import app.navigation.ActivityNavigator;
import app.router.DeepLink;
import app.router.DeepLinkHandler;

@DeepLink(
        value = "statistic",
        placeHolder = "查看今日数据>"
)
public class StatisticHandler extends DeepLinkHandler {

    public StatisticHandler(Context context) {
        super(context);
    }

    @Override
    public void handle() {
        ActivityNavigator.from(context)
                .setTarget(WebViewActivity.class)
                .putString("EXTRA_TITLE_NAME", url)
                .putString("EXTRA", url)
                .startNewTask();
    }

}
