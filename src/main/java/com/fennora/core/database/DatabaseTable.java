package com.fennora.core.database;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Table operations on a SQLiteDatabaseWrapper; where clauses take args for placeholders.
 */
public interface DatabaseTable {

    /**
     * True when at least one row matches the where clause.
     */
    boolean any(String here, Object... args);

    boolean any(String[] wantedColumns, String here, Object... args);

    int deleteData(String where, Object... args);

    void deleteData();

    void deleteData(String where);

    /**
     * Retrieve the database this table is part of.
     */
    SQLiteDatabaseWrapper getDatabase();

    /**
     * Retrieve the name of the table.
     */
    String getTableName();

    long insertData(ContentValues values);

    long insertData(ContentValues values, String nullColumnHack);

    /**
     * Values in data line up by position with columnNames.
     */
    void insertData(Object[] data, String... columnNames);

    /**
     * Combines an insert and an update for rows matching where; returns a long, as the insert
     * methods do.
     */
    long insertOrUpdateData(ContentValues uacfRawProfile, String where, Object... whereArgs);

    /**
     * Create (or re-create) a table
     */
    void onCreate();

    /**
     * Upgrade the database
     * 
     * @param srcVersion
     *            Version of the schema that is in the database currently
     * @param destVersion
     *            Version of the schema to upgrade to
     */
    void onUpgrade(int srcVersion, int destVersion);

    /**
     * With distinct true, duplicate result rows are collapsed.
     */
    Cursor queryData(boolean distinct, String[] wantedColumns, String where, Object... whereArgs);

    Cursor queryData(String[] wantedColumns);

    Cursor queryData(String[] wantedColumns, String where, Object... whereArgs);

    Cursor queryDataOrderBy(boolean distinct, String[] wantedColumns, String where, String orderBy, Object... whereArgs);

    Cursor rawQuery(String sql, Object... selectionArgs);
    
    /**
     * Takes String arguments directly, unlike the Object varargs form.
     */
    Cursor rawQuery(String sql, String[] selectionArgs);

    int updateData(ContentValues cv, String where, Object... args);

}
