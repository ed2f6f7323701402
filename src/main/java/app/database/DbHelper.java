/*
 * Holds one process-wide encrypted database connection and its DAO session for an owner id. init
 * opens it once under a class lock, and getInstance hands it out, failing if init has not run.
 * release closes the Database and the helper and clears the singleton, so a later init can open a
 * database for another owner.
 */
package app.database;

import android.content.Context;

import java.util.Objects;

import org.greenrobot.greendao.database.Database;

import com.ixsavex.android.imlib.database.ImDaoMaster;
import com.ixsavex.android.imlib.database.ImDatabaseHelper;

public class DbHelper {
    public static final String dbKeyName = "YOUR_DB_ENCRYPTION_KEY";
    public static DbHelper instance = null;

    /**
     * Returns the session created in openDatabase; it is null after release.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }

    public ImDatabaseHelper imHelper;
    public Database database;
    public ImDaoMaster imDaoSession;
    public DaoSession daoSession;

    /**
     * Closes the Database first, then the helper that opened it. Every field is nulled, so a stale
     * reference to the old instance no longer reaches the closed objects.
     */
    public static void release() {
        if (instance == null) {
            return;
        }
        if (instance.database != null) {
            instance.database.close();
            instance.database = null;
        }
        if (instance.imHelper != null) {
            instance.imHelper.close();
            instance.imHelper = null;
        }
        instance.imDaoSession = null;
        instance.daoSession = null;
        instance = null;
    }

    // 获取单例
    public static DbHelper getInstance() {
        DbHelper current = instance;
        // Throws NullPointerException with this message when init has not run or release has
        // cleared the instance.
        Objects.requireNonNull(current, "DBHelper not init.");
        return current;
    }

    // 初始化单例
    public static void init(Context context, String ownerId) {
        synchronized (DbHelper.class) {
            // A later call while an instance exists does nothing, even with a different ownerId;
            // call release first to switch owners.
            if (instance == null) {
                synchronized (DbHelper.class) {
                    DbHelper helper = new DbHelper();
                    helper.openDatabase(context, ownerId);
                    // The instance is published only after openDatabase returns, so an exception
                    // during opening leaves instance null.
                    instance = helper;
                }
            }
        }
    }


    public final void openDatabase(Context context, String ownerId) {
        imHelper = new ImDatabaseHelper(context, ownerId, null);
        // 得到加密后的数据库
        database = imHelper.getEncryptedWritableDb(dbKeyName);
        imDaoSession = new ImDaoMaster(database);
        daoSession = imDaoSession.newSession();
    }
}
