/*
 * Reads, inserts and deletes rows of the devicedetail table, where each row describes one service
 * of a device and is keyed by the device address in devicefk. The public blocking methods are
 * synchronized on the DAO instance. Those that query or write directly open the database from the
 * inherited deviceConfigurationDatabase, do their writes inside a transaction, and close the
 * database before returning. Most blocking operations also have a callback twin that runs them in
 * an AsyncTask and reports the result through one of three callback interfaces. Reads build a
 * SELECT from the shared column list, run it, and map each cursor row to a DeviceService.
 */
package com.ua.dalnelia.core.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceService;
import com.ua.dalnelia.core.database.DatabaseActionFailedException;
import com.ua.dalnelia.core.database.DeviceConfigurationDatabase;
import com.ua.dalnelia.core.database.DeviceConfigurationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DataAccessObject supplies the deviceConfigurationDatabase field and the clearTable method used
 * below.
 */
public class DeviceServiceDao extends DataAccessObject
{
    /**
     * Used as the prefix in this class's log messages and exposed through getTag for the bulk
     * insert task.
     */
    private final static String TAG = DeviceServiceDao.class.getSimpleName();
    /**
     * Used as the fallback count when the async clear fails, and as the threshold for reporting a
     * clear as successful.
     */
    public final static int ZERO_ROW_REMOVED  = 0;

    public DeviceServiceDao(DeviceConfigurationDatabase dcdb)
    {
        super(dcdb);
    }

    public static String getTag()
    {
        return TAG;
    }

    /**
     * Appends every name in AllColumnDeviceDetail.COLS after "SELECT " and ends with a trailing
     * space, so a caller can append "FROM " directly. For columns a, b, c the loop yields "SELECT
     * a, b, c ". It returns the builder rather than a string so the caller can keep appending.
     */
    private StringBuilder createSelectStatementDeviceDetail()
    {
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("SELECT ");
        for(int i = 0; i<DeviceConfigurationDatabase.AllColumnDeviceDetail.COLS.length; i++)
        {
            queryBuilder.append(DeviceConfigurationDatabase.AllColumnDeviceDetail.COLS[i]);

            // A comma goes only between names, never after the last one; a trailing comma would
            // make the SQL invalid.
            if(i < DeviceConfigurationDatabase.AllColumnDeviceDetail.COLS.length - 1)
            {
                queryBuilder.append(",");
            }
            queryBuilder.append(" ");
        }

        return queryBuilder;
    }

    /** Delete related data from the device detail table */
    public synchronized int clearDetailsTable() throws DatabaseActionFailedException {
        // Blocking; a DatabaseActionFailedException from the inherited clearTable reaches the
        // caller unchanged.
        return clearTable("devicedetail");
    }

    /**
     * Each async delete method reports through one method of this interface, called from
     * onPostExecute.
     */
    public interface DeviceServiceDeletionCallback
    {
        /**
         * Receives true only when at least one row was cleared, so an empty table and a failure
         * both arrive as false.
         */
        void onDeviceDetailsCleared(boolean b);
        /**
         * detailRemoved is the row count, or -1 when an argument was missing or the database could
         * not be opened.
         */
        void onDeviceDetailDeleted(int detailRemoved, String detailAddress, String serviceUUID);
        void onDeviceDetailDeletedFromAddress(int detailsDeleted, String detailsAddress);
    }

    /**
     * A null callback is logged and no task is started, because the result would have nowhere to
     * go.
     */
    public void clearDetailsTable(final DeviceServiceDeletionCallback callback) {
        if (callback == null) {
            DeviceLog.error("Please make sure callbacks are not null");
            return;
        }
        new AsyncTask<Void, Void, Integer>() {
            @Override
            public Integer doInBackground(Void... voids) {
                try {
                    return clearTable("devicedetail");
                } catch (DatabaseActionFailedException e) {
                    // The exception is printed and swallowed, so the task falls through to a count
                    // of zero.
                    e.printStackTrace();
                }
                return ZERO_ROW_REMOVED;
            }

            @Override
            public void onPostExecute(Integer integer) {
                super.onPostExecute(integer);
                // The unboxed count decides the flag: 3 rows gives true, 0 rows gives false.
                callback.onDeviceDetailsCleared(integer > ZERO_ROW_REMOVED);
            }
        }.execute();
    }

