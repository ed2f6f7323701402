/*
 * Maps IMMessage entities to rows of the IMMESSAGE SQLite table for greenDAO's AbstractDao, which
 * calls back into these methods on insert, update, load and query. Four places share one column
 * order and must stay in step: the Properties ordinals, the CREATE TABLE list, the one-based bind
 * positions and the zero-based cursor offsets. A column added to one but not the others shifts
 * every later value. The key is the auto-increment _id, null on a new entity and filled from the
 * row id after insert.
 */
package com.ixsavex.android.imlib.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database.DaoSession;

import com.ixsavex.android.imlib.database.pojo.IMMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IMMESSAGE".
 */
public class IMMessageDao extends AbstractDao<IMMessage, Long> {

    /**
     * The same name is written out literally in createTable and dropTable, so a rename must change
     * all three.
     */
    public static final String TABLENAME = "IMMESSAGE";

    /**
     * Properties of entity IMMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position: it matches the cursor offset read back in
         * readEntity and is one less than the bind index. The fourth argument marks the primary
         * key and is true only for id. The last is the SQL column name, so _id here and upper-case
         * names elsewhere.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property messageId = new Property(1, String.class, "messageId", false, "MESSAGE_ID");
        public final static Property requestId = new Property(2, String.class, "requestId", false, "REQUEST_ID");
        public final static Property conversationType = new Property(3, String.class, "conversationType", false, "CONVERSATION_TYPE");
        public final static Property conversationId = new Property(4, Long.class, "conversationId", false, "CONVERSATION_ID");
        public final static Property targetId = new Property(5, String.class, "targetId", false, "TARGET_ID");
        /**
         * isCount is held as a Short and stored in an INTEGER column. It is bound with bindLong
         * and read back with getShort.
         */
        public final static Property isCount = new Property(6, Short.class, "isCount", false, "IS_COUNT");
        public final static Property fromUid = new Property(7, String.class, "fromUid", false, "FROM_UID");
        public final static Property toUid = new Property(8, String.class, "toUid", false, "TO_UID");
        public final static Property content = new Property(9, String.class, "content", false, "CONTENT");
        public final static Property type = new Property(10, Integer.class, "type", false, "TYPE");
        public final static Property messageType = new Property(11, String.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property direct = new Property(12, Integer.class, "direct", false, "DIRECT");
        public final static Property status = new Property(13, Integer.class, "status", false, "STATUS");
        public final static Property isRead = new Property(14, Integer.class, "isRead", false, "IS_READ");
        public final static Property isReceiveRead = new Property(15, Integer.class, "isReceiveRead", false, "IS_RECEIVE_READ");
        public final static Property isVoiceRead = new Property(16, Integer.class, "isVoiceRead", false, "IS_VOICE_READ");
        public final static Property isRevoke = new Property(17, Integer.class, "isRevoke", false, "IS_REVOKE");
        public final static Property createTime = new Property(18, Long.class, "createTime", false, "CREATE_TIME");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attachEntity hands null to each entity.
     */
    private DaoSession daoSession;

    public IMMessageDao(DaoConfig config) {
        super(config);
    }

    public IMMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, every statement below skips objects that already exist, covering
        // the table and its four indexes, so the call can be repeated. With false, a second call
        // on the same database fails at the first statement.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // An INTEGER PRIMARY KEY AUTOINCREMENT column is SQLite's row id, so new rows get
        // increasing ids that are not reused after deletes, and the insert returns it as rowId.
        // All other columns allow NULL, matching the null checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"IMMESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MESSAGE_ID\" TEXT," + // 1: messageId
                "\"REQUEST_ID\" TEXT," + // 2: requestId
                "\"CONVERSATION_TYPE\" TEXT," + // 3: conversationType
                "\"CONVERSATION_ID\" INTEGER," + // 4: conversationId
                "\"TARGET_ID\" TEXT," + // 5: targetId
                "\"IS_COUNT\" INTEGER," + // 6: isCount
                "\"FROM_UID\" TEXT," + // 7: fromUid
                "\"TO_UID\" TEXT," + // 8: toUid
                "\"CONTENT\" TEXT," + // 9: content
                "\"TYPE\" INTEGER," + // 10: type
                "\"MESSAGE_TYPE\" TEXT," + // 11: messageType
                "\"DIRECT\" INTEGER," + // 12: direct
                "\"STATUS\" INTEGER," + // 13: status
                "\"IS_READ\" INTEGER," + // 14: isRead
                "\"IS_RECEIVE_READ\" INTEGER," + // 15: isReceiveRead
                "\"IS_VOICE_READ\" INTEGER," + // 16: isVoiceRead
                "\"IS_REVOKE\" INTEGER," + // 17: isRevoke
                "\"CREATE_TIME\" INTEGER);"); // 18: createTime
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_IMMESSAGE_MESSAGE_ID ON \"IMMESSAGE\"" +
                " (\"MESSAGE_ID\" ASC);");
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_IMMESSAGE_REQUEST_ID ON \"IMMESSAGE\"" +
                " (\"REQUEST_ID\" ASC);");
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_IMMESSAGE_CONVERSATION_ID ON \"IMMESSAGE\"" +
                " (\"CONVERSATION_ID\" ASC);");
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_IMMESSAGE_TO_UID ON \"IMMESSAGE\"" +
                " (\"TO_UID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping a table in SQLite also drops its indexes, so no separate index statements are
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMMESSAGE\"";
        db.execSQL(sql);
    }

    /**
     * Copies an entity into a prepared statement for insert or update. Positions are one-based and
     * follow column order, so id goes to 1 and createTime to 19. A null field is simply not bound,
     * which leaves that parameter NULL only because clearBindings ran first. On an insert, a null
     * id lets SQLite assign the next row id.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, IMMessage entity) {
        // The statement is reused across entities; without clearing, a field that is null here
        // would keep the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(2, messageId);
        }

        String requestId = entity.getRequestId();
        if (requestId != null) {
            stmt.bindString(3, requestId);
        }

        String conversationType = entity.getConversationType();
        if (conversationType != null) {
            stmt.bindString(4, conversationType);
        }

        Long conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindLong(5, conversationId);
        }

        String targetId = entity.getTargetId();
        if (targetId != null) {
            stmt.bindString(6, targetId);
        }

        Short isCount = entity.getIsCount();
        if (isCount != null) {
            stmt.bindLong(7, isCount);
        }

        String fromUid = entity.getFromUid();
        if (fromUid != null) {
            stmt.bindString(8, fromUid);
        }

        String toUid = entity.getToUid();
        if (toUid != null) {
            stmt.bindString(9, toUid);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(10, content);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(11, type);
        }

        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(12, messageType);
        }

        Integer direct = entity.getDirect();
        if (direct != null) {
            stmt.bindLong(13, direct);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(14, status);
        }

        Integer isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindLong(15, isRead);
        }

        Integer isReceiveRead = entity.getIsReceiveRead();
        if (isReceiveRead != null) {
            stmt.bindLong(16, isReceiveRead);
        }

        Integer isVoiceRead = entity.getIsVoiceRead();
        if (isVoiceRead != null) {
            stmt.bindLong(17, isVoiceRead);
        }

        Integer isRevoke = entity.getIsRevoke();
        if (isRevoke != null) {
            stmt.bindLong(18, isRevoke);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(19, createTime);
        }
    }

    /**
     * The same mapping for the plain Android SQLiteStatement. greenDAO may call either form, so
     * any change must be made to both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IMMessage entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindString(2, messageId);
        }

        String requestId = entity.getRequestId();
        if (requestId != null) {
            stmt.bindString(3, requestId);
        }

        String conversationType = entity.getConversationType();
        if (conversationType != null) {
            stmt.bindString(4, conversationType);
        }

        Long conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindLong(5, conversationId);
        }

        String targetId = entity.getTargetId();
        if (targetId != null) {
            stmt.bindString(6, targetId);
        }

        Short isCount = entity.getIsCount();
        if (isCount != null) {
            stmt.bindLong(7, isCount);
        }

        String fromUid = entity.getFromUid();
        if (fromUid != null) {
            stmt.bindString(8, fromUid);
        }

        String toUid = entity.getToUid();
        if (toUid != null) {
            stmt.bindString(9, toUid);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(10, content);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(11, type);
        }

        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(12, messageType);
        }

        Integer direct = entity.getDirect();
        if (direct != null) {
            stmt.bindLong(13, direct);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(14, status);
        }

        Integer isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindLong(15, isRead);
        }

        Integer isReceiveRead = entity.getIsReceiveRead();
        if (isReceiveRead != null) {
            stmt.bindLong(16, isReceiveRead);
        }

        Integer isVoiceRead = entity.getIsVoiceRead();
        if (isVoiceRead != null) {
            stmt.bindLong(17, isVoiceRead);
        }

        Integer isRevoke = entity.getIsRevoke();
        if (isRevoke != null) {
            stmt.bindLong(18, isRevoke);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(19, createTime);
        }
    }

    /**
     * Called by the base DAO for each entity it attaches. The base hook runs first, then the
     * entity receives this DAO's session, which is null when none was given.
     */
    @Override
    protected final void attachEntity(IMMessage entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the key column at the given offset, without building an entity; a NULL there
     * yields a null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from one cursor row. The offset is where this entity's columns start: 0
     * for a plain query and higher when the row also holds other columns, so column i sits at
     * offset + i. Each column is null-checked first so NULL stays null instead of being read as 0.
     * The argument order must match the IMMessage constructor.
     */
    @Override
    public IMMessage readEntity(Cursor cursor, int offset) {
        IMMessage entity = new IMMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // messageId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // requestId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // conversationType
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // conversationId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // targetId
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6), // isCount
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fromUid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // toUid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // content
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // type
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // messageType
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // direct
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // status
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // isRead
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // isReceiveRead
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // isVoiceRead
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // isRevoke
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18) // createTime
        );
        return entity;
    }

    /**
     * Refreshes an existing entity from a row using the same offsets. Every field is overwritten,
     * so a NULL column clears the field rather than leaving the old value.
     */
    @Override
    public void readEntity(Cursor cursor, IMMessage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMessageId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRequestId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setConversationType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setConversationId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setTargetId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsCount(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6));
        entity.setFromUid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setToUid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setContent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setType(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setMessageType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDirect(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setStatus(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setIsRead(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setIsReceiveRead(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setIsVoiceRead(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setIsRevoke(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setCreateTime(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
    }

    /**
     * After an insert, the new row id becomes the entity's id and is returned as its key, so the
     * same object can be updated or deleted afterwards.
     */
    @Override
    protected final Long updateKeyAfterInsert(IMMessage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one not yet inserted.
     */
    @Override
    public Long getKey(IMMessage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this expects a non-null entity; a null id marks an entity that has no row
     * yet.
     */
    @Override
    public boolean hasKey(IMMessage entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
