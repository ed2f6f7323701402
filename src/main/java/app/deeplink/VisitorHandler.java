/*
 * Opens the visit list screen for the parameterless "app/visitor" link.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;

import com.ixsavex.agent.ZuberApplication;
import com.ixsavex.agent.controller.activitys.chat.VisitListActivity;

import app.router.DeepLink;
import app.router.DeepLinkHandler;

@DeepLink(
        value = "app/visitor",
        placeHolder = "点击查看 >"
)
public class VisitorHandler extends DeepLinkHandler {

    public VisitorHandler(Context context) {
        super(context);
    }

    @Override
    public void handle() {
        // The intent comes from the application-wide instance rather than the handler's context,
        // which is why NEW_TASK is added before starting it.
        Intent intent = VisitListActivity.createIntent(ZuberApplication.instance)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ZuberApplication.instance.startActivity(intent);
    }
}
