/*
 * Builds one process-wide database entry point and hands it out. init creates the single DBHelper
 * from a Context and opens the database named DB_NAME through DbUpgradeHelper with DB_ENCRY_KEY.
 * It wraps that Database in a DaoMaster and keeps one DaoSession from it. getInstance and
 * getDaoSession then return that same object and session, so init has to run before either is
 * used.
 */
package app.db;

import android.content.Context;

import com.ixsavex.android.db.DaoMaster;
import com.ixsavex.android.db.DbUpgradeHelper;

import java.util.Objects;

import org.greenrobot.greendao.database.Database;

public class DBHelper {

    public static final String DB_NAME = "db_rental";
    public static final String DB_TAG = "a";
    public static final String DB_ENCRY_KEY = "YOUR_DB_ENCRYPTION_KEY";

    public DaoSession daoSession;
    public DbUpgradeHelper devOpenHelper;
    public Database database;
    public DaoMaster daoMaster;
    public static DBHelper instance;

    /**
     * Throws NullPointerException with the message "DBHelper not init." when init has not run yet,
     * instead of returning null.
     */
    public static DBHelper getInstance() {
        return Objects.requireNonNull(instance, "DBHelper not init.");
    }

    /**
     * Only the first call builds the instance. Later calls keep the first one, even if they pass a
     * different Context.
     */
    public static synchronized void init(Context application) {
        if (null == instance) {
            synchronized (DBHelper.class) {
                if (null == instance) {
                    instance = new DBHelper();
                    instance.initDaoSession(application);
                }
            }
        }
    }

    /**
     * Each step consumes the previous step's result: the opened Database feeds the DaoMaster, and
     * the DaoMaster creates the session.
     */
    public final void initDaoSession(Context context) {
        devOpenHelper = new DbUpgradeHelper(context, DB_NAME, null);
        database = devOpenHelper.tag(DB_ENCRY_KEY);
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
