/*
 * For the "app/refresh_room" link, opens the room manager list with its "showHint" extra set to
 * true. This happens only when UserManager holds cached user info; without it, the link does
 * nothing.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;

import com.ixsavex.agent.ZuberApplication;
import com.ixsavex.agent.controller.activitys.room.manager.RoomManagerListActivity;
import com.ixsavex.android.beans.dto.UserInfo;

import app.chat2.UserManager;
import app.router.DeepLink;
import app.router.DeepLinkHandler;

@DeepLink(
        value = "app/refresh_room",
        placeHolder = "立即去刷新 >"
)
public class RefreshRoomHandler extends DeepLinkHandler {

    public RefreshRoomHandler(Context context) {
        super(context);
    }

    @Override
    public void handle() {
        UserInfo userInfo = UserManager.getInstance().getCachedUserInfo();

        if (userInfo != null) {
            boolean isAgent = userInfo.user.isBiz;
            // The start goes through the application-wide instance, not the handler's context, so
            // NEW_TASK is added for a start from a non-Activity Context.
            Intent intent = new Intent(ZuberApplication.instance, RoomManagerListActivity.class);
            intent.putExtra("showHint", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ZuberApplication.instance.startActivity(intent);
        }
    }
}
