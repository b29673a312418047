package com.ua.dalnelia.core.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;

import com.ua.dalnelia.DeviceActionItem;
import com.ua.dalnelia.DeviceActionItemException;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.core.database.DatabaseActionFailedException;
import com.ua.dalnelia.core.database.DeviceConfigurationDatabase;
import com.ua.dalnelia.core.database.DeviceConfigurationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes rows of the deviceactionitems table, keyed by device address, domain and action
 * code. Each async variant wraps the matching synchronous method in an AsyncTask and delivers the
 * result in onPostExecute.
 */
public class DeviceActionDao extends DataAccessObject
{
    private static final String TAG = DeviceActionDao.class.getSimpleName();
    public static interface ActionItemAddedCallback
    {
        /**
         * Called when an Action Item is inserted into the database.
         * @param deviceAddress - Device address of the device that inserted this Action Item Triggered.
         * @param actionItem - Action Item inserted
         * @param result - the result of the insertion into the db
         */
        void onActionItemAdded(String deviceAddress, DeviceActionItem actionItem, boolean result);
    }

    public static interface ActionItemDeletedCallback
    {
        /**
         * Called when all the Action Items have been removed database for a certain device
         * @param totalActionItemsDeleted - Total rows effected, i.e. total number of action items that were deleted.
         *
         */
        void onActionItemDeletedForDevice(int totalActionItemsDeleted);
    }

    public static interface GetActionItemsCallback
    {
        void onActionItemsRetrievedForDevice(List<DeviceActionItem> actionItems);
    }

    public DeviceActionDao(DeviceConfigurationDatabase deviceConfigurationDatabase)
    {
        super(deviceConfigurationDatabase);
    }


    /**
     * Builds one row for insertion; the column names must match those queried through
     * AllColumnActionItem.COLS.
     */
    private ContentValues getDeviceActionItemContentValues(String deviceAddress, String domain, int actionCode)
    {
        ContentValues values = new ContentValues();
        DeviceConfigurationHelper.writeString(values,"address",deviceAddress);
        DeviceConfigurationHelper.writeString(values,"domain",domain);
        DeviceConfigurationHelper.writeInteger(values,"code",actionCode);
        return values;
    }


    /**
     * Clear the deviceactionitem table.
     * @return The number of rows deleted, 0 if table already empty
     * @throws DatabaseActionFailedException see @DatabaseActionFailedException
     */
    public synchronized int clearActionTable() throws DatabaseActionFailedException
    {
        return clearTable("deviceactionitems");
    }

    /**
     * Delete all the action items for the device with address: deviceAddress
     * @param deviceAddress - Device Address.
     * @return Return the total number of rows affected, 0 for no items deleted, -1 if unable to delete items
     */
    public int deleteAllActionItemsForDevice(final String deviceAddress)
    {
        // Locks on this, like the synchronized methods, so the background call from the async
        // overload is serialized with every other access on this instance.
        synchronized (this)
        {
            if (deviceAddress == null || deviceAddress.isEmpty())
            {
                DeviceLog.error("%s Cannot delete action items without device address", TAG);
                return -1;
            }
            SQLiteDatabase db;
            try
            {
                db = deviceConfigurationDatabase.getWritableDatabase();
            }
            catch (SQLiteException e)
            {
                DeviceLog.error(TAG + " Could not get writable database",e);
                return -1;
            }

            // No catch block here: an SQLiteException from delete propagates to the caller after
            // the finally block rolls back and closes, instead of returning -1.
            db.beginTransaction();
            int totalRowsDeleted;
            try
            {
                totalRowsDeleted = db.delete("deviceactionitems","address = ?",new String[]{deviceAddress});
                // Zero is a normal result when the device has no stored items, not a failure.
                if (totalRowsDeleted == 0)
                {
                    DeviceLog.info("%s failed to delete action items for device %s, may not be in database",TAG,deviceAddress);
                }
                db.setTransactionSuccessful();
            }
            finally
            {
                db.endTransaction();
                db.close();
            }

            return totalRowsDeleted;
        }
    }

