/*
 * Handles plain web links. The annotation sets only placeholder text and no path value, and the
 * handler works through handleUri and canHandle instead of handle.
 */
package app.deeplink;

import android.content.Context;
import android.net.Uri;
import android.util.Patterns;

import com.ixsavex.agent.controller.activitys.commons.WebViewActivity;

import app.navigation.ActivityNavigator;
import app.router.DeepLink;
import app.router.DeepLinkHandler;

@DeepLink(
        placeHolder = "网页链接"
)
public class WebUrlHandler extends DeepLinkHandler {

    public WebUrlHandler(Context context) {
        super(context);
    }

    @Override
    public boolean handleUri(Uri uri) {
        // The whole URI string must match Patterns.WEB_URL. On a match, the page opens in the
        // in-app web view as a new task, with the URL as both title and content, and true is
        // returned; otherwise the result is false.
        if (uri != null && Patterns.WEB_URL.matcher(uri.toString()).matches()) {
            ActivityNavigator.from(context)
                    .setTarget(WebViewActivity.class)
                    .putString("EXTRA_TITLE_NAME", uri.toString())
                    .putString("EXTRA", uri.toString())
                    .startNewTask();
            return true;
        }
        return false;
    }

    @Override
    public boolean canHandle(String action) {
        // The action argument is ignored; the answer depends only on the inherited uri field, and
        // a null uri gives false.
        return this.uri != null && Patterns.WEB_URL.matcher(this.uri.toString()).matches();
    }

    @Override
    public void handle() {

    }

}
