package testing;

import android.app.Application;

import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.user.Avatar;
import com.ixsavex.android.beans.dto.user.User;
import com.ixsavex.android.imlib.database.ImDaoMaster;
import com.ixsavex.android.imlib.database.ImDatabaseHelper;

import app.chat2.UserManager;
import app.database.DbHelper;
import app.im2.ConversationManager;
import app.im2.IMClient;
import im.config.ImConfigBuilder;

/**
 * The IM login as the app runs it, for a user already logged in through ApiServer, with the IM
 * database opened without the SQLCipher key (its native library does not load on the JVM);
 * DbHelper.init then keeps this one.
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
        DbHelper helper = new DbHelper();
        helper.imHelper = new ImDatabaseHelper(app, "zuber_im_" + uid, null);
        helper.database = helper.imHelper.getWritableDb();
        helper.imDaoSession = new ImDaoMaster(helper.database);
        helper.daoSession = helper.imDaoSession.newSession();
        DbHelper.instance = helper;
        IMClient.init(app, ImConfigBuilder.buildConfig());
        IMClient.loginUser(app);
    }

    public static void logOut(Application app) {
        IMClient.logout(app);
        ConversationManager.cache.clear();
    }
}