    /**
     * Delete all of the Action Items for a Device asynchronously.
     * @param deviceAddress - Address of the device to delete the Action Items for.
     * @param callback - callback to notify on completion of deletion.
     */
    public void deleteAllActionItemsForDevice(final String deviceAddress, final ActionItemDeletedCallback callback)
    {
        // An empty address is let through here; the synchronous call then returns -1, which
        // reaches the callback as the count.
        if (callback == null || deviceAddress == null)
        {
            DeviceLog.error("One of your parameters was null");
            return;
        }

        new AsyncTask<Void, Void, Integer>()
        {
            @Override
            public Integer doInBackground(Void... params)
            {
                return deleteAllActionItemsForDevice(deviceAddress);
            }

            @Override
            public void onPostExecute(Integer totalItemsDeleted)
            {
                super.onPostExecute(totalItemsDeleted);
                // The callback runs on the thread that drives AsyncTask results, and receives -1
                // on any rejected input or database error.
                callback.onActionItemDeletedForDevice(totalItemsDeleted);
            }
        }.execute();
    }

    /**
     * Delete a specific action item for a single device.
     * @param deviceAddress - Address of device action item is listening to.
     * @param deviceActionItem - Action item to remove/delete
     * @return 1 if the item was deleted, 0 if not in the database, and -1 if unable to delete
     */
    public synchronized int deleteActionItem(final String deviceAddress, final DeviceActionItem deviceActionItem)
    {
        if (deviceAddress == null || deviceAddress.isEmpty())
        {
            DeviceLog.error("%s Cannot delete action item without device address",TAG);
            return -1;
        }

        if (deviceActionItem == null || !deviceActionItem.isValid())
        {
            DeviceLog.error("%s Invalid action item", TAG);
            return -1;
        }

        SQLiteDatabase db;
        try
        {
            db = deviceConfigurationDatabase.getWritableDatabase();
        }
        catch (SQLiteException e)
        {
            DeviceLog.error(TAG + " Could not get writable database",e);
            return -1;
        }

        db.beginTransaction();
        int colsDeleted;
        try
        {
            // The code is bound as text through String.valueOf because selection arguments are
            // strings.
            colsDeleted = db.delete("deviceactionitems",
                    "address = ? AND domain = ? AND code = ?",
                    new String[]{deviceAddress,deviceActionItem.getDomain(),String.valueOf(deviceActionItem.getCode())});
            if (colsDeleted == 0)
            {
                //Not able to delete action item, most likely it is not in the database
                DeviceLog.info("%s failed to delete action item %s : %s for device %s may not be in database",TAG,deviceActionItem.getDomain(),deviceActionItem.getCode(),deviceAddress);
            }

            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
            db.close();
        }

        return colsDeleted;
    }

    /**
     * Delete a specific action item for a single device asynchronously.
     * @param deviceAddress - device address to delete from.
     * @param deviceActionItem - action item to delete.
     * @param callback - callback to notify on completion of deletion.
     */
    public void deleteActionItem(final String deviceAddress, final DeviceActionItem deviceActionItem, final ActionItemDeletedCallback callback)
    {
        // deviceAddress is not checked here; a null or empty address is rejected by the
        // synchronous overload and reaches the callback as -1.
        if (callback == null || deviceActionItem == null)
        {
            DeviceLog.error("One of your parameters was null");
            return;
        }

        new AsyncTask<Void, Void, Integer>()
        {
            @Override
            public Integer doInBackground(Void... params)
            {
                return deleteActionItem(deviceAddress, deviceActionItem);
            }

            @Override
            public void onPostExecute(Integer actionItemsdeleted)
            {
                super.onPostExecute(actionItemsdeleted);
                callback.onActionItemDeletedForDevice(actionItemsdeleted);
            }
        }.execute();
    }

