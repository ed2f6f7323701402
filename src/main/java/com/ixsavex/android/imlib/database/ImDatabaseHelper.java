/*
 * Opens the IM database with step-by-step migrations in place of the parent's drop-all upgrade,
 * and seeds a fresh database with one user row and one conversation row. onCreate builds the
 * tables through the parent, then inserts the user and then the conversation, both using the same
 * id string. onUpgrade applies each block whose threshold is above oldVersion, in ascending order,
 * so a version 1 database passes through all three blocks and ends matching SCHEMA_VERSION 4. A
 * new schema version needs a new block here, or existing databases keep the old columns.
 */
package com.ixsavex.android.imlib.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.Locale;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;

/**
 * IM 数据库 Helper,用于升级，创建数表 Helper 对象
 */

public class ImDatabaseHelper extends ImDaoMaster.DropAllHelper {
    public final String tag = "DBOpenHelper";

    public ImDatabaseHelper(Context context, String name,
                            SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Runs super.onCreate first so the IMUSER and IMMESSAGE_CONVERSATION tables exist before the two seed
     * rows below are inserted into them.
     */
    @Override
    public void onCreate(Database db) {
        super.onCreate(db);
        insertOfficialUser(db);
        insertCustomerServiceConversation(db);
    }

    /**
     * 增加官方客服会话
     *
     * @param db Database
     */
    public static void insertCustomerServiceConversation(Database db) {
        // The seed row fills forUid, a column that only exists from version 3 on, so this insert
        // fits the current schema and belongs in onCreate, not in an upgrade path.
        // conversationType is quoted as text; the other values are inserted unquoted.
        db.execSQL(String.format(Locale.CHINESE,
                "INSERT INTO %s (" + "%s, %s, %s, %s, %s, %s" + ") VALUES " + "('%s', %s, %d, %d, %s, %d)",
                "IMMESSAGE_CONVERSATION",
                IMMessageConversationDao.Properties.conversationType.columnName,
                IMMessageConversationDao.Properties.targetId.columnName,
                IMMessageConversationDao.Properties.sort.columnName,
                IMMessageConversationDao.Properties.isTop.columnName,
                IMMessageConversationDao.Properties.forUid.columnName,
                IMMessageConversationDao.Properties.lastUpdateTime.columnName,
                "CUSTOMER_SERVICE", "73", 99, 0, "73", 0));
    }

    /**
     * 增加官方客服用户
     *
     * @param db Database
     */
    public static void insertOfficialUser(Database db) {
        // Column names come from the DAO Properties, so the insert follows any rename there; the
        // three text values are quoted and the three flags are numbers.
        db.execSQL(String.format(Locale.CHINESE,
                "INSERT INTO %s (" + "%s, %s, %s, %s, %s, %s" + ") VALUES " + "('%s', '%s', '%s', %d, %d, %d)", "IMUSER",
                IMUserDao.Properties.uid.columnName, IMUserDao.Properties.userName.columnName,
                IMUserDao.Properties.avatar.columnName,
                IMUserDao.Properties.isCustomUser.columnName,
                IMUserDao.Properties.isIdentityValidate.columnName,
                IMUserDao.Properties.updateTime.columnName, "73", "官方客服",
                "http://cdn.example/official_avatar.png", 1, 1, 0));
    }

    @Override
    public void onUpgrade(Database database, int oldVersion, int newVersion) {
        Log.d(tag, "oldVersion: " + oldVersion + ", newVersion: " + newVersion);
        // Version 2 adds the requestId column plus indexes on message id, request id, conversation
        // id and recipient uid.
        if (oldVersion < 2) {
            database
                    .execSQL("ALTER TABLE IMMESSAGE ADD  '" + IMMessageDao.Properties.requestId.columnName + "' TEXT default ''");
            database.execSQL(
                    "CREATE INDEX IDX_IMMESSAGE_MESSAGE_ID ON \"IMMESSAGE\" (\"MESSAGE_ID\");");
            database.execSQL(
                    "CREATE INDEX IDX_IMMESSAGE_REQUEST_ID ON \"IMMESSAGE\" (\"REQUEST_ID\");");
            database.execSQL(
                    "CREATE INDEX IDX_IMMESSAGE_CONVERSATION_ID ON \"IMMESSAGE\" (\"CONVERSATION_ID\");");
            database.execSQL(
                    "CREATE INDEX IDX_IMMESSAGE_TO_UID ON \"IMMESSAGE\" (\"TO_UID\");");
        }
        // Existing conversations get forUid copied from targetId, so no upgraded row is left with
        // the empty default.
        if (oldVersion < 3){
            Property forUid = IMMessageConversationDao.Properties.forUid;
            database.execSQL("ALTER TABLE IMMESSAGE_CONVERSATION ADD  '"+forUid.columnName+"' TEXT default ''");
            database.execSQL("UPDATE IMMESSAGE_CONVERSATION SET "+forUid.columnName+"="+IMMessageConversationDao.Properties.targetId.columnName);
        }
        if (oldVersion < 4){
            database.execSQL("ALTER TABLE IMMESSAGE ADD  '" + IMMessageDao.Properties.messageType.columnName + "' TEXT default ''");
        }
    }
}
