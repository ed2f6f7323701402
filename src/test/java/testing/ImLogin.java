package testing;

import android.app.Application;

import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.user.Avatar;
import com.ixsavex.android.beans.dto.user.User;

import app.chat2.UserManager;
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
}
