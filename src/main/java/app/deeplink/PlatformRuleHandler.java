/*
 * Opens the platform rule screen for the parameterless "app/platform_rule" link.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;

import com.ixsavex.agent.ZuberApplication;
import com.ixsavex.agent.controller.activitys.my.PlatformRuleActivity;

import app.router.DeepLink;
import app.router.DeepLinkHandler;

@DeepLink(
        value = "app/platform_rule",
        placeHolder = "《平台公约》"
)
public class PlatformRuleHandler extends DeepLinkHandler {

    public PlatformRuleHandler(Context context) {
        super(context);
    }

    @Override
    public void handle() {
        // The intent is built and started on the application-wide instance instead of the
        // handler's context. FLAG_ACTIVITY_NEW_TASK is therefore needed for startActivity to work
        // outside an Activity.
        Intent intent = new Intent(ZuberApplication.instance, PlatformRuleActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ZuberApplication.instance.startActivity(intent);
    }
}