    /**
     * Delete all the Action Items in the database.
     * @return The number of action items that were deleted, 0 for no items deleted, and -1 if not able to mediate deletion.
     */
    public int deleteAllActionItems()
    {
        synchronized (this)
        {
            SQLiteDatabase db;
            try
            {
                db = deviceConfigurationDatabase.getWritableDatabase();
            }
            catch (SQLiteException e)
            {
                DeviceLog.error(TAG + "Could not get writable database",e);
                return -1;
            }

            db.beginTransaction();
            int actionsDeleted;
            try
            {
                // Uses the "1" clause so the row count is returned; see REMOVE_ALL_WITH_ROW_COUNT.
                actionsDeleted = db.delete("deviceactionitems",DataAccessObject.REMOVE_ALL_WITH_ROW_COUNT,null);
                if (actionsDeleted == 0)
                {
                    DeviceLog.info("%s No action items were deleted, database may be empty",TAG);
                }

                db.setTransactionSuccessful();
            }
            finally
            {
                db.endTransaction();
                db.close();
            }

            return actionsDeleted;
        }
    }

    /**
     * Get List containing all info for this device action item.
     * @param deviceAddress - The address of the device to get the action items for.
     * @param domain - The domain of the device action item
     * @param actionItem - The code of the device action item
     * @return non null List of matching action items. Empty list if no action items or on error.
     */
    public synchronized List<DeviceActionItem> getActionItems(final String deviceAddress, final String domain, final int actionItem)
    {
        if (deviceAddress == null || domain == null)
        {
            DeviceLog.error("One of your parameters was null");
            return Collections.emptyList();
        }

        SQLiteDatabase db;
        Cursor cursor = null;
        try
        {
            db = deviceConfigurationDatabase.getReadableDatabase();
        }
        catch (SQLiteException e)
        {
            DeviceLog.error("Could Not Get Readable Database");
            return Collections.emptyList();
        }

        try
        {
            // All three key parts must match, so the list normally holds zero or one item, unless
            // duplicate rows exist.
            cursor = db.query("deviceactionitems",DeviceConfigurationDatabase.AllColumnActionItem.COLS,
                    "address = ? AND domain = ? AND code = ?",
                    new String[]{deviceAddress,domain,Integer.toString(actionItem)},null,null,null,null);
            if (cursor == null)
            {
                return Collections.emptyList();
            }

            return getDeviceActionItemsFromCursor(cursor);
        }
        finally
        {
            // The cursor is closed before the database; both closes run even when reading the rows
            // throws.
            if (cursor != null && !cursor.isClosed())
            {
                cursor.close();
            }
            db.close();
        }
    }

    /**
     * Get the action item for a specific device, asynchronously. See {@link #getActionItems(String, String, int)}
     * @param deviceAddress - The device address to get the action items for.
     * @param domain - the domain of the action item to get.
     * @param actionItem - the code of the action item to get.
     * @param callback - callback informed on query completion with a non null List of DeviceActionItems. Empty list if no action items or on error.
     */
    public void getActionItems(final String deviceAddress, final String domain, final int actionItem, final GetActionItemsCallback callback)
    {
        // On bad input the callback is never invoked, so the caller gets no result at all rather
        // than an empty list.
        if (callback == null || deviceAddress == null || domain == null)
        {
            DeviceLog.error("One of your parameters was null");
        }
        else
        {
            new AsyncTask<Void, Void, List<DeviceActionItem>>()
            {
                @Override
                public List<DeviceActionItem> doInBackground(Void... params)
                {
                    return getActionItems(deviceAddress, domain, actionItem);
                }

                @Override
                public void onPostExecute(List<DeviceActionItem> actionItems)
                {
                    super.onPostExecute(actionItems);
                    callback.onActionItemsRetrievedForDevice(actionItems);
                }
            }.execute();
        }
    }

    /**
     * Get List containing all action items for the device with deviceAddress
     * @param deviceAddress - the device address to get the action items for.
     * @return non null List of action items. Empty list if no action items or on error.
     */
    public synchronized List<DeviceActionItem> getActionItemsForDevice(final String deviceAddress)
    {
        if (deviceAddress == null || deviceAddress.isEmpty())
        {
            return Collections.emptyList();
        }

        SQLiteDatabase db;
        Cursor cursor = null;
        try
        {
            db = deviceConfigurationDatabase.getReadableDatabase();
        }
        catch (SQLiteException e)
        {
            DeviceLog.error("Could not get readable database ",e);
            return Collections.emptyList();
        }

        try
        {
            cursor = db.query("deviceactionitems",DeviceConfigurationDatabase.AllColumnActionItem.COLS,"address = ?",new String[]{deviceAddress},null,null,null,null);
            if (cursor == null)
            {
                return Collections.emptyList();
            }
            return getDeviceActionItemsFromCursor(cursor);
        }
        finally
        {
            if (cursor != null && !cursor.isClosed())
            {
                cursor.close();
            }
            db.close();
        }
    }

