/*
 * Extends the generated open helper with an encrypted open method and with an upgrade step that
 * adds missing tables while leaving existing tables, and their rows, untouched.
 */
package com.ixsavex.android.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app database. On a schema upgrade the stored rows are kept and only the tables that
 * do not exist yet are created.
 */
public class DbUpgradeHelper extends DaoMaster.OpenHelper {

    public DbUpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Opens the database for writing, encrypted with the given key.
     */
    public Database tag(String key) {
        // The same key must be used on every open to read data that was written earlier.
        return getEncryptedWritableDb(key);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion);
        // IF NOT EXISTS keeps existing tables as they are, columns included.
        DaoMaster.createAllTables(db, true);
    }
}
