/*
 * Extends the platform open helper so callers receive SQLiteDatabaseWrapper instances instead of
 * raw databases. Each getter wraps the platform database through SQLiteDatabaseWrapperFactory on
 * its first call and caches it, so later calls return that same wrapper.
 */
package com.fennora.core.database;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class SQLiteDatabaseWrapperOpenHelper extends SQLiteOpenHelper {

    private SQLiteDatabaseWrapper writable;
    private SQLiteDatabaseWrapper readable;

    public SQLiteDatabaseWrapperOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public SQLiteDatabaseWrapperOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    public SQLiteDatabaseWrapper getReadableDatabaseWrapper() {
        // Lazy and unsynchronized: the field is never reset, so the wrapper keeps the database
        // returned by the first call, even after that database is closed.
        if (readable == null) {
            readable = SQLiteDatabaseWrapperFactory.wrap(super.getReadableDatabase());
        }

        return readable;
    }

    public SQLiteDatabaseWrapper getWritableDatabaseWrapper() {
        if (writable == null) {
            writable = SQLiteDatabaseWrapperFactory.wrap(super.getWritableDatabase());
        }

        return writable;
    }
}