    /**
     * Get all the action items for specific device, asynchronously. See {@link #getActionItemsForDevice(String)}.
     * @param deviceAddress - Address of the device to get action items for.
     * @param callback - callback informed on query completion with a non null List of DeviceActionItems. Empty list if no action items or on error.
     */
    public void getActionItemsForDevice(final String deviceAddress, final GetActionItemsCallback callback)
    {
        if (callback == null || deviceAddress == null)
        {
            DeviceLog.error("Please make sure callbacks are not null");
        }
        else
        {
            // The address is passed as an execute parameter instead of being captured; the length
            // check guards against an unexpected number of parameters.
            new AsyncTask<String, Void, List<DeviceActionItem>>()
            {
                @Override
                public List<DeviceActionItem> doInBackground(String... params)
                {
                    if (params.length == 1)
                    {
                        return getActionItemsForDevice(params[0]);
                    }
                    else
                    {
                        return Collections.emptyList();
                    }
                }

                @Override
                public void onPostExecute(List<DeviceActionItem> deviceActionItems)
                {
                    super.onPostExecute(deviceActionItems);
                    callback.onActionItemsRetrievedForDevice(deviceActionItems);
                }
            }.execute(deviceAddress);
        }

    }

    /**
     * Get List of all DeviceActionItems For all the devices.
     * @return List of DeviceActionItems for all devices, non null. Empty list if no action items or on error.
     */
    public synchronized List<DeviceActionItem> getAllActionItems()
    {
        SQLiteDatabase db;
        try
        {
            db = deviceConfigurationDatabase.getReadableDatabase();
        }
        catch (SQLiteException e)
        {
            DeviceLog.error("Could Not Get Readable Database ",e);
            return Collections.emptyList();
        }
        Cursor cursor = null;
        try
        {
            // This is the seven-argument query form: no selection, grouping, having or ordering,
            // so rows come back in whatever order SQLite returns them.
            cursor = db.query("deviceactionitems",DeviceConfigurationDatabase.AllColumnActionItem.COLS,null,null,null,null,null);
            if (cursor == null)
            {
                return Collections.emptyList();
            }
            return getDeviceActionItemsFromCursor(cursor);
        }
        finally
        {
            if (cursor != null && !cursor.isClosed())
            {
                cursor.close();
            }
            db.close();
        }

    }

    /**
     * Get all action items asynchronously for all devices. See {@link #getAllActionItems()}
     * @param callback callback informed upon completion with non null list of action items. Empty list if no action items or on error.
     */
    public void getAllActionItems(final GetActionItemsCallback callback)
    {
        if (callback == null)
        {
            DeviceLog.error("Please make sure callbacks are not null");
            return;
        }

        new AsyncTask<Void, Void, List<DeviceActionItem>>()
        {
            @Override
            public List<DeviceActionItem> doInBackground(Void... params)
            {
                return getAllActionItems();
            }

            @Override
            public void onPostExecute(List<DeviceActionItem> deviceActionItems)
            {
                super.onPostExecute(deviceActionItems);
                callback.onActionItemsRetrievedForDevice(deviceActionItems);
            }
        }.execute();
    }

