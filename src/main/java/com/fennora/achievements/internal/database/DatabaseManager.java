package com.fennora.achievements.internal.database;

import android.content.Context;

import com.fennora.core.database.SQLiteDatabaseWrapper;

import io.uacf.core.util.ContextUtil;

/**
 * The helper and database are static, so every instance shares a single open connection regardless
 * of which Context created it.
 */
public class DatabaseManager {
    private final Context context;
    private static MainDbOpenHelper mainDbOpenHelper;
    private static SQLiteDatabaseWrapper mainDb;

    public DatabaseManager(Context context) {
        // Holds the application context so that an Activity passed in is not retained by the
        // static helper.
        this.context = ContextUtil.getApplicationContextSafe(context);
    }

    /**
     * Lazy creation is synchronized on the class so that only one helper and connection is created.
     */
    public SQLiteDatabaseWrapper getMainDb() {
        synchronized (DatabaseManager.class) {
            if (mainDbOpenHelper == null) {
                mainDbOpenHelper = new MainDbOpenHelper(context);
            }

            if (mainDb == null) {
                mainDb = mainDbOpenHelper.getWritableDatabaseWrapper();
            }

            return mainDb;
        }
    }

    public void clearLocalData() {
        // open the database first so the helper exists before it is used
        SQLiteDatabaseWrapper db = getMainDb();
        // Deletes rows from every table but keeps the schema.
        mainDbOpenHelper.clear(db);
    }
}
