/*
 * Base class for data access objects built on a shared DeviceConfigurationDatabase. clearTable
 * empties a named table in one transaction, returns how many rows went, and turns SQLite failures
 * into DatabaseActionFailedException.
 */
package com.ua.dalnelia.core.database.dao;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.core.database.DatabaseActionFailedException;
import com.ua.dalnelia.core.database.DeviceConfigurationDatabase;

public abstract class DataAccessObject
{
    public static final String TAG = DataAccessObject.class.getSimpleName();
    protected DeviceConfigurationDatabase deviceConfigurationDatabase;
    /**
     * Used as the delete where clause: it matches every row and still makes delete report a row
     * count.
     */
    public static final String REMOVE_ALL_WITH_ROW_COUNT = "1";

    public DataAccessObject(DeviceConfigurationDatabase deviceConfigurationDatabase)
    {
        this.deviceConfigurationDatabase = deviceConfigurationDatabase;
    }

    /**
     * Synchronized on the instance, so a clear cannot interleave with other synchronized calls on
     * the same object.
     */
    public synchronized int clearTable(String table) throws DatabaseActionFailedException
    {
        if (table == null || table.isEmpty())
        {
            DeviceLog.error("%s Must Specify table",TAG);
            throw new DatabaseActionFailedException("Must Specify Table");
        }
        int rows;

        SQLiteDatabase db;
        try
        {
            db = deviceConfigurationDatabase.getWritableDatabase();
        }
        catch(SQLiteException e)
        {
            DeviceLog.error(TAG + " Could not get Writable Database",e);
            throw new DatabaseActionFailedException("Could not get Writable Database\n" + e.getMessage());
        }
        // The delete commits only if setTransactionSuccessful is reached; a thrown SQLiteException
        // rolls it back.
        db.beginTransaction();
        try
        {
            rows = db.delete(table, REMOVE_ALL_WITH_ROW_COUNT, null);
            if (rows == 0)
            {
                DeviceLog.info("%s No rows deleted, table %s might be empty",TAG,table);
            }
            db.setTransactionSuccessful();
        }
        catch (SQLiteException e)
        {
            String errString = " Error deleting table " + table + " may not exist. ";
            DeviceLog.error(TAG + errString,e);
            throw new DatabaseActionFailedException(errString + e.getMessage());

        }
        finally
        {
            // Runs on success and failure alike; the transaction must end before the database is
            // closed.
            db.endTransaction();
            db.close();
        }

        // Zero means the table was already empty, not an error.
        return rows;
    }
}
