package app.database;

import com.ixsavex.android.imlib.database.IMMessageConversationDao;
import com.ixsavex.android.imlib.database.IMMessageDao;
import com.ixsavex.android.imlib.database.IMUserDao;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.database.pojo.IMMessageConversation;
import com.ixsavex.android.imlib.database.pojo.IMUser;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per IM entity, each with its own identity scope over the shared database.
 */
public class DaoSession extends AbstractDaoSession {

    public final DaoConfig userConfig;
    public final DaoConfig messageConfig;
    public final DaoConfig conversationConfig;

    public final IMUserDao userDao;
    public final IMMessageDao messageDao;
    public final IMMessageConversationDao conversationDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The config is cloned so this session's identity scope is not shared with other sessions
        // built from the same map; a missing DAO class in the map throws NullPointerException.
        userConfig = daoConfigMap.get(IMUserDao.class).clone();
        userConfig.initIdentityScope(type);

        messageConfig = daoConfigMap.get(IMMessageDao.class).clone();
        messageConfig.initIdentityScope(type);

        conversationConfig = daoConfigMap.get(IMMessageConversationDao.class).clone();
        conversationConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope, since each DAO takes
        // its config.
        userDao = new IMUserDao(userConfig, this);
        messageDao = new IMMessageDao(messageConfig, this);
        conversationDao = new IMMessageConversationDao(conversationConfig, this);

        // Registering maps each entity class to its DAO so entity-based calls on the session reach
        // the right table.
        registerDao(IMUser.class, userDao);
        registerDao(IMMessage.class, messageDao);
        registerDao(IMMessageConversation.class, conversationDao);
    }

    /**
     * Empties the cached entity instances of all three DAOs; the data in the database stays.
     */
    public void clearIdentityScopes() {
        userConfig.clearIdentityScope();
        messageConfig.clearIdentityScope();
        conversationConfig.clearIdentityScope();
    }

    public IMUserDao getUserDao() {
        return userDao;
    }

    public IMMessageDao getMessageDao() {
        return messageDao;
    }

    public IMMessageConversationDao getConversationDao() {
        return conversationDao;
    }

}
