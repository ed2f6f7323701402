/*
 * Routes "deal/" links to the finished-deal detail screen, passing the path value unchanged as the
 * deal id. When getPathParam returns null, nothing opens.
 */
package app.deeplink;

import android.content.Context;

import com.ixsavex.agent.controller.activitys.nordefen.v2.NordeFenFinishV2DetailActivity;

import app.router.DeepLink;
import app.router.DeepLinkHandler;

@DeepLink(
        value = "deal/",
        placeHolder = "网页链接"
)
public class DealHandler extends DeepLinkHandler {

    public DealHandler(Context context) {
        super(context);
    }

    @Override
    public void handle() {
        String dealId = getPathParam();
        if (dealId != null) {
            context.startActivity(NordeFenFinishV2DetailActivity.createIntent(context, dealId));
        }
    }

}
