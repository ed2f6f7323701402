/*
 * Routes "see/" links to the detail screen built by NordeFenV2DetailActivity.newIntent, passing
 * the path value as the want id. A null path value opens nothing.
 */
package app.deeplink;

import android.content.Context;

import com.ixsavex.agent.controller.activitys.nordefen.v2.NordeFenV2DetailActivity;

import app.router.DeepLink;
import app.router.DeepLinkHandler;

@DeepLink(
        value = "see/",
        placeHolder = "网页链接"
)
public class NordeFenDetailHandler extends DeepLinkHandler {

    public NordeFenDetailHandler(Context context) {
        super(context);
    }

    @Override
    public void handle() {
        String wantId = getPathParam();
        if (wantId != null) {
            context.startActivity(NordeFenV2DetailActivity.newIntent(context, wantId));
        }
    }

}