    /**
     * Returns the number of rows removed, 0 when none matched, or -1 when either argument is null
     * or empty or no writable database is available. The UUID is checked first, so when both
     * arguments are missing only the UUID error is logged.
     */
    public synchronized int deleteDeviceDetail(String deviceAddress, String serviceUUID)
    {
        if (serviceUUID == null || serviceUUID.isEmpty())
        {
            DeviceLog.error("%s Cannot Delete Device Detail without service UUID", TAG);
            return -1;
        }
        if (deviceAddress == null || deviceAddress.isEmpty())
        {
            DeviceLog.error("%s Cannot Delete Device Detail without device Address", TAG);
            return -1;
        }

        SQLiteDatabase db;
        try
        {
            db = deviceConfigurationDatabase.getWritableDatabase();
        }
        catch(SQLiteException sqlite)
        {
            DeviceLog.error(TAG + " Could not get Writable Database", sqlite);
            return -1;
        }
        int numOFRowsRemoved = 0;

        // setTransactionSuccessful is reached only if the delete does not throw; otherwise
        // endTransaction rolls the change back.
        db.beginTransaction();
        try
        {
            numOFRowsRemoved = db.delete("devicedetail",
                    "devicefk = ? AND serviceuuid = ?",
                    new String[] {deviceAddress, serviceUUID});
            // A miss is not an error: the transaction is still committed and 0 is returned.
            if (numOFRowsRemoved == 0)
            {
                DeviceLog.info("%s Unable to delete detail with address %s and service UUID %s. May not be in database", TAG, deviceAddress, serviceUUID);
            }
            db.setTransactionSuccessful();
        }
        finally
        {
            // The finally block ensures the transaction ends before the database is closed, even
            // when the delete throws.
            db.endTransaction();
            db.close();
        }
        return numOFRowsRemoved;
    }

    /**
     * Runs the blocking overload on a background thread and hands the count, including -1, to the
     * callback together with the address and UUID it was given.
     */
    public void deleteDeviceDetail(final String deviceAddress, final String serviceUUID, final DeviceServiceDeletionCallback callback) {
        if (callback == null) {
            DeviceLog.error("Please make sure callbacks are not null");
            return;
        }
        new AsyncTask<Void, Void, Integer>() {
            @Override
            public Integer doInBackground(Void... voids) {
                return deleteDeviceDetail(deviceAddress, serviceUUID);
            }

            @Override
            public void onPostExecute(Integer integer) {
                super.onPostExecute(integer);
                callback.onDeviceDetailDeleted(integer, deviceAddress, serviceUUID);
            }
        }.execute();
    }

    /**
     * Unlike the two-argument delete, this only rejects null. An empty address passes through and
     * deletes rows whose devicefk is empty. Returns the row count, 0 for no match, or -1.
     */
    public synchronized int deleteDeviceDetailsForDeviceAddress(String deviceAddress)
    {
        if (deviceAddress == null)
        {
            DeviceLog.error("%s Cannot Delete Device Detail without address", TAG);
            return -1;
        }

        SQLiteDatabase db;
        try
        {
            db = deviceConfigurationDatabase.getWritableDatabase();
        }
        catch(SQLiteException sqlite)
        {
            DeviceLog.error(TAG + " Could not get Writable Database", sqlite);
            return -1;
        }
        int numOFRowsRemoved = 0;

        db.beginTransaction();
        try
        {
            // Removes every service row of the device in a single statement.
            numOFRowsRemoved = db.delete("devicedetail",
                    "devicefk = ?",
                    new String[] {deviceAddress});
            if (numOFRowsRemoved == 0)
            {
                DeviceLog.info("%s Unable to delete detail with address %s. May not be in database", TAG, deviceAddress);
            }
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
            db.close();
        }
        return numOFRowsRemoved;
    }

