/*
 * Stores DeviceSpec records in the "device" table and keeps an in-memory map of them keyed by
 * address, which is filled from the table the first time any read or insert needs it. Every read
 * is answered from that map. Inserts and deletes change the map at once on the caller's thread,
 * then run the SQL on an AsyncTask and report the database outcome through a callback on the main
 * thread. The map is shared state guarded by the instance monitor through synchronized methods.
 * The blocking SQL write methods throw if they are called on the main thread.
 */
package com.ua.dalnelia.core.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.os.Looper;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.core.database.DatabaseActionFailedException;
import com.ua.dalnelia.core.database.DeviceConfigurationDatabase;
import com.ua.dalnelia.core.database.DeviceConfigurationHelper;
import com.ua.dalnelia.core.database.DeviceSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import unnamed.RuntimeThrower;

/**
 * Data Access Object used for
 * saving/retrieving {@link DeviceSpec}s to/from DB.
 */
public class DeviceDao extends DataAccessObject {

    /**
     * Used as the prefix in log messages.
     */
    private static final String TAG = DeviceDao.class.getSimpleName();

    /**
     * A null value means the table has not been loaded yet. An empty map means the cache is loaded
     * and holds no devices. LinkedHashMap keeps rows in table order, then later inserts; putting
     * an address that is already present keeps its old position.
     */
    private Map<String, DeviceSpec> cache = null;

    public DeviceDao(final DeviceConfigurationDatabase deviceConfigurationDatabase) {
        super(deviceConfigurationDatabase);
    }

    /**
     * Produces "SELECT c0, c1, ... " with a trailing space so the caller can append "FROM device"
     * directly. Columns 0 to 3 must be in the order getDeviceEntityFromCursor reads them.
     */
    private synchronized StringBuilder createSelectStatementDevice() {
        StringBuilder deviceCols = new StringBuilder("SELECT ");

        for (int i = 0; i < DeviceConfigurationDatabase.AllColumnDevice.COLS.length; i++) {
            // Index 3 is the first column that older schemas lack.
            if (i == 3) {
                // device Serial Number column was added in version 4, so we want to make sure we don't try to access
                // it if the database is still using an older version of our configuration database.
                if (deviceConfigurationDatabase.getVersion().getVersion() < 4) {
                    // remove the comma left behind by the previous column
                    int pos = deviceCols.lastIndexOf(",");

                    // With version 3 and columns a, b, c, d, the builder holds "SELECT a, b, c, "
                    // at this point; removing the last comma gives "SELECT a, b, c  ", and the
                    // extra spaces are harmless SQL.
                    deviceCols.deleteCharAt(pos);

                    // Returning here drops every column from index 3 onward.
                    return deviceCols;
                }
            }

            deviceCols.append(DeviceConfigurationDatabase.AllColumnDevice.COLS[i]);

            // do not append the comma for the last column
            if (i < DeviceConfigurationDatabase.AllColumnDevice.COLS.length - 1) {
                deviceCols.append(",");
            }
            // The trailing space keeps the last column name apart from the appended "FROM".
            deviceCols.append(" ");
        }

        return deviceCols;
    }

