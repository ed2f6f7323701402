/*
 * Groups the DAOs for AppMenu, AppUser, Area, Log and RoomVisit over one Database. The constructor
 * works through the five DAO types in the same way. It takes each one's config from the supplied
 * map, clones it and sets its identity scope type. It then builds the DAO around that config and
 * this session, and registers the DAO under its entity class. clear empties the cached entities of
 * all five configs, and the getters return the DAOs built once in the constructor.
 */
package app.db;

import com.ixsavex.android.beans.pojo.AppMenu;
import com.ixsavex.android.beans.pojo.AppUser;
import com.ixsavex.android.beans.pojo.Area;
import com.ixsavex.android.beans.pojo.Log;
import com.ixsavex.android.beans.pojo.RoomVisit;
import com.ixsavex.android.db.AppMenuDao;
import com.ixsavex.android.db.AppUserDao;
import com.ixsavex.android.db.AreaDao;
import com.ixsavex.android.db.LogDao;
import com.ixsavex.android.db.RoomVisitDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig appMenuDaoConfig;
    public final DaoConfig appUserDaoConfig;
    public final DaoConfig areaDaoConfig;
    public final DaoConfig logDaoConfig;
    public final DaoConfig roomVisitDaoConfig;

    public final AppMenuDao appMenuDao;
    public final AppUserDao appUserDao;
    public final AreaDao areaDao;
    public final LogDao logDao;
    public final RoomVisitDao roomVisitDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Map.get returns null for a missing key, so a map without an entry for any of the five
        // DAO classes fails here with NullPointerException. Cloning gives this session its own
        // config, so the identity scope set up next belongs to this session alone.
        appMenuDaoConfig = daoConfigMap.get(AppMenuDao.class).clone();
        appMenuDaoConfig.initIdentityScope(type);

        appUserDaoConfig = daoConfigMap.get(AppUserDao.class).clone();
        appUserDaoConfig.initIdentityScope(type);

        areaDaoConfig = daoConfigMap.get(AreaDao.class).clone();
        areaDaoConfig.initIdentityScope(type);

        logDaoConfig = daoConfigMap.get(LogDao.class).clone();
        logDaoConfig.initIdentityScope(type);

        roomVisitDaoConfig = daoConfigMap.get(RoomVisitDao.class).clone();
        roomVisitDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all five configs have their identity scope, because each
        // DAO is created from its prepared config.
        appMenuDao = new AppMenuDao(appMenuDaoConfig, this);
        appUserDao = new AppUserDao(appUserDaoConfig, this);
        areaDao = new AreaDao(areaDaoConfig, this);
        logDao = new LogDao(logDaoConfig, this);
        roomVisitDao = new RoomVisitDao(roomVisitDaoConfig, this);

        // registerDao ties each entity class to its DAO. This lets the session's generic entity
        // operations, given an object such as an Area, find the DAO that handles it.
        registerDao(AppMenu.class, appMenuDao);
        registerDao(AppUser.class, appUserDao);
        registerDao(Area.class, areaDao);
        registerDao(Log.class, logDao);
        registerDao(RoomVisit.class, roomVisitDao);
    }
    
    /**
     * Only empties the in-memory identity scopes of the five DAOs. Rows in the database are not
     * touched.
     */
    public void clear() {
        appMenuDaoConfig.clearIdentityScope();
        appUserDaoConfig.clearIdentityScope();
        areaDaoConfig.clearIdentityScope();
        logDaoConfig.clearIdentityScope();
        roomVisitDaoConfig.clearIdentityScope();
    }

    public AppMenuDao getAppMenuDao() {
        return appMenuDao;
    }

    public AppUserDao getAppUserDao() {
        return appUserDao;
    }

    public AreaDao getAreaDao() {
        return areaDao;
    }

    public LogDao getLogDao() {
        return logDao;
    }

    public RoomVisitDao getRoomVisitDao() {
        return roomVisitDao;
    }

}