    public void deleteDeviceDetailsForDeviceAddress(final String deviceAddress, final DeviceServiceDeletionCallback callback) {
        if (callback == null) {
            DeviceLog.error("Please make sure callbacks are not null");
            return;
        }
        new AsyncTask<String, Void, Integer>() {
            @Override
            public Integer doInBackground(String... strings) {
                // The address passed to execute arrives here as strings[0], while the callback
                // uses the captured deviceAddress, which holds the same value.
                return deleteDeviceDetailsForDeviceAddress(strings[0]);
            }

            @Override
            public void onPostExecute(Integer integer) {
                super.onPostExecute(integer);
                callback.onDeviceDetailDeletedFromAddress(integer, deviceAddress);
            }
        }.execute(deviceAddress);
    }

    /** Retrieve related data from the device detail table */
    public synchronized List<DeviceService> getDeviceDetailEntityFromCursor(Cursor deviceDetailCursor)
    {
        // Starts as the shared immutable empty list, so a cursor with no rows returns it without
        // allocating; callers must not add to it. Columns 0 to 5 are read by position and passed
        // to the DeviceService constructor in that order, so the cursor's column order must match
        // the constructor's parameters.
        List<DeviceService> detailList = Collections.emptyList();

        while (deviceDetailCursor.moveToNext())
        {
            String deviceFK = DeviceConfigurationHelper.readString(0, deviceDetailCursor);
            String serviceName = DeviceConfigurationHelper.readString(1, deviceDetailCursor);
            String manufacturerID = DeviceConfigurationHelper.readString(2, deviceDetailCursor);
            String serviceUUID = DeviceConfigurationHelper.readString(3, deviceDetailCursor);
            String overFlowServiceID = DeviceConfigurationHelper.readString(4, deviceDetailCursor);
            String solicitedServiceUUID = DeviceConfigurationHelper.readString(5, deviceDetailCursor);

            DeviceService deviceDetail = new DeviceService(deviceFK, serviceName, manufacturerID, serviceUUID, overFlowServiceID, solicitedServiceUUID);

            // Collections.emptyList returns the EMPTY_LIST singleton, so this identity check is
            // true only on the first row and swaps in a mutable ArrayList once.
            if(detailList == Collections.EMPTY_LIST)
            {
                detailList = new ArrayList<DeviceService>();
            }
            detailList.add(deviceDetail);
        }

        // The cursor is consumed and closed here, so the later close check in
        // getDeviceDetailsFromQuery usually finds nothing left to do.
        if(deviceDetailCursor.isClosed() == false)
        {
            deviceDetailCursor.close();
        }
        return detailList;
    }

    /**
     * Returns an empty list, never null, for a null or empty address, a database failure, or a
     * device with no rows.
     */
    public synchronized List<DeviceService> getDeviceDetails(String address)
    {
        if(address == null || address.isEmpty())
        {
            DeviceLog.error("Cannot get details of unspecified address");
            return Collections.emptyList();
        }
        // For address AA:BB the finished query reads "SELECT <columns> FROM devicedetail WHERE
        // devicefk = 'AA:BB'".
        StringBuilder queryBuilder = createSelectStatementDeviceDetail();
        queryBuilder.append("FROM ");
        queryBuilder.append("devicedetail");
        queryBuilder.append(" WHERE ");
        queryBuilder.append("devicefk");
        queryBuilder.append(" = ");
        // Quote and escape the address so it cannot alter the query
        queryBuilder.append(DatabaseUtils.sqlEscapeString(address));

        return getDeviceDetailsFromQuery(queryBuilder.toString());
    }

