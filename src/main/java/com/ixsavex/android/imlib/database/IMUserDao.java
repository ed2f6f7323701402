/*
 * Maps IMUser entities to the IMUSER table for greenDAO. It keeps the same four-way column order
 * as the message DAO: Properties ordinals, CREATE TABLE columns, one-based binds and zero-based
 * cursor offsets. Unlike messages, the key is the user's own uid string, stored as a NOT NULL text
 * primary key. The caller therefore supplies the key, and the insert's row id plays no part. No
 * session is attached to entities, and the table has no extra indexes.
 */
package com.ixsavex.android.imlib.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database.DaoSession;

import com.ixsavex.android.imlib.database.pojo.IMUser;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IMUSER".
 */
public class IMUserDao extends AbstractDao<IMUser, String> {

    public static final String TABLENAME = "IMUSER";

    /**
     * Properties of entity IMUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * uid is both the primary key and the first column, at ordinal 0 and bind position 1.
         */
        public final static Property uid = new Property(0, String.class, "uid", true, "UID");
        public final static Property userName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property avatar = new Property(2, String.class, "avatar", false, "AVATAR");
        public final static Property isCustomUser = new Property(3, Integer.class, "isCustomUser", false, "IS_CUSTOM_USER");
        public final static Property isIdentityValidate = new Property(4, Integer.class, "isIdentityValidate", false, "IS_IDENTITY_VALIDATE");
        public final static Property updateTime = new Property(5, Long.class, "updateTime", false, "UPDATE_TIME");
    }

    public IMUserDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session is only passed on to the base DAO; nothing here keeps it, so entities get none
     * attached.
     */
    public IMUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists makes a repeat call a no-op instead of a failure.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // A TEXT primary key is not the row id, so SQLite still keeps its own hidden row id
        // alongside it. NOT NULL means a row whose uid was left unbound fails to insert.
        db.execSQL("CREATE TABLE " + constraint + "\"IMUSER\" (" + //
                "\"UID\" TEXT PRIMARY KEY NOT NULL ," + // 0: uid
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"AVATAR\" TEXT," + // 2: avatar
                "\"IS_CUSTOM_USER\" INTEGER," + // 3: isCustomUser
                "\"IS_IDENTITY_VALIDATE\" INTEGER," + // 4: isIdentityValidate
                "\"UPDATE_TIME\" INTEGER);"); // 5: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The table has no separate indexes to drop.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMUSER\"";
        db.execSQL(sql);
    }

    /**
     * Binds the six fields at positions 1 to 6 in column order, after clearing the old bindings. A
     * null field stays NULL, which for uid makes the insert fail on the NOT NULL constraint.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, IMUser entity) {
        stmt.clearBindings();

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }

        Integer isCustomUser = entity.getIsCustomUser();
        if (isCustomUser != null) {
            stmt.bindLong(4, isCustomUser);
        }

        Integer isIdentityValidate = entity.getIsIdentityValidate();
        if (isIdentityValidate != null) {
            stmt.bindLong(5, isIdentityValidate);
        }

        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(6, updateTime);
        }
    }

    /**
     * The same binding for the plain Android SQLiteStatement; greenDAO may call either form, so
     * both must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IMUser entity) {
        stmt.clearBindings();

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }

        Integer isCustomUser = entity.getIsCustomUser();
        if (isCustomUser != null) {
            stmt.bindLong(4, isCustomUser);
        }

        Integer isIdentityValidate = entity.getIsIdentityValidate();
        if (isIdentityValidate != null) {
            stmt.bindLong(5, isIdentityValidate);
        }

        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(6, updateTime);
        }
    }

    /**
     * Reads the uid column alone at the offset; it is a string, unlike the message table's numeric
     * key.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Builds a user from the six columns starting at offset, in constructor order. NULL columns
     * stay null, so a missing updateTime is null rather than 0.
     */
    @Override
    public IMUser readEntity(Cursor cursor, int offset) {
        IMUser entity = new IMUser( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // avatar
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // isCustomUser
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // isIdentityValidate
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // updateTime
        );
        return entity;
    }

    /**
     * Overwrites all six fields of an existing user from the row, clearing those whose column is
     * NULL.
     */
    @Override
    public void readEntity(Cursor cursor, IMUser entity, int offset) {
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsCustomUser(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIsIdentityValidate(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setUpdateTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    /**
     * The row id is ignored: the key is the uid the entity already carries, so an insert never
     * changes it.
     */
    @Override
    protected final String updateKeyAfterInsert(IMUser entity, long rowId) {
        return entity.getUid();
    }

    @Override
    public String getKey(IMUser entity) {
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; a user counts as keyed once its uid is set, even before it is
     * stored.
     */
    @Override
    public boolean hasKey(IMUser entity) {
        return entity.getUid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
