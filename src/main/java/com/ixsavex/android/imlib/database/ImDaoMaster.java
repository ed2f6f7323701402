/*
 * Builds greenDAO sessions over the IM SQLite database and defines how its three tables (users,
 * messages, conversations) are created and, in the drop-all helper, replaced on upgrade.
 * newDevSession opens the file through DropAllHelper, wraps the writable handle in an ImDaoMaster
 * whose constructor registers each DAO class, and returns a session built from that DAO config
 * map. Opening the database is what runs onCreate or onUpgrade, so the schema is settled before
 * the session exists. SchemaOpenHelper ties every helper to SCHEMA_VERSION and leaves onUpgrade to
 * subclasses.
 */
package com.ixsavex.android.imlib.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.database.DaoSession;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * IM 数据库 SQLiteDatabase 操作对象
 */

public class ImDaoMaster extends AbstractDaoMaster {

    /**
     * Raising this makes the open helper run onUpgrade on an existing database, with the stored
     * version as oldVersion; the migration blocks in ImDatabaseHelper are keyed to these numbers.
     */
    public static final int SCHEMA_VERSION = 4;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        IMUserDao.createTable(db, ifNotExists);
        IMMessageDao.createTable(db, ifNotExists);
        IMMessageConversationDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        IMUserDao.dropTable(db, ifExists);
        IMMessageDao.dropTable(db, ifExists);
        IMMessageConversationDao.dropTable(db, ifExists);
    }

    /**
     * 获取对象
     *
     * @param context 上下文
     * @param dbName  数据库名称
     * @return {@link DaoSession}
     */
    public static DaoSession newDevSession(Context context, String dbName) {
        // getWritableDb creates or upgrades the file here; because this is DropAllHelper, an older
        // database loses every row.
        Database db = new DropAllHelper(context, dbName).getWritableDb();
        ImDaoMaster daoMaster = new ImDaoMaster(db);
        return daoMaster.newSession();
    }

    public ImDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public ImDaoMaster(Database db) {
        // The base class records the schema version, and each registered DAO gets an entry in
        // daoConfigMap, which newSession hands to DaoSession.
        super(db, SCHEMA_VERSION);
        registerDaoClass(IMUserDao.class);
        registerDaoClass(IMMessageDao.class);
        registerDaoClass(IMMessageConversationDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope makes the session return the same entity object for a key it has already
        // loaded.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class SchemaOpenHelper extends DatabaseOpenHelper {
        public SchemaOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public SchemaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only for a database that has no tables yet.
            createAllTables(db, false);
        }
    }

    /**
     * Drops all tables on upgrade and creates them again.
     */
    public static class DropAllHelper extends SchemaOpenHelper {
        public DropAllHelper(Context context, String name) {
            super(context, name);
        }

        public DropAllHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion
                    + " to " + newVersion + " by dropping all tables");
            // ifExists is true so a table missing from an older schema does not stop the drop;
            // onCreate then rebuilds all three tables empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
