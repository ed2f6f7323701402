/*
 * Maps IMMessageConversation objects to rows of one seven-column SQLite table for greenDAO's
 * AbstractDao, keyed by an auto-incremented Long id. createTable builds the table plus a
 * descending index on LAST_UPDATE_TIME, and dropTable removes the table. The bindValues overloads
 * write an entity into a statement using 1-based parameters in column order. readKey and both
 * readEntity methods read a cursor from a given column offset in that same order. The Properties
 * ordinals state this order, so the methods must change together. After an insert,
 * updateKeyAfterInsert copies the new row id back into the entity.
 */
package com.ixsavex.android.imlib.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database.DaoSession;

import com.ixsavex.android.imlib.database.pojo.IMMessageConversation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IMMESSAGE_CONVERSATION".
 */
public class IMMessageConversationDao extends AbstractDao<IMMessageConversation, Long> {

    /**
     * Table name; the same literal is written out again inside the SQL in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "IMMESSAGE_CONVERSATION";

    /**
     * Properties of entity IMMessageConversation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal, 0 to 6, is the column's position. bindValues uses ordinal plus 1 as the
         * parameter index, and readEntity uses offset plus ordinal. For example, lastUpdateTime is
         * ordinal 6, parameter 7 and cursor column offset+6.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property conversationType = new Property(1, String.class, "conversationType", false, "CONVERSATION_TYPE");
        public final static Property targetId = new Property(2, String.class, "targetId", false, "TARGET_ID");
        public final static Property sort = new Property(3, Integer.class, "sort", false, "SORT");
        public final static Property isTop = new Property(4, Integer.class, "isTop", false, "IS_TOP");
        public final static Property forUid = new Property(5, String.class, "forUid", false, "FOR_UID");
        public final static Property lastUpdateTime = new Property(6, Long.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
    }


    public IMMessageConversationDao(DaoConfig config) {
        super(config);
    }

    public IMMessageConversationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // One flag guards both the table and its index, so with ifNotExists true, calling this
        // again on an existing database does nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"IMMESSAGE_CONVERSATION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONVERSATION_TYPE\" TEXT," + // 1: conversationType
                "\"TARGET_ID\" TEXT," + // 2: targetId
                "\"SORT\" INTEGER," + // 3: sort
                "\"IS_TOP\" INTEGER," + // 4: isTop
                "\"FOR_UID\" TEXT," + // 5: forUid
                "\"LAST_UPDATE_TIME\" INTEGER);");
        // Builds a descending index on LAST_UPDATE_TIME alongside the table, using the same IF NOT
        // EXISTS choice.
        db.execSQL("CREATE INDEX " + constraint + "IMMessageConversationTimeIndex ON \"IMMESSAGE_CONVERSATION\"" +
                " (\"LAST_UPDATE_TIME\" DESC);");
    }

    /**
     * Drops the table necessary for this DAO.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMMESSAGE_CONVERSATION\"");
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, IMMessageConversation entity) {
        // Clearing first matters because null fields are skipped below. Without it, a reused
        // statement would keep values from the previous entity; cleared parameters bind as SQL
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, which lets SQLite assign the next
            // AUTOINCREMENT value.
            stmt.bindLong(1, id);
        }

        String conversationType = entity.getConversationType();
        if (conversationType != null) {
            stmt.bindString(2, conversationType);
        }

        String targetId = entity.getTargetId();
        if (targetId != null) {
            stmt.bindString(3, targetId);
        }

        Integer sort = entity.getSort();
        if (sort != null) {
            // Integer values are widened to long for binding; readEntity reads them back with
            // getInt.
            stmt.bindLong(4, sort);
        }

        Integer isTop = entity.getIsTop();
        if (isTop != null) {
            stmt.bindLong(5, isTop);
        }

        String forUid = entity.getForUid();
        if (forUid != null) {
            stmt.bindString(6, forUid);
        }

        Long lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(7, lastUpdateTime);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a plain Android SQLiteStatement;
     * keep the two in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, IMMessageConversation entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String conversationType = entity.getConversationType();
        if (conversationType != null) {
            stmt.bindString(2, conversationType);
        }

        String targetId = entity.getTargetId();
        if (targetId != null) {
            stmt.bindString(3, targetId);
        }

        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(4, sort);
        }

        Integer isTop = entity.getIsTop();
        if (isTop != null) {
            stmt.bindLong(5, isTop);
        }

        String forUid = entity.getForUid();
        if (forUid != null) {
            stmt.bindString(6, forUid);
        }

        Long lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(7, lastUpdateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the entity's first column, so it sits at offset itself; a NULL column gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public IMMessageConversation readEntity(Cursor cursor, int offset) {
        // Each column passes through isNull, so NULL columns come back as null. The argument order
        // must match the parameters of the entity constructor.
        IMMessageConversation entity = new IMMessageConversation(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // conversationType
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // targetId
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // sort
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // isTop
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // forUid
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // lastUpdateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, IMMessageConversation entity, int offset) {
        // Refills an existing entity in place, using the same column layout as the constructor
        // variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setConversationType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTargetId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSort(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIsTop(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setForUid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLastUpdateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
    }

    @Override
    public final Long updateKeyAfterInsert(IMMessageConversation entity, long rowId) {
        // Writes the SQLite row id into the entity so later updates and deletes can find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(IMMessageConversation entity) {
        // A null entity gives a null key here, but hasKey below reads the id directly and so needs
        // a non-null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IMMessageConversation entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // true lets entities be updated after they are inserted.
        return true;
    }

}
