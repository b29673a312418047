/*
 * Wraps a platform SQLiteDatabase in a new SQLiteDatabaseWrapper on every call.
 */
package com.fennora.core.database;

import android.database.sqlite.SQLiteDatabase;

public class SQLiteDatabaseWrapperFactory {

    public static SQLiteDatabaseWrapper wrap(SQLiteDatabase database) {
        return new SQLiteDatabaseWrapper(database);
    }
}