    /**
     * Get The DeviceActionItems from a cursor. Assumes that the Device Action item column order comes from AllColumnActionItem
     * @param cursor - cursor over rows of the action item table
     * @return List of DeviceActionItems.
     */
    public synchronized List<DeviceActionItem> getDeviceActionItemsFromCursor(Cursor cursor)
    {
        // Starts as the shared immutable empty list and is swapped for an ArrayList only on the
        // first kept row, so an empty result allocates nothing. Callers must not add to the
        // returned list, because it may be immutable.
        List<DeviceActionItem> results = Collections.emptyList();
        if (cursor == null)
        {
            return results;
        }
        while(cursor.moveToNext())
        {
            // column 1 holds the domain, column 2 the action code
            String domain = DeviceConfigurationHelper.readString(1,cursor);
            // Rows whose code is null are skipped silently instead of producing an item.
            Integer actionCode = DeviceConfigurationHelper.readInteger(2,cursor);
            if (actionCode == null)
            {
                continue;
            }
            // The identity comparison works because results is either that shared empty instance
            // or the ArrayList created below.
            if (results == Collections.EMPTY_LIST)
            {
                results = new ArrayList<>();
            }
            try
            {
                // A row whose constructor throws is logged and dropped; the remaining rows are
                // still read.
                results.add(new DeviceActionItem(domain,actionCode));
            }
            //Shouldn't ever fall into here, we're getting all of these from the db
            catch (DeviceActionItemException e)
            {
                //not adding, error has been logged.
                DeviceLog.error(TAG + " Error Creating Action item, domain may be null",e);
            }
        }
        return results;
    }


    /**
     * Insert a DeviceActionItem to the ActionTable.
     * @param deviceAddress - The address of the device inserted for.
     * @param actionItem - The DeviceActionItem inserted.
     * @return true if the action item was inserted, false if not
     */
    public synchronized boolean insertActionItem(final String deviceAddress, final DeviceActionItem actionItem)
    {
        if (deviceAddress == null || deviceAddress.isEmpty())
        {
            DeviceLog.error("%s Cannot insert device without address",TAG);
            return false;
        }

        if (actionItem == null || !actionItem.isValid())
        {
            DeviceLog.error("%s Invalid action item",TAG);
            return false;
        }

        SQLiteDatabase db;
        try
        {
           db = deviceConfigurationDatabase.getWritableDatabase();
        }
        catch(SQLiteException e)
        {
            DeviceLog.error(TAG + "Could not get Writable database",e);
            return false;
        }
        db.beginTransaction();
        try
        {
            // With CONFLICT_REPLACE, a row that violates a uniqueness constraint replaces the
            // existing row. So inserting the same item twice keeps one row and still returns true,
            // as long as the table declares such a constraint.
            long insertResult = db.insertWithOnConflict("deviceactionitems",null,getDeviceActionItemContentValues(deviceAddress,actionItem.getDomain(),actionItem.getCode()),SQLiteDatabase.CONFLICT_REPLACE);
            // -1 is the insert failure value. The transaction is then left unmarked, so
            // endTransaction rolls it back and false is returned.
            if (insertResult == -1)
            {
                DeviceLog.error("%s Could not insert action item",TAG);
            }
            else
            {
                db.setTransactionSuccessful();
                return true;
            }
        }
        finally
        {
            db.endTransaction();
            db.close();
        }
        return false;
    }

    /**
     * Called to insert a DeviceActionItem into the ActionTable Asynchronously. For more detail on insertion see {@link #insertActionItem(String, DeviceActionItem)}
     * @param deviceAddress - Address of the device being inserted for.
     * @param actionItem - DeviceActionItem being inserted.
     * @param callback - The callback to be notified when insertion has completed. See ActionItemAddedCallback for more detail.
     */
    public void insertActionItem(final String deviceAddress, final DeviceActionItem actionItem, final ActionItemAddedCallback callback)
    {
        // An empty address or invalid item passes this check; the synchronous call then returns
        // false, which is given to the callback.
        if (callback == null || deviceAddress == null || actionItem == null)
        {
            DeviceLog.error("One of your parameters was null");
            return;
        }
        new AsyncTask<Void, Void, Boolean>()
        {
            @Override
            public Boolean doInBackground(Void... params)
            {
                return insertActionItem(deviceAddress,actionItem);
            }

            @Override
            public void onPostExecute(Boolean result)
            {
                super.onPostExecute(result);
                callback.onActionItemAdded(deviceAddress,actionItem,result);
            }
        }.execute();
    }
}
