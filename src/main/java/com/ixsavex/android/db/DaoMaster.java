/*
 * Ties the five DAOs to one database at schema version 1. Its static methods run every DAO's
 * create or drop statement, and its constructor registers each DAO class so that newSession can
 * hand their configs to a DaoSession. OpenHelper creates all the tables when Android first creates
 * the database file.
 */
package com.ixsavex.android.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.db.DaoSession;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the app database: creates and drops its tables and opens sessions on it.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper; raising it makes Android call onUpgrade on databases that were
     * created with a lower number.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // A new entity's DAO must be added here, in dropAllTables and in the constructor, or its
        // table and DAO will be missing.
        AppMenuDao.createTable(db, ifNotExists);
        AppUserDao.createTable(db, ifNotExists);
        AreaDao.createTable(db, ifNotExists);
        LogDao.createTable(db, ifNotExists);
        RoomVisitDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AppMenuDao.dropTable(db, ifExists);
        AppUserDao.dropTable(db, ifExists);
        AreaDao.dropTable(db, ifExists);
        LogDao.dropTable(db, ifExists);
        RoomVisitDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the plain Android database in greenDAO's Database interface and delegates to the
        // other constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AppMenuDao.class);
        registerDaoClass(AppUserDao.class);
        registerDaoClass(AreaDao.class);
        registerDaoClass(LogDao.class);
        registerDaoClass(RoomVisitDao.class);
    }

    public DaoSession newSession() {
        // Session scope keeps one object per key for the life of the session, so two loads of the
        // same row return the same instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is right here because a newly created file has no tables; a table that already
            // existed would make this throw.
            createAllTables(db, false);
        }
    }
}