    /**
     * Runs a complete SQL string with no bind arguments and maps the rows. An empty query or a
     * failure to open the database yields an empty list.
     */
    private List<DeviceService> getDeviceDetailsFromQuery(String query)
    {
        if(query == null || query.isEmpty())
        {
            DeviceLog.error("Cannot have empty query");
            return Collections.emptyList();
        }

        SQLiteDatabase db;
        try
        {
            db = deviceConfigurationDatabase.getReadableDatabase();
        }
        catch (SQLiteException e)
        {
            DeviceLog.error("Error Retrieving readable database ", e);
            return Collections.emptyList();
        }

        List<DeviceService> deviceDetails = Collections.emptyList();
        Cursor cursor = null;
        try
        {
            // Selection args are null because any values are already inlined in the query.
            cursor = db.rawQuery(query, null);

            if (cursor != null)
            {
                deviceDetails = getDeviceDetailEntityFromCursor(cursor);
            }
        }
        finally
        {
            // The isClosed guard is needed because the mapping method normally closes the cursor
            // already; the check still covers a cursor left open when an exception occurs.
            if (cursor != null && cursor.isClosed() == false)
            {
                cursor.close();
            }
            db.close();
        }
        return deviceDetails;
    }


    /**
     * Used only by the async getDeviceDetails overload.
     */
    public interface DeviceServicesRetrivalCallback {
        void onDeviceServicesRetrieved(List<DeviceService> list);
    }

    /**
     * Because every path through the blocking getDeviceDetails returns a list, the callback always
     * receives a non-null list.
     */
    public void getDeviceDetails(final String deviceAddress, final DeviceServicesRetrivalCallback callback) {
        if (callback == null) {
            DeviceLog.error("Please make sure callbacks are not null");
            return;
        }
        new AsyncTask<String, Void, List<DeviceService>>() {
            @Override
            public List<DeviceService> doInBackground(String... params) {
                return getDeviceDetails(params[0]);
            }

            @Override
            public void onPostExecute(List<DeviceService> deviceServices) {
                super.onPostExecute(deviceServices);
                callback.onDeviceServicesRetrieved(deviceServices);
            }
        }.execute(deviceAddress);
    }

    /** Create content values for the device detail table */
    private ContentValues getDeviceDetailContentValues(String deviceAddressFK, String deviceName, String manufacturerID, String serviceUUID, String overFlowServiceID, String solicitedServiceUUID)
    {
        // Each of the six values is written under its column name, so the insert matches columns
        // by name rather than by position.
        ContentValues cv = new ContentValues();

        DeviceConfigurationHelper.writeString(cv, "devicefk", deviceAddressFK);
        DeviceConfigurationHelper.writeString(cv, "name", deviceName);
        DeviceConfigurationHelper.writeString(cv, "manufacturerid", manufacturerID);
        DeviceConfigurationHelper.writeString(cv, "serviceuuid", serviceUUID);
        DeviceConfigurationHelper.writeString(cv, "overflowserviceid", overFlowServiceID);
        DeviceConfigurationHelper.writeString(cv, "solicitedserviceid", solicitedServiceUUID);

        return cv;
    }

