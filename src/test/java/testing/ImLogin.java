/*
 * Sets up IM sessions for tests: logIn puts a minimal user into UserManager, initialises IMClient
 * with the built config and logs that user in, and logOut logs out and empties
 * ConversationManager's cache. receive builds a private-letter response from a given user to the
 * current one and hands it straight to the receive thread's handler. receive reads the current
 * user through IMClient's config, so it needs a prior logIn.
 */
package testing;

import android.app.Application;

import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.user.Avatar;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.android.imlib.models.IMMyUser;
import com.ixsavex.android.imlib.protocol.response.IMLetterResponse;
import com.ixsavex.android.imlib.protocol.response.IMMessageResponse;

import app.chat2.UserManager;
import app.im.messages.IMMessageReceiveThread;
import app.im2.ConversationManager;
import app.im2.IMClient;
import im.config.ImConfigBuilder;

/**
 * The IM login as the app runs it, for a user already logged in through ApiServer.
 */
public final class ImLogin {

    private ImLogin() {
    }

    public static void logIn(Application app, String uid, String username) throws Exception {
        UserInfo info = new UserInfo();
        info.user = new User();
        info.user.id = uid;
        info.user.username = username;
        info.user.avatar = new Avatar();
        UserManager.getInstance().setUserInfo(info);
        IMClient.init(app, ImConfigBuilder.buildConfig());
        IMClient.loginUser(app);
    }

    public static void logOut(Application app) {
        IMClient.logout(app);
        ConversationManager.cache.clear();
    }

    /** A private letter from the given user to the logged-in one, as the IM socket hands it on. */
    public static void receive(IMUser from, String id, String type, String content, long createTime) throws Exception {
        IMMyUser me = IMClient.getConfig().userProvider.getMyUser();
        IMMessageResponse response = new IMMessageResponse();
        response.letter = new IMLetterResponse();
        // Both ids derive from the one given id: id "7" gives message id "m-7" and request id
        // "r-7".
        response.letter.messageId = "m-" + id;
        response.letter.requestId = "r-" + id;
        response.letter.conversationType = "PRIVATE";
        response.letter.targetId = from.getUid();
        response.letter.type = type;
        response.letter.content = content;
        response.letter.createTime = createTime;
        response.letter.fromUser = from;
        response.letter.toUser = me;
        // The thread object is never started; handleResponse is called on the caller's own thread.
        new IMMessageReceiveThread(null).handleResponse(me, response);
    }
}
