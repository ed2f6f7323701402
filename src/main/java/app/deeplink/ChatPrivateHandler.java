/*
 * Opens a private chat from a "chat/" link. The uid is read from the "uid" query parameter, or
 * else from the path value, and the user is always fetched from the server before anything opens.
 * The chat launches only when cached user info exists and the navigator's checkUserInfo passes.
 * Otherwise the fetched user is dropped without any message.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.ixsavex.agent.controller.activitys.chat.ChatActivity;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.imlib.database.pojo.IMUser;

import app.chat2.UserManager;
import app.im.IMUserConverter;
import app.navigation.ActivityNavigator;
import app.router.DeepLink;
import app.router.DeepLinkHandler;
import app.util.ToastUtils;
import api.client.ApiClient;
import observer.SchedulerTransformers;
import api.observer.DialogDataObserver;

@DeepLink(
        value = "chat/"
)
public class ChatPrivateHandler extends DeepLinkHandler {

    public ChatPrivateHandler(Context context) {
        super(context);
    }

    @Override
    public void handle() {
        Uri data = Uri.parse(url);
        if (data != null) {
            String uid = data.getQueryParameter("uid");
            if (TextUtils.isEmpty(uid)) {
                uid = getPathParam();
            }
            if (uid != null) {
                // context must be an RxAppCompatActivity, or this cast throws ClassCastException.
                // bindToLifecycle ties the request to that activity's lifecycle.
                RxAppCompatActivity activity = (RxAppCompatActivity) context;
                ApiClient.getInstance().getAgentAccountApiV2().getUser(uid)
                        .compose(activity.bindToLifecycle())
                        .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                        .subscribe(new DialogDataObserver<User>() {
                            @Override
                            public void logError(int code, String message) {
                                super.logError(code, message);
                                // Request errors show the server message as a toast after the base
                                // handling.
                                ToastUtils.showToast(ChatPrivateHandler.this.context, message);
                            }

                            @Override
                            public void onData(User user) {
                                if (user != null) {
                                    // The chat target is built from the fetched user, not from the
                                    // link, so the id used below is user.id from the server.
                                    IMUser target = IMUserConverter.create(user.id, user.username, user.avatar.getAvatarUrl(), user.identityValidateStatus);

                                    if (UserManager.getInstance().getCachedUserInfo() != null) {
                                        if (ActivityNavigator.from(ChatPrivateHandler.this.context).checkUserInfo()) {
                                            Intent intent = ChatActivity.createChatIntent(ChatPrivateHandler.this.context, "PRIVATE", target.getUid(), target);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            // The prepared intent is handed to launchChat together
                                            // with the target uid rather than being started here
                                            // directly.
                                            ChatActivity.launchChat(ChatPrivateHandler.this.context, target.getUid(), intent, false);
                                        }
                                    }

                                }
                            }
                        });

            }
        }
    }

}
