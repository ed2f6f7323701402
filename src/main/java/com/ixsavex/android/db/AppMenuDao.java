/*
 * Maps AppMenu objects to the APP_MENU table, whose only column is the autoincrementing _id. On
 * insert the base class binds the entity through bindValues, and a null id lets SQLite choose the
 * next key, which updateKeyAfterInsert copies back into the object. Reads go the other way through
 * readKey and readEntity, starting at a given cursor column.
 */
package com.ixsavex.android.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.DaoSession;

import com.ixsavex.android.beans.pojo.AppMenu;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "APP_MENU".
 */
public class AppMenuDao extends AbstractDao<AppMenu, Long> {

    public static final String TABLENAME = "APP_MENU";

    /**
     * Properties of entity AppMenu.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor position relative to offset, and ordinal plus one is the bind
         * index used in bindValues.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
    }

    public AppMenuDao(DaoConfig config) {
        super(config);
    }

    public AppMenuDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite never reuse the id of a deleted row for a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"APP_MENU\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_MENU\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppMenu entity) {
        // Statements are reused between entities, so clearing first makes an unbound parameter
        // NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays NULL, and the primary key turns that into a freshly generated id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppMenu entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AppMenu readEntity(Cursor cursor, int offset) {
        AppMenu entity = new AppMenu( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AppMenu entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    protected final Long updateKeyAfterInsert(AppMenu entity, long rowId) {
        // Example: inserting a menu with a null id, where the highest id ever used is 4, gives
        // rowId 5, so the object's id becomes 5.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AppMenu entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppMenu entity) {
        // Returns false only when id is null, meaning the object has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
