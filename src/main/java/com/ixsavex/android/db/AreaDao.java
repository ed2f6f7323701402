/*
 * Maps Area objects to the AREA table, where _id holds the area id taken from the entity itself
 * rather than a generated one. Because the key and the other numeric fields are Java primitives,
 * they are always bound and read without null checks; only name may be NULL. After an insert the
 * rowId is written back into the object, and because _id is an INTEGER primary key, that rowId
 * equals the id that was bound.
 */
package com.ixsavex.android.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.DaoSession;

import com.ixsavex.android.beans.pojo.Area;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AREA".
 */
public class AreaDao extends AbstractDao<Area, Long> {

    public static final String TABLENAME = "AREA";

    /**
     * Properties of entity Area.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Typed long, not Long, so an area always has a key; an unset id is 0 and would be stored
         * with _id 0.
         */
        public final static Property id = new Property(0, long.class, "id", true, "_id");
        public final static Property parentId = new Property(1, long.class, "parentId", false, "PARENT_ID");
        public final static Property name = new Property(2, String.class, "name", false, "NAME");
        public final static Property level = new Property(3, int.class, "level", false, "LEVEL");
    }

    public AreaDao(DaoConfig config) {
        super(config);
    }

    public AreaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // There is no AUTOINCREMENT here because ids come from the entity, and a plain insert of
        // an id that is already stored fails on the primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"AREA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"PARENT_ID\" INTEGER NOT NULL," + // 1: parentId
                "\"NAME\" TEXT," + // 2: name
                "\"LEVEL\" INTEGER NOT NULL);"); // 3: level
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AREA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Area entity) {
        stmt.clearBindings();
        // Bound every time, so the caller's id decides the row; there is no path that lets SQLite
        // choose it.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentId());

        String name = entity.getName();
        // name is the only nullable column; leaving it unbound stores NULL because the bindings
        // were cleared above.
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getLevel());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Area entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParentId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getLevel());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check is needed, because the NOT NULL key column always holds a number.
        return cursor.getLong(offset + 0);
    }

    @Override
    public Area readEntity(Cursor cursor, int offset) {
        Area entity = new Area( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // parentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getInt(offset + 3) // level
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Area entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setParentId(cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLevel(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(Area entity, long rowId) {
        // Example: inserting an Area with id 42 binds 42 as _id, so rowId is 42 and setId writes
        // back the same value.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Area entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Area entity) {
        // Always throws, since a primitive long id has no keyless state to report; callers should
        // use getKey or the id directly.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
