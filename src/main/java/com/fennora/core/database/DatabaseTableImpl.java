package com.fennora.core.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.fennora.core.util.CursorUtils;
import com.fennora.core.util.Strings;

/**
 * Base of the fennora tables: one named table in a SQLiteDatabaseWrapper. Where clauses take
 * Object args for their '?' placeholders, bound as text.
 */
public abstract class DatabaseTableImpl implements DatabaseTable {

    private final SQLiteDatabaseWrapper database;
    private final String tableName;

    protected DatabaseTableImpl(SQLiteDatabaseWrapper database, String tableName) {
        this.database = database;
        this.tableName = tableName;
    }

    @Override
    public SQLiteDatabaseWrapper getDatabase() {
        return database;
    }

    @Override
    public String getTableName() {
        return tableName;
    }

    /**
     * Creates the table with the given column definitions if it does not exist yet.
     */
    protected void createTable(String... columnDefinitions) {
        database.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (" + Strings.join(", ", (Object[]) columnDefinitions) + ")");
    }

    @Override
    public boolean any(String where, Object... args) {
        return any(null, where, args);
    }

    @Override
    public boolean any(String[] wantedColumns, String where, Object... args) {
        Cursor cursor = database.query(false, tableName, wantedColumns, where, toStringArgs(args), null, null, null, "1");
        try {
            return cursor.moveToFirst();
        } finally {
            CursorUtils.close(cursor);
        }
    }

    @Override
    public int deleteData(String where, Object... args) {
        return database.delete(tableName, where, toStringArgs(args));
    }

    @Override
    public void deleteData() {
        database.delete(tableName, null, null);
    }

    @Override
    public void deleteData(String where) {
        database.delete(tableName, where, null);
    }

    @Override
    public long insertData(ContentValues values) {
        return insertData(values, null);
    }

    @Override
    public long insertData(ContentValues values, String nullColumnHack) {
        return database.insertOrThrow(tableName, nullColumnHack, values);
    }

    @Override
    public void insertData(Object[] data, String... columnNames) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < columnNames.length; i++) {
            Object value = data[i];
            if (value == null) {
                values.putNull(columnNames[i]);
            } else if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
                values.put(columnNames[i], ((Number) value).longValue());
            } else if (value instanceof Double || value instanceof Float) {
                values.put(columnNames[i], ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                values.put(columnNames[i], (Boolean) value);
            } else if (value instanceof byte[]) {
                values.put(columnNames[i], (byte[]) value);
            } else {
                values.put(columnNames[i], value.toString());
            }
        }
        insertData(values);
    }

    /**
     * Updates the rows that match; when none does, inserts the values. Returns the number of rows
     * updated, or the new row id after an insert.
     */
    @Override
    public long insertOrUpdateData(ContentValues values, String where, Object... whereArgs) {
        int updated = updateData(values, where, whereArgs);
        if (updated > 0) {
            return updated;
        }
        return insertData(values);
    }

    @Override
    public Cursor queryData(boolean distinct, String[] wantedColumns, String where, Object... whereArgs) {
        return queryDataOrderBy(distinct, wantedColumns, where, null, whereArgs);
    }

    @Override
    public Cursor queryData(String[] wantedColumns) {
        return queryData(false, wantedColumns, null);
    }

    @Override
    public Cursor queryData(String[] wantedColumns, String where, Object... whereArgs) {
        return queryData(false, wantedColumns, where, whereArgs);
    }

    @Override
    public Cursor queryDataOrderBy(boolean distinct, String[] wantedColumns, String where, String orderBy, Object... whereArgs) {
        return database.query(distinct, tableName, wantedColumns, where, toStringArgs(whereArgs), null, null, orderBy, null);
    }

    @Override
    public Cursor rawQuery(String sql, Object... selectionArgs) {
        return database.rawQuery(sql, toStringArgs(selectionArgs));
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    @Override
    public int updateData(ContentValues cv, String where, Object... args) {
        return database.update(tableName, cv, where, toStringArgs(args));
    }

    /**
     * Null or no args give null, which SQLite takes as "no placeholders".
     */
    private static String[] toStringArgs(Object[] args) {
        if (args == null || args.length == 0) {
            return null;
        }
        String[] result = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            result[i] = arg instanceof Boolean ? (((Boolean) arg) ? "1" : "0") : Strings.toString(arg);
        }
        return result;
    }
}
