/*
 * Handles "app/upload_video" by opening the room manager list with "showHint" set to true. The
 * screen is started as a new task from the application-wide instance, and only when cached user
 * info exists; without it, nothing happens.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;

import com.ixsavex.agent.ZuberApplication;
import com.ixsavex.agent.controller.activitys.room.manager.RoomManagerListActivity;

import app.chat2.UserManager;
import app.router.DeepLink;
import app.router.DeepLinkHandler;

@DeepLink(
        value = "app/upload_video",
        placeHolder = "去上传视频 >"
)
public class UploadVideoHandler extends DeepLinkHandler {

    public UploadVideoHandler(Context context) {
        super(context);
    }

    @Override
    public void handle() {
        if (UserManager.getInstance().getCachedUserInfo() != null) {
            Intent intent = new Intent(ZuberApplication.instance, RoomManagerListActivity.class);
            intent.putExtra("showHint", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ZuberApplication.instance.startActivity(intent);
        }
    }
}
