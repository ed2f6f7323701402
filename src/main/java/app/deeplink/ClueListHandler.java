/*
 * Handles the fixed "clue/list/new" link, which takes no parameter, by opening the clue list
 * screen created with the arguments "1" and null.
 */
package app.deeplink;

import android.content.Context;

import com.ixsavex.agent.controller.activitys.clue.ClueListActivity;

import app.router.DeepLink;
import app.router.DeepLinkHandler;

@DeepLink(
        value = "clue/list/new",
        placeHolder = "立即查看"
)
public class ClueListHandler extends DeepLinkHandler {

    public ClueListHandler(Context context) {
        super(context);
    }

    @Override
    public void handle() {
        context.startActivity(ClueListActivity.createIntent(context, "1", null));
    }
}
