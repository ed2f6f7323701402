/*
 * Opens an apartment chat from a "chatapartment/" link. The uid comes from the "uid" query
 * parameter, falling back to the path value when that parameter is missing or empty. A
 * conversation already stored locally opens directly with its stored type and target. Otherwise
 * the conversation is requested from the server, and the chat opens from the response with the
 * type "APARTMENT". A database failure during the local lookup is printed and nothing opens.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ixsavex.agent.controller.activitys.chat.ChatActivity;
import com.ixsavex.android.beans.dto.letter.ConversationResponse;
import com.ixsavex.android.imlib.database.pojo.IMMessageConversation;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.android.imlib.exceptions.IMDatabaseException;

import app.im2.ContactManager;
import app.im2.ConversationManager;
import app.router.DeepLink;
import app.router.DeepLinkHandler;
import app.util.ToastUtils;
import api.client.ApiClient;
import observer.SchedulerTransformers;
import api.observer.DialogDataObserver;

@DeepLink(
        value = "chatapartment/"
)
public class ChatApartmentHandler extends DeepLinkHandler {

    public ChatApartmentHandler(Context context) {
        super(context);
    }

    @Override
    public void handle() {
        Uri data = Uri.parse(url);
        if (data != null) {
            // TextUtils.isEmpty treats both null and "" as missing, so a link with "?uid=" also
            // falls back to the path value.
            String uid = data.getQueryParameter("uid");
            if (TextUtils.isEmpty(uid)) {
                uid = getPathParam();
            }
            if (uid != null) {
                try {
                    // The local conversation is looked up by the uid, and its for-uid is then used
                    // to load the chat target from the local contacts.
                    IMMessageConversation intent = ConversationManager.findConversation(uid);

                    if (intent != null) {
                        IMUser target = ContactManager.queryContact(intent.getForUid());
                        Intent i = ChatActivity.createChatIntent(context, intent.getConversationType(), intent.getTargetId(), target);
                        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on
                        // a Context that is not an Activity, and context here may be any Context.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    } else {
                        // No local conversation yet, so it is fetched from the server
                        ApiClient.getInstance().getUserApi().getConversation(uid)
                                .compose(SchedulerTransformers.subscribeMainObserveIoTransformer())
                                .subscribe(new DialogDataObserver<ConversationResponse>() {
                                    @Override
                                    public void logError(int code, String message) {
                                        super.logError(code, message);
                                        // After the base error handling, the server message is
                                        // shown as a toast; no chat opens on this path.
                                        ToastUtils.showToast(ChatApartmentHandler.this.context, message);
                                    }

                                    @Override
                                    public void onData(ConversationResponse response) {
                                        // The target user is built only from the response's
                                        // fromUser uid, avatar and user name, and the response id
                                        // becomes the chat target id.
                                        IMUser target = new IMUser(response.fromUser.uid);
                                        target.setAvatar(response.fromUser.avatar);
                                        target.setUserName(response.fromUser.userName);
                                        Intent i = ChatActivity.createChatIntent(ChatApartmentHandler.this.context, "APARTMENT", response.id, target);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        ChatApartmentHandler.this.context.startActivity(i);
                                    }
                                });
                    }

                } catch (IMDatabaseException e) {
                    // An IMDatabaseException from findConversation or queryContact lands here; it
                    // is printed, and no chat opens.
                    e.printStackTrace();
                }
            }
        }
    }

}