    /**
     * Threads without a Looper return null from myLooper and pass; only the main looper's thread
     * is rejected.
     */
    private void assertBackgroundThread() {
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            RuntimeThrower.throwRuntime("Can not be executed on the main thread.");
        }
    }

    /**
     * Leaves a non-null map, so initCache treats the cache as loaded and will not reread the
     * table.
     */
    private synchronized void resetCache() {
        cache = new LinkedHashMap<>();
    }

    /**
     * Returns a copy, so callers can change the list without touching the cache.
     */
    private synchronized List<DeviceSpec> fetchDevicesFromCache() {
        initCache();
        return new ArrayList<>(cache.values());
    }

    /**
     * When the cache is still null there is nothing to remove, and a later load reads the table
     * instead.
     */
    private synchronized void deleteDeviceFromCache(String deviceAddress) {
        if (cache != null) {
            cache.remove(deviceAddress);
        }
    }

    private synchronized DeviceSpec fetchDeviceFromCache(
            String deviceAddress) {
        initCache();
        return cache.get(deviceAddress);
    }

    /**
     * The query runs while the monitor is held, so the first caller blocks on disk I/O, on
     * whichever thread it uses. If the load fails it yields an empty list, which leaves an empty
     * map that is not reloaded.
     */
    private synchronized void initCache() {
        if (cache == null) {
            resetCache();
            final List<DeviceSpec> allDevices = loadDevicesBlocking();
            for (DeviceSpec device : allDevices) {
                // If two rows share an address, the later row wins.
                cache.put(device.getAddress(), device);
            }
        }
    }

    private synchronized void insertDeviceIntoCache(DeviceSpec device) {
        initCache();
       cache.put(device.getAddress(), device);
    }

    /**
     * Returns an immutable empty list when the database cannot be opened or no rows exist. Unlike
     * the write paths, it does not check the calling thread.
     */
    private List<DeviceSpec> loadDevicesBlocking() {
        List<DeviceSpec> device = Collections.emptyList();
        Cursor cursor = null;
        SQLiteDatabase db;
        try {
            db = deviceConfigurationDatabase.getReadableDatabase();
        } catch (SQLiteException e) {
            DeviceLog.error("Could Not Get Readable Database");
            return device;
        }
        try {

            final StringBuilder stmt = createSelectStatementDevice()
                    .append("FROM device");

            cursor = db.rawQuery(stmt.toString(), null);

            if (null != cursor) {
                // getDeviceEntityFromCursor closes the cursor itself; the isClosed check below
                // avoids a second close.
                device = getDeviceEntityFromCursor(cursor);

            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            // Each load opens and closes its own database handle.
            db.close();
        }
        return device;
    }

    /**
     * The cache is emptied before the delete runs, so it stays empty even if clearTable throws.
     */
    public synchronized int clearDeviceTable() throws DatabaseActionFailedException {
        resetCache();
        return clearTable("device");
    }

    /**
     * The cache is emptied at once on the caller's thread; the table is cleared later in the
     * background.
     */
    public synchronized void clearDeviceTable(final DeviceDeletedCallback callback) {
        resetCache();

        AsyncTask<Void, Void, Integer> task = new AsyncTask<Void, Void, Integer>() {
            @Override
            public Integer doInBackground(Void[] params) {
                try {
                    return clearTable("device");
                } catch (DatabaseActionFailedException e) {
                    // A failed clear is logged and reported to the callback as 0 cleared rows.
                    DeviceLog.error("database delete failed.", e);
                }
                return 0;
            }

            @Override
            public void onPostExecute(Integer deletedDevices) {
                super.onPostExecute(deletedDevices);
                if (callback != null) {
                    callback.onDevicesCleared(deletedDevices);
                }
            }
        };
        task.execute();
    }

    public void deleteDevice(String deviceAddress) {
        deleteDevice(deviceAddress, null);
    }

    /**
     * A null address is logged and returns without calling the callback. Removing from the cache
     * first makes reads stop returning the device before the row is gone.
     */
    public void deleteDevice(final String deviceAddress, final DeviceDeletedCallback callback) {
        if (null == deviceAddress) {
            DeviceLog.error("Please make sure device address is not null");
            return;
        }

        deleteDeviceFromCache(deviceAddress);

        AsyncTask<String, Void, Integer> task = new AsyncTask<String, Void, Integer>() {
            @Override
            public Integer doInBackground(String[] params) {
                // params[0] is the address passed to execute below.
                return deleteDeviceBlocking(params[0]);
            }

            @Override
            public void onPostExecute(Integer deletedDevices) {
                super.onPostExecute(deletedDevices);
                if (callback != null) {
                    callback.onDeviceDeleted(deletedDevices, deviceAddress);
                }
            }
        };
        task.execute(deviceAddress);
    }

    /**
     * Returns -1 when the address is null or no writable database can be opened. It returns 0 when
     * no row matched or the delete threw; a throw skips setTransactionSuccessful, so the
     * transaction rolls back. It changes only the table, not the cache.
     */
    public synchronized int deleteDeviceBlocking(String deviceAddress) {
        assertBackgroundThread();

        if (null == deviceAddress) {
            DeviceLog.error("%s Cannot delete device without address", TAG);
            return -1;
        }

        int numRowsDeleted = 0;
        SQLiteDatabase db;
        try {
            db = deviceConfigurationDatabase.getWritableDatabase();
        } catch (SQLiteException e) {
            DeviceLog.error(TAG + " Could not get Writable Database", e);
            return -1;
        }

        db.beginTransaction();

        try {
            numRowsDeleted = db.delete(
                    "device",
                    "address = ?",
                    new String[] { deviceAddress });

            // A delete that matched nothing is only logged, and the transaction is still marked
            // successful.
            if (numRowsDeleted == 0) {
                DeviceLog.info("%s failed to delete device %s may not be in database", TAG, deviceAddress);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            DeviceLog.error("Error deleting device with address: " + deviceAddress + " from device table",
                    TAG);
        } finally {
            // endTransaction and close are only called on an open handle.
            if (db.isOpen()) {
                db.endTransaction();
                db.close();
            } else {
                DeviceLog.error("Device DB already closed after delete blocking", TAG);
            }
        }
        return numRowsDeleted;
    }

    /**
     * Synchronous, and it may load the whole table on its first call. It returns null when the
     * address is not cached.
     */
    public synchronized DeviceSpec getDevice(final String deviceAddress) {
        return fetchDeviceFromCache(deviceAddress);
    }

    /**
     * Requires both a callback and an address. The callback receives null when the device is not
     * cached.
     */
    public void getDevice(
            final String deviceAddress,
            final DeviceRetrievalCallback callback) {

        if (null == callback || null == deviceAddress) {
            DeviceLog.error("Please make sure callbacks or device address are not null");
            return;
        }

        AsyncTask<String, Void, DeviceSpec> task = new AsyncTask<String, Void, DeviceSpec>() {
            @Override
            public DeviceSpec doInBackground(String[] params) {
                // Uses the captured address, because execute passes no parameters.
                return fetchDeviceFromCache(deviceAddress);
            }

            @Override
            public void onPostExecute(DeviceSpec device) {
                super.onPostExecute(device);
                callback.onDeviceRetrieved(device);
            }
        };
        task.execute();
    }

    /**
     * Returns false for a null device, a null address or an unopenable database. With
     * CONFLICT_REPLACE, a row that breaks a unique constraint replaces the existing row instead of
     * failing.
     */
    private synchronized boolean insertDeviceBlocking(
            final DeviceSpec device) {
        assertBackgroundThread();

        // The cache is not initialized here.
        if (null == device) {
            DeviceLog.error("%s Cannot remember device null");
            return false;
        }

        if (device.getAddress() == null) {
            DeviceLog.error("%s Cannot remember device without address");
            return false;
        }

        SQLiteDatabase db;

        try {
            db = deviceConfigurationDatabase.getWritableDatabase();
        } catch (SQLiteException e) {
            DeviceLog.error(TAG + " Could not get Writable Database", e);
            return false;
        }
        boolean didInsert;
        db.beginTransaction();


        try {
            ContentValues deviceValues = getDeviceContentValues(
                    device.getName(), device.getAddress(), device.getType(), device.getSerialNumber());
            long rowNumber = db.insertWithOnConflict(
                    "device",
                    null,
                    deviceValues,
                    SQLiteDatabase.CONFLICT_REPLACE);
            // insertWithOnConflict returns -1 on failure. In that case the transaction is never
            // marked successful and rolls back in endTransaction.
            if (rowNumber != -1) {
                db.setTransactionSuccessful();
                didInsert = true;
            } else {
                didInsert = false;
                DeviceLog.error(" %s Unable to insert entry for %s", TAG, device.getName());
            }
        } finally {
            db.endTransaction();
            db.close();
        }

        return didInsert;
    }

    /**
     * Below schema version 4 the serialNumber key is left out, so the insert never names a column
     * the older table lacks.
     */
    public ContentValues getDeviceContentValues(final String name, final String address, final int deviceType, String serialNumber) {
        ContentValues deviceValues = new ContentValues();
        DeviceConfigurationHelper.writeString(deviceValues,
                "name", name);
        DeviceConfigurationHelper.writeString(deviceValues,
                "address", address);
        DeviceConfigurationHelper.writeInteger(deviceValues,
                "platform", deviceType);

            // Device serial number was added in version 4 of the database.
            if(deviceConfigurationDatabase.getVersion().getVersion() >= 4) {
                DeviceConfigurationHelper.writeString(deviceValues, "serialNumber", serialNumber);
            }

        return deviceValues;
    }

    public synchronized List<DeviceSpec> getDeviceEntityFromCursor(
            final Cursor cursor) {

        // The shared empty list is a sentinel: an ArrayList is made only when the first row
        // arrives, so a cursor with no rows returns the immutable empty list.
        List<DeviceSpec> devices = Collections.emptyList();

        while (cursor.moveToNext()) {
            String name = DeviceConfigurationHelper.readString(0, cursor);
            String address = DeviceConfigurationHelper.readString(1, cursor);
            Integer typeFromDb = DeviceConfigurationHelper.readInteger(2, cursor);
            String serialNumber = DeviceConfigurationHelper.readString(3, cursor);

            // A null platform value is stored in the DeviceSpec as type 0.
            final int type = null != typeFromDb ? typeFromDb : 0;

            DeviceSpec deviceSpec =
                    new DeviceSpec(name, address, type, serialNumber);

            if (devices == Collections.EMPTY_LIST) {
                devices = new ArrayList<>();
            }

            devices.add(deviceSpec);
        }
        // The cursor is closed here, so callers must not reuse it after this call.
        if(!cursor.isClosed()) {
            cursor.close();
        }

        return devices;
    }

    public synchronized List<DeviceSpec> getDevices() {

        return fetchDevicesFromCache();
    }

    /**
     * Filters a copy of the cache, so the returned list is new and unordered changes to it do not
     * touch the cache.
     */
    public synchronized List<DeviceSpec> getDevices(final int deviceType) {
        List<DeviceSpec> allDevices = fetchDevicesFromCache();

        List<DeviceSpec> ofSameType = allDevices.stream().filter((device) -> {
            return device.getType() == deviceType;
        }).collect(Collectors.toList());

        return ofSameType;
    }

    /**
     * The filter runs through the synchronized getDevices(int) on the background thread; the
     * callback then runs on the main thread.
     */
    public void getDevices(final int deviceType,
                           final DeviceRetrievalCallback callback) {

        if (null == callback) {
            DeviceLog.error("Please make sure callbacks are not null");
            return;
        }

        AsyncTask<Integer, Void, List<DeviceSpec>> task = new AsyncTask<Integer, Void, List<DeviceSpec>>() {
            @Override
            public List<DeviceSpec> doInBackground(Integer[] params) {
                return getDevices(deviceType);
            }

            @Override
            public void onPostExecute(List<DeviceSpec> devices) {
                super.onPostExecute(devices);
                callback.onDevicesRetrieved(devices);
            }
        };
        task.execute(deviceType);
    }

    /**
     * The callback gets every cached device in cache order.
     */
    public void getDevices(final DeviceRetrievalCallback callback) {

        if (null == callback) {
            DeviceLog.error("Please make sure callbacks are not null");
            return;
        }

        AsyncTask<Void, Void, List<DeviceSpec>> task = new AsyncTask<Void, Void, List<DeviceSpec>>() {
            @Override
            public List<DeviceSpec> doInBackground(Void[] params) {
                return getDevices();
            }

            @Override
            public void onPostExecute(List<DeviceSpec> devices) {
                super.onPostExecute(devices);
                callback.onDevicesRetrieved(devices);
            }
        };
        task.execute();
    }

    /**
     * Inserts without a callback, so the database outcome is not reported.
     */
    public synchronized void insertDevice(final DeviceSpec device) {

        insertDevice(device, null);
    }

    /**
     * Null devices and null addresses are logged and dropped. The device enters the cache at once,
     * loading the table first if needed; the callback later reports only whether the database
     * write succeeded, and the device stays cached even when it failed.
     */
    public void insertDevice(
            final DeviceSpec device,
            final DeviceAddedCallback callback) {

        if (null == device) {
            DeviceLog.error("device can not be null");
            return;
        }

        if (device.getAddress() == null) {
            DeviceLog.error("%s Cannot remember device without address");
            return;
        }

        insertDeviceIntoCache(device);

        AsyncTask<Void, Void, Boolean> insertDeviceTask =
                new AsyncTask<Void, Void, Boolean>() {
                    @Override
                    public Boolean doInBackground(Void[] params) {
                        // Runs through the static accessor on the AsyncTask worker thread, which
                        // satisfies assertBackgroundThread.
                        return insertDeviceBlockingFor(DeviceDao.this, device);
                    }

                    @Override
                    public void onPostExecute(Boolean result) {
                        super.onPostExecute(result);
                        if (null != callback) {
                            callback.onDeviceInserted(result, device.getName(),
                                    device.getAddress(), device.getType(),
                                    device.getSerialNumber());
                        }
                    }
                };
        insertDeviceTask.execute();
    }

    public void insertDevice(final String deviceName,
                             final String deviceAddress,
                             final int platform, String serialNumber) {

        insertDevice(new DeviceSpec(deviceName, deviceAddress, platform, serialNumber), null);
    }

    public void insertDevice(final String deviceName, final String deviceAddress,
                             final int platform, String serialNumber,
                             DeviceAddedCallback callback) {

        // Rejects a null address before a DeviceSpec is built.
        if (null == deviceAddress) {
            DeviceLog.error("deviceAddress can not be null");
            return;
        }

        insertDevice(new DeviceSpec(deviceName, deviceAddress, platform, serialNumber), callback);
    }

    // Static accessors to the private database and cache methods. Inserting must happen on a background thread.
    public static boolean insertDeviceBlockingFor(DeviceDao dao, DeviceSpec device) {
        // Calling this on the main thread throws through assertBackgroundThread.
        return dao.insertDeviceBlocking(device);
    }

    public static DeviceSpec fetchCachedDevice(DeviceDao dao, String deviceAddress) {
        // Loads the cache from the table first when it is still null.
        return dao.fetchDeviceFromCache(deviceAddress);
    }

    /**
     * getDevice answers through onDeviceRetrieved and both getDevices variants through
     * onDevicesRetrieved, always on the main thread.
     */
    public interface DeviceRetrievalCallback {
        void onDeviceRetrieved(DeviceSpec spec);
        void onDevicesRetrieved(List<DeviceSpec> listOfDeviceEntities);
    }

    /**
     * didInsert carries the database result, and the other arguments repeat the fields of the
     * inserted DeviceSpec.
     */
    public interface DeviceAddedCallback {
        void onDeviceInserted(boolean didInsert,
                              String deviceName,
                              String deviceAddress,
                              int deviceType, 
                              String serialNumber);
    }

    /**
     * deletedDevices is the row count from deleteDeviceBlocking, including -1 on failure. results
     * is the count from clearTable, or 0 when it threw.
     */
    public interface DeviceDeletedCallback {
        void onDeviceDeleted(int deletedDevices, String deviceAddress);
        void onDevicesCleared(int results);
    }
}