    /** Insert into Device Configuration tables */
    public synchronized boolean insertDeviceDetail(String deviceAddressFK, String deviceName, String manufacturerID, String serviceUUID, String overFlowServiceID, String solicitedServiceUUID)
    {
        // Only the device address is required; any other argument may be null and is passed to
        // writeString as is.
        boolean success = false;
        if(deviceAddressFK == null)
        {
            DeviceLog.error("%s Unable to insert without a Device Address",TAG);
            return success;
        }

        SQLiteDatabase db;
        try
        {
            db = deviceConfigurationDatabase.getWritableDatabase();
        }
        catch(SQLiteException sqlite)
        {
            DeviceLog.error(TAG + " Could not get Writable Database", sqlite);
            return success;
        }

        db.beginTransaction();
        try
        {
            ContentValues contentVals = getDeviceDetailContentValues(deviceAddressFK, deviceName, manufacturerID, serviceUUID, overFlowServiceID, solicitedServiceUUID);
            String table = "devicedetail";
            String nullColumnHack = null;


            // CONFLICT_REPLACE makes a row that breaks a uniqueness constraint replace the
            // existing row instead of failing. A result of -1 means the insert did not happen.
            long rowId = db.insertWithOnConflict(table, nullColumnHack, contentVals, SQLiteDatabase.CONFLICT_REPLACE);
            if(rowId != -1)
            {
                // The transaction is committed only for a valid row id; otherwise endTransaction
                // discards it.
                db.setTransactionSuccessful();
                success = true;
            }
            else
            {
                DeviceLog.error("%s Unable to Insert Device detail for %s", TAG, deviceAddressFK);
                success = false;
            }
        }
        finally
        {
            db.endTransaction();
            db.close();
        }

        return success;
    }

    /**
     * The single insert reports through onDeviceDetailInserted and the list insert reports through
     * onDeviceDetailsInserted.
     */
    public interface DeviceServiceInsertionCallback {
        void onDeviceDetailsInserted(boolean success, String deviceAddress);

        void onDeviceDetailInserted(boolean b, String address, String serviceName,
                                    String manufacturerID, String serviceUUID, String overflowServiceUUID, String solicitedServiceUUID);
    }

    /**
     * The callback gets back all six inputs with the flag, so the caller can tell which insert
     * finished.
     */
    public void insertDeviceDetail(final String deviceAddressFK, final String deviceName, final String manufacturerID, final String serviceUUID, final String overFlowServiceID, final String solicitedServiceUUID, final DeviceServiceInsertionCallback callback) {
        if (callback == null) {
            DeviceLog.error("Please make sure callbacks are not null");
            return;
        }
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... params) {
                return insertDeviceDetail(deviceAddressFK, deviceName, manufacturerID, serviceUUID, overFlowServiceID,solicitedServiceUUID);
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                callback.onDeviceDetailInserted(aBoolean, deviceAddressFK, deviceName, manufacturerID, serviceUUID, overFlowServiceID,solicitedServiceUUID);
            }
        }.execute();
    }

    /**
     * Stores each service under the given deviceAddress and ignores any key the DeviceService
     * objects carry.
     */
    public void insertDeviceDetails(final String deviceAddress, final List<DeviceService> deviceServices, final DeviceServiceInsertionCallback callback) {
        if (callback == null) {
            DeviceLog.error("Please make sure callbacks are not null");
            return;
        }
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void[] params) {
                boolean success = false;
                boolean didIt = false;
                // A null or empty list reports false without touching the database.
                if (deviceServices == null || deviceServices.size() <= 0) {
                    success = false;
                } else {
                    boolean failed = false;
                    // Each insert commits its own transaction, and the loop breaks at the first
                    // failure. With five services where the third fails, two rows stay stored, the
                    // last two are skipped, and false is reported.
                    for (DeviceService deviceService : deviceServices) {
                        didIt = insertDeviceDetail(deviceAddress, deviceService.getServiceName(),
                                deviceService.getManufacturerId(), deviceService.getServiceUuid(),
                                deviceService.getOverflowServiceId(), deviceService.getSolicitedServiceUuid());
                        if (didIt == false) {
                            DeviceLog.error("%s Unable to remember Device Service %s", getTag(), deviceService.getServiceName());
                            failed = true;
                            break;
                        }
                        DeviceLog.debug("%s Device Service %s Persisted", getTag(), deviceService.getServiceName());
                    }
                    if(!failed){
                        success = true;
                    }
                }
                return success;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                // Only the address is echoed back, not which service failed.
                callback.onDeviceDetailsInserted(aBoolean, deviceAddress);
            }

        }.execute();
    }
}
