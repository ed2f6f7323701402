/*
 * Maps AppUser objects to the APP_USER table, keyed by the text column UID rather than by a rowid.
 * The column order must stay the same in Properties, createTable, bindValues and readEntity: bind
 * indexes are the ordinal plus one, and cursor reads are offset plus the ordinal. Inserts bind the
 * entity through one of the two bindValues versions, and reads either build a new AppUser or
 * refresh an existing one from the cursor row. The key never comes from SQLite, so
 * updateKeyAfterInsert leaves the object unchanged.
 */
package com.ixsavex.android.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.DaoSession;

import com.ixsavex.android.beans.pojo.AppUser;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "APP_USER".
 */
public class AppUserDao extends AbstractDao<AppUser, String> {

    public static final String TABLENAME = "APP_USER";

    /**
     * Properties of entity AppUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the only primary key property and it is a String, so the DAO is typed on String
         * keys and getKey, readKey and hasKey all work on uid.
         */
        public final static Property uid = new Property(0, String.class, "uid", true, "UID");
        public final static Property name = new Property(1, String.class, "name", false, "NAME");
        public final static Property avatar = new Property(2, String.class, "avatar", false, "AVATAR");
        public final static Property phone = new Property(3, String.class, "phone", false, "PHONE");
        public final static Property gender = new Property(4, String.class, "gender", false, "GENDER");
        public final static Property isIdentityValidate = new Property(5, int.class, "isIdentityValidate", false, "IS_IDENTITY_VALIDATE");
        public final static Property type = new Property(6, int.class, "type", false, "TYPE");
        public final static Property biz = new Property(7, int.class, "biz", false, "BIZ");
        /**
         * Declared boolean but stored in an INTEGER column that holds 1 or 0.
         */
        public final static Property showAgentFlag = new Property(8, boolean.class, "showAgentFlag", false, "SHOW_AGENT_FLAG");
        public final static Property lastLoginTime = new Property(9, String.class, "lastLoginTime", false, "LAST_LOGIN_TIME");
    }

    public AppUserDao(DaoConfig config) {
        super(config);
    }

    public AppUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // UID is TEXT, so unlike an INTEGER key it is not the rowid; the four int and boolean
        // columns are NOT NULL, matching Java primitives that are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"APP_USER\" (" + //
                "\"UID\" TEXT PRIMARY KEY NOT NULL ," + // 0: uid
                "\"NAME\" TEXT," + // 1: name
                "\"AVATAR\" TEXT," + // 2: avatar
                "\"PHONE\" TEXT," + // 3: phone
                "\"GENDER\" TEXT," + // 4: gender
                "\"IS_IDENTITY_VALIDATE\" INTEGER NOT NULL," + // 5: isIdentityValidate
                "\"TYPE\" INTEGER NOT NULL," + // 6: type
                "\"BIZ\" INTEGER NOT NULL," + // 7: biz
                "\"SHOW_AGENT_FLAG\" INTEGER NOT NULL," + // 8: showAgentFlag
                "\"LAST_LOGIN_TIME\" TEXT);"); // 9: lastLoginTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppUser entity) {
        // Clearing first matters because a statement is reused: a null text field is simply not
        // bound, and it must read as NULL rather than as the previous user's value.
        stmt.clearBindings();

        String uid = entity.getUid();
        // A null uid leaves the key NULL, which the NOT NULL primary key rejects, so a user must
        // have a uid before it is saved.
        if (uid != null) {
            stmt.bindString(1, uid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(5, gender);
        }
        // The primitive fields are bound unconditionally, so an unset int is stored as 0.
        stmt.bindLong(6, entity.getIsIdentityValidate());
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getBiz());
        // Example: showAgentFlag true is bound as 1L and false as 0L.
        stmt.bindLong(9, entity.getShowAgentFlag() ? 1L: 0L);

        String lastLoginTime = entity.getLastLoginTime();
        if (lastLoginTime != null) {
            stmt.bindString(10, lastLoginTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppUser entity) {
        // Same binding as the DatabaseStatement version, but for a plain Android statement; a
        // change to one must be made to both.
        stmt.clearBindings();

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(5, gender);
        }
        stmt.bindLong(6, entity.getIsIdentityValidate());
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getBiz());
        stmt.bindLong(9, entity.getShowAgentFlag() ? 1L: 0L);

        String lastLoginTime = entity.getLastLoginTime();
        if (lastLoginTime != null) {
            stmt.bindString(10, lastLoginTime);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public AppUser readEntity(Cursor cursor, int offset) {
        // The text columns go through isNull so that a stored NULL comes back as null; the
        // primitive columns are read directly because they are NOT NULL.
        AppUser entity = new AppUser( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // avatar
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // gender
            cursor.getInt(offset + 5), // isIdentityValidate
            cursor.getInt(offset + 6), // type
            cursor.getInt(offset + 7), // biz
            cursor.getShort(offset + 8) != 0, // showAgentFlag
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // lastLoginTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AppUser entity, int offset) {
        // Fills an existing object in place, using the same column mapping as the constructor form
        // above, so code holding a reference sees the stored values.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGender(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsIdentityValidate(cursor.getInt(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
        entity.setBiz(cursor.getInt(offset + 7));
        // Any nonzero stored value reads as true, so the 1 written by bindValues comes back as
        // true and 0 as false.
        entity.setShowAgentFlag(cursor.getShort(offset + 8) != 0);
        entity.setLastLoginTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final String updateKeyAfterInsert(AppUser entity, long rowId) {
        // rowId is ignored: the key is the text uid already in the object, so nothing needs to be
        // written back.
        return entity.getUid();
    }

    @Override
    public String getKey(AppUser entity) {
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppUser entity) {
        // Returns false only for a null uid.
        return entity.getUid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
