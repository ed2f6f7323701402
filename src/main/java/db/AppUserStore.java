/*
 * Static reads and writes of AppUser rows through the shared DBHelper session, keyed by uid.
 */
package db;

import com.ixsavex.android.beans.pojo.AppUser;

import app.db.DBHelper;

/**
 * The users kept in the app database, by uid, so a user's profile can be shown when the network
 * cannot be reached.
 */
public final class AppUserStore {

    /**
     * Not instantiable; all access goes through the static methods.
     */
    private AppUserStore() {
    }

    /**
     * The stored user with this uid, or null.
     */
    public static AppUser find(String uid) {
        return DBHelper.getInstance().getDaoSession().getAppUserDao().load(uid);
    }

    /**
     * Stores the user, replacing any earlier copy with the same uid.
     */
    public static void save(AppUser user) {
        DBHelper.getInstance().getDaoSession().getAppUserDao().insertOrReplace(user);
    }
}
