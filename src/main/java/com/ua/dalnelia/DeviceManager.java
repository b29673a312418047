package com.ua.dalnelia;

import android.content.Context;
import android.os.Handler;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.dalnelia.analytics.AnalyticsCallback;
import com.ua.dalnelia.ble.BleModule;
import com.ua.dalnelia.callback.DeviceActionItemCallback;
import com.ua.dalnelia.callback.DevicePlatformCallback;
import com.ua.dalnelia.callback.ForgetAllDevicesCallback;
import com.ua.dalnelia.callback.ForgetDeviceCallback;
import com.ua.dalnelia.callback.RememberDeviceCallback;
import com.ua.dalnelia.callback.RememberedDevicesCallback;
import com.ua.dalnelia.callback.RemoveActionItemFromDeviceCallback;
import com.ua.dalnelia.callback.RemoveAllActionItemsFromDeviceCallback;
import com.ua.dalnelia.core.database.DatabaseActionFailedException;
import com.ua.dalnelia.core.database.DatabaseNotInitializedException;
import com.ua.dalnelia.core.database.DeviceConfigurationDatabase;
import com.ua.dalnelia.core.database.DeviceSpec;
import com.ua.dalnelia.core.database.dao.DeviceActionDao;
import com.ua.dalnelia.core.database.dao.DeviceDao;
import com.ua.dalnelia.core.database.dao.DeviceServiceDao;
import com.ua.dalnelia.exception.DeviceCallbackException;
import com.ua.dalnelia.mock.MockProvider;

import io.uacf.core.interfaces.UacfClientEventsCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.IllegalArgumentHelper;

/**
 * The central class for this SDK.
 *
 * Use this class to discover and connect to devices.
 */
public class DeviceManager implements DeviceScanCallback {

    private static final String TAG = DeviceManager.class.getSimpleName();

    private static final DeviceFilter DEFAULT_FILTER = new SimpleFilter();

    // TODO make this non static
    private static UacfClientEventsCallback uacfClientEventsCallback = null;

    // TODO make this non static
    private static AnalyticsCallback analyticsCallback = null;

    private final Context mContext;
    private Executor mCallbackExecutor;
    private ScheduledExecutorService mTimeoutExecutor;
    private Map<String, DeviceConnection> mConnectedDevices;
    private ConcurrentMap<String, Device> mKnownDevices;
    private DiscoveryCallback mDiscoveryCallback;
    private ConnectionStateCallback connectionStateCallback;
    private Map<String, Device> mFoundDevices;
    /**
     * This list is static and shared by every DeviceManager. Each constructor call and setModules
     * replaces it for all instances.
     */
    private static List<DeviceModule> mModules = new ArrayList<>();
    private BleModule defaultBleModule;
    private boolean mScanStarted;
    private Provider provider;

    private DeviceScanner scannerInProgress;
    private final Object scanFutureLock = new Object();
    private List<Future> scanFutures = new ArrayList<>();

    private DeviceDao deviceDao;
    private DeviceServiceDao deviceServiceDao;

    private DeviceConfigurationDatabase mDeviceConfigDatabase;

    public DeviceManager(Builder builder) {
        DeviceLog.debug("DeviceManager Init");

        mContext = builder.mContext;
        DeviceLog.setContext(mContext);
        mCallbackExecutor = builder.mExecutor;

        mConnectedDevices = new HashMap<>();
        defaultBleModule = builder.defaultBleModule;
        provider = builder.getProvider();
        mKnownDevices = new ConcurrentHashMap<>();
        Map<String, Device> knownMap = builder.mKnownDevices;
        if (knownMap != null) {
            // Entries are copied into a ConcurrentHashMap, so later changes to the builder's map
            // are not seen. A null value here throws NullPointerException, because
            // ConcurrentHashMap rejects nulls.
            for (String key : knownMap.keySet()){
                mKnownDevices.put(key, builder.mKnownDevices.get(key));
            }
        }

        // This overwrites the static module list with the builder's list for every existing
        // DeviceManager too.
        mModules = builder.mModules;
        mTimeoutExecutor = builder.mScanTimeoutExecutor;

        // These callbacks are static, so the most recently built DeviceManager decides what the
        // static getters return.
        uacfClientEventsCallback = builder.uacfClientEventsCallback;
        analyticsCallback = builder.analyticsCallback;

        mDeviceConfigDatabase = builder.mDeviceConfigDatabase;
        deviceDao = builder.mDeviceDao;
        deviceServiceDao = builder.mDeviceServiceDao;
        connectionStateCallback = builder.connectionStateCallback;
    }

    /**
     * Cancel scan timeout
     */
    private synchronized void cancelScanTimeout() {
        synchronized (scanFutureLock) {
            for (Future scanFuture : scanFutures) {
                scanFuture.cancel(true);
            }
            scanFutures.clear();
        }
    }

    /**
     * Creates a new connection to the device and tracks it as a connected device.
     */
    private DeviceConnection createConnection(final Device device, ConnectStrategy connectStrategy, DeviceCallback deviceCallback, long timeout) {
        DeviceLog.debug("%s create connection %s", TAG, device.getAddress());

        DeviceConnectionSettings settings = null;

        // A null callback is only logged. The connection is still created, and status changes then
        // have nowhere to go.
        if (deviceCallback == null) {
            DeviceLog.error("%s Callback is null, Cannot Connect.", TAG);
        }

        // Create the settings object given the parameters
        settings = new DeviceConnectionSettings.Builder(mContext)
                .setConnectStrategy(connectStrategy)
                .setDeviceCallback(deviceCallback)
                .setCallbackExecutor(mCallbackExecutor)
                .setTimeout(timeout)
                .setProvider(provider)
                .build();

        // The device may return null. In that case nothing is tracked, and null is passed back to
        // the caller.
        DeviceConnection deviceConnection = device.connect(settings);
        if (deviceConnection != null) {

            // Listen for connection state changes.
            deviceConnection.addCallback(connectionStateCallback);
            // Connections are keyed by device address, so this replaces any earlier entry for the
            // same address.
            mConnectedDevices.put(device.getAddress(), deviceConnection);
        }
        return deviceConnection;
    }

    /**
     *  Go through the `Modules` to find a device for the given identifier
     *
     * @param identifier - A string unique identifier.
     * @param name - Name of the device.
     * @return A reference to a Device class or null if the device type cannot be inferred.
     */
    private Device createDevice(String identifier, String name, int type) {

        Device device = null;
        // The first module in mModules that returns a device wins, so the order of the module list
        // decides the device class.
        for (DeviceModule module : mModules) {
            device = module.createDeviceFromIdentifier(identifier, name, type, mCallbackExecutor);
            if (device != null) {
                break;
            }
        }
        // The default BLE module is only used as a fallback for types 2 and 3. Any other type with
        // no matching module gives null.
        if (device == null && (type == 2 || type == 3)) {
            device = defaultBleModule.createDeviceFromIdentifier(identifier, name, type, mCallbackExecutor);
        }

        return device;
    }

    /**
     * Each stored spec is rebuilt through the modules and replaces the in-memory instance for its
     * address. Specs no module can build are logged and skipped.
     */
    private void createDevicesFromDatabase(List<DeviceSpec> deviceList) {
        if (deviceList != null) {
            Device currentDevice;
            for (DeviceSpec currentDeviceSpec : deviceList) {
                String currentDeviceIdentifier = currentDeviceSpec.getAddress();
                currentDevice = createDevice(currentDeviceIdentifier, currentDeviceSpec.getName(), currentDeviceSpec.getType());
                if (currentDevice != null) {
                    // The serial number comes from the database, because a device created from an
                    // identifier does not carry it.
                    currentDevice.setSerialNumber(currentDeviceSpec.getSerialNumber());
                    mKnownDevices.put(currentDeviceSpec.getAddress(), currentDevice);
                } else {
                    DeviceLog.error("%s Device %s is null. Module possibly missing.",TAG, currentDeviceIdentifier);
                }
            }
        }
    }

    /**
     * Create a device with a scan record.
     * Do this by passing it through the filter's required device modules.
     * Allow first module that returns a non-null device to win.
     *
     * @param filter filter whose required modules are used
     * @param device scanned device with scan record
     * @return the device created by a module, or the given device if none could create one.
     */
    private Device createFilteredDevice(DeviceFilter filter, Device device) {
        // With no filter, or a filter that requires no modules, the scanned device is returned
        // unchanged.
        List<Class<? extends DeviceModule>> moduleList;
        if (filter != null) {
            moduleList = filter.getRequiredModules();
        } else {
            moduleList = null;
        }

        // modulelist is null, just run the device through the ble module
        if (moduleList == null || moduleList.isEmpty()) {
            DeviceLog.warn("ModuleList contains no modules, Creating BLE device");
            return device;
        }

        // use filter modules to determine what kind of device to create
        Device scannedDevice = null;
        for (Class<? extends DeviceModule> moduleClazz : moduleList) {
            // Required modules that were never added are skipped here rather than rejected.
            // checkRequiredModules is what enforces their presence.
            DeviceModule module = getMatchingModule(moduleClazz);

            if (module == null) {
                continue;
            }

            scannedDevice = module.createDeviceFromIdentifier(
                    device.getAddress(),
                    device.getName(),
                    device.getType(),
                    mCallbackExecutor
            );

            if (scannedDevice != null) {
                // pass the scan record along so we can filter it later.
                scannedDevice.setScanRecord(device.getScanRecord());
                break;
            }
        }

        // use the "default" basic ble device
        if (scannedDevice == null) {
            DeviceLog.warn("Modules could not create a device, Creating BLE device");
            scannedDevice = device;
        }

        return scannedDevice;
    }

    private synchronized boolean discoverDevice(final DeviceFilter filter,
                                                DiscoveryCallback discoveryCallback, final long timeout,
                                                final ScanPower power, final PreScanFilter preScanFilter) {
        // if we are scanning, try to stop it first.
        if (mScanStarted && !stopDiscovery()) {
            DeviceLog.error("Could Not Stop Previous scan");
            return false;
        }

        // The callback is stored before the null check, so a null callback also clears the
        // previous one.
        mDiscoveryCallback = discoveryCallback;

        // discoverCallback cannot be null
        if (mDiscoveryCallback == null) {
            return false;
        }


        // A null filter falls back to the shared default SimpleFilter, and a null power falls back
        // to Defaults.SCAN_POWER.
        final DeviceFilter combinedFilter = filter != null ? filter : DEFAULT_FILTER;
        final ScanPower combinedScanPower = (power != null) ? power : Defaults.SCAN_POWER;

        // Clear out list of found devices
        if (mFoundDevices != null) {
            mFoundDevices.clear();
        }

        // Throws through IllegalArgumentHelper before any scanner is touched if the filter needs a
        // module that was never added.
        checkRequiredModules(combinedFilter);

        DeviceScanner bluetoothScanner = provider.getBleScanner();
        DeviceScanner classicBluetoothScanner = provider.getBtScanner();

        // By default bluetoothScanner has higher priority if both modes are supported
        if ((combinedFilter != null && combinedFilter.scanBleOnly() && bluetoothScanner != null) ||
                bluetoothScanner != null) {
            scannerInProgress = bluetoothScanner;
            scannerInProgress.setDeviceScanCallback(this);
            // onScanStarted is only called on the BLE path, and it is called before startScan has
            // reported success.
            mDiscoveryCallback.onScanStarted();
            // Already-connected devices are requested before scanning starts, so they can be
            // reported through this manager as scan callbacks.
            scannerInProgress.getConnectedDevices(combinedFilter);
            mScanStarted = scannerInProgress.startScan(combinedFilter, combinedScanPower, preScanFilter);
        } else if (classicBluetoothScanner != null) {
            // Otherwise, set callback for classicBluetoothScanner and start scanning
            scannerInProgress = classicBluetoothScanner;
            scannerInProgress.setDeviceScanCallback(this);
            scannerInProgress.getConnectedDevices(combinedFilter);
            mScanStarted = scannerInProgress.startScan(combinedFilter, combinedScanPower, preScanFilter);
        }

        // The timeout is scheduled only if startScan reported success. If neither scanner exists,
        // mScanStarted keeps its earlier value, which is false after a successful stop.
        if (mScanStarted) {
            // Start Scan Timeout timer
            scheduleScanTimeout(timeout);
        }

        return mScanStarted;
    }

    private DeviceConnection fetchKnownConnection(String address) {
        return mConnectedDevices.get(address);
    }

    public static AnalyticsCallback getAnalyticsCallback() {
        if (analyticsCallback != null) {
            return analyticsCallback;
        }

        // A new no-op callback is returned on every call, so callers never receive null.
        return new AnalyticsCallback() {

            @Override
            public void trackEvent(String type, Map<String, Object> attributes) {

            }
        };

    }

    /**
     * Returns 0 when the address is not stored in the database.
     */
    private int getDevicePlatform(Device device){
        DeviceSpec deviceSpec = deviceDao.getDevice(device.getAddress());
        int platform = 0;

        if (deviceSpec != null) {
            platform = deviceSpec.getType();
        }
        return platform;
    }

    private DeviceModule getMatchingModule(Class<? extends DeviceModule> moduleClazz) {
        DeviceModule matchingModule = null;
        for (DeviceModule module : mModules) {
            if (moduleClazz.isInstance(module)) {
                matchingModule = module;
                break;
            }
        }
        return matchingModule;
    }

    public static List<DeviceModule> getModules() {
        return mModules;
    }

    /**
     * @return The UacfClientEventsCallback set for this DeviceManager if none is present return a default so null is not returned to the user
     */
    @Deprecated
    public static UacfClientEventsCallback getUacfClientEventsCallback() {
        if (uacfClientEventsCallback != null) {
            return uacfClientEventsCallback;
        }


        return new UacfClientEventsCallback() {
            @Override
            public void reportEvent(String key, Object event) {

            }

            @Override
            public void reportEvent(String key, Object event, Date timeStamp) {

            }
        };
    }


    private boolean isDatabaseInitialized() {
        return mDeviceConfigDatabase != null;
    }

    private boolean rssiIsInRange(DiscoveryResult discoveryResult) {
        if (discoveryResult.getRssi() == null){
            // no rssi, treat as in range
            return true;
        }
        // Accepts RSSI readings from -127 to 20 dBm, both ends included. A reading of -60 is in
        // range; -128 or 25 is not. A missing reading counts as in range, so results without RSSI
        // are still reported.
        return (discoveryResult.getRssi() <= 20 && discoveryResult.getRssi() >= -127);
    }

    /**
     * Schedule a task to run in the background that will stop the scan after timeout
     * milliseconds.
     *
     * @param timeout scan timeout in milliseconds; -1 disables the timeout
     */
    private synchronized void scheduleScanTimeout(long timeout) {
        // handle syntactic sugar, figure out appropriate timeout
        if (timeout == 0 || timeout < -1) {
            // Normalises the timeout. Both 0 and anything below -1 become 12000 ms, so -5 scans
            // for 12 seconds. Exactly -1 is kept and means no timeout.
            timeout = 12000L;
        }

        // stop current timer
        cancelScanTimeout();

        // -1 means NO timeout
        if (timeout != -1) {
            // Define runnable
            Runnable timeoutRunnable = new Runnable() {
                @Override
                public void run() {

                    // The timer thread only hands the stop off to the callback executor.
                    // stopDiscovery, and the onScanStopped it fires, therefore run on the same
                    // executor as every other discovery callback.
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            stopDiscovery();
                        }
                    });
                }
            };

            // scanFutures is only touched while holding scanFutureLock. This is the same lock
            // cancelScanTimeout uses, so scheduling and cancelling cannot interleave on the list.
            synchronized (scanFutureLock) {
                // This executor will guarantee that the timeout is considered thread safe.
                final Future scanFuture = mTimeoutExecutor.schedule(
                        timeoutRunnable, timeout, TimeUnit.MILLISECONDS);

                scanFutures.add(scanFuture);
            }
        }
    }

    /**
     * You can use this to enable / disable device modules at runtime.
     * This permits dependency injection of modules into the Device Manager.
     *
     * @param modules - A list of device modules.
     */
    public static void setModules(List<DeviceModule> modules) {
        DeviceManager.mModules = modules;
    }

    public final void checkRequiredModules(DeviceFilter filter) {
        if (filter == null) {
            return;
        }
        List<Class<? extends DeviceModule>> filterModuleList = filter.getRequiredModules();
        // The check stops at the first required module that is missing. The helper is expected to
        // throw there; the return after it only runs if it does not.
        for (Class<? extends DeviceModule> requiredModule : filterModuleList) {
            boolean filterModuleAdded = false;
            for (DeviceModule moduleAdded : mModules) {
                if (requiredModule.isInstance(moduleAdded)) {
                    filterModuleAdded = true;
                }
            }
            if (!filterModuleAdded) {
                IllegalArgumentHelper.throwIllegalArgumentMessage("Filter requires ", requiredModule.getSimpleName(), " but was not added to the DeviceManager");
                return;
            }
        }
    }

    /**
     * Connects to a Device. Once connected a DeviceConnection will be returned
     * and the Callback will return asynchronously the status of the connection.
     *
     * @param device         - The device that will be used for this connection.
     * @param connectStrategy - Determines what sort of connection to establish.
     * @param deviceCallback - A callback used for device status changes.
     * @return a DeviceConnection representing the connection to the device.
     */
    public DeviceConnection connect(final Device device, ConnectStrategy connectStrategy, final DeviceCallback deviceCallback, final long timeout) {

        DeviceLog.debug("%s connect %s", TAG, device.getAddress());

        // check for existing connection
        if (mConnectedDevices.containsKey(device.getAddress())) {
            final DeviceConnection fetchedConnection = fetchKnownConnection(device.getAddress());
            fetchedConnection.addCallback(deviceCallback);

            // A closed connection is dropped from tracking and replaced with a fresh one built
            // from the given strategy and timeout.
            if (fetchedConnection.isClosed()) {
                DeviceLog.debug("%s connection is null or closed", TAG);
                mConnectedDevices.remove(device.getAddress());
                return createConnection(device, connectStrategy, deviceCallback, timeout);
            }

            // If the connection is already up, the caller is told so with status code 2, posted on
            // the callback executor, so it is never called synchronously.
            if (fetchedConnection.isConnected()) {
                //already connected, callback.
                mCallbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (deviceCallback != null) {
                            DeviceLog.info("%s already connected, calling callback", device.getAddress());
                            deviceCallback.onStatusChanged(fetchedConnection, 2, null);
                        } else {
                            DeviceLog.error("Callback is null, cannot notify for onStatusChanged");
                        }
                    }
                });
                return fetchedConnection;
            }

            // connection is in the process of reconnecting or disconnecting, force it to connect.
            fetchedConnection.connect(timeout);
            return fetchedConnection;

        } else {
            // !mConnectedDevices.containsKey(device.getAddress())
           return createConnection(device, connectStrategy, deviceCallback, timeout);
        }
    }

    /**
     * Connects to a Device. Once connected a DeviceConnection will be returned
     * and the Callback will return asynchronously the status of the connection.
     *
     * @param device - The device that will be used for this connection.
     * @param deviceCallback - A callback used for device status changes.
     */
    public DeviceConnection connect(Device device, DeviceCallback deviceCallback) {
        // Defaults to keepAlive true, which means DIRECT_WITH_RECONNECT, with a timeout of 0.
        return connect(device, true, deviceCallback, 0L);
    }

    /**
     * Connects to a Device. Once connected a DeviceConnection will be returned
     * and the Callback will return asynchronously the status of the connection.
     *
     * @param device - The device that will be used for this connection.
     * @param keepAlive - A boolean used to determine if the connection will be maintained with the Device.
     * @param deviceCallback - A callback used for device status changes.
     */
    @Deprecated
    public DeviceConnection connect(Device device,boolean keepAlive, DeviceCallback deviceCallback) {
        return connect(device, keepAlive, deviceCallback, 0L);
    }

    /**
     * Connects to a Device. Once connected a DeviceConnection will be returned
     * and the Callback will return asynchronously the status of the connection.
     *
     * @param device - The device that will be used for this connection.
     * @param keepAlive - A boolean used to determine if the connection will be maintained with the Device.
     * @param deviceCallback - A callback used for device status changes.
     * @param timeout - Milliseconds for for the connection to attempt time out after.
     */
    @Deprecated
    public DeviceConnection connect(Device device, boolean keepAlive, DeviceCallback deviceCallback, long timeout) {
        // keepAlive true maps to DIRECT_WITH_RECONNECT; false maps to DIRECT_NO_RECONNECT.
        ConnectStrategy connectStrategy = keepAlive ? ConnectStrategy.DIRECT_WITH_RECONNECT : ConnectStrategy.DIRECT_NO_RECONNECT;
        return connect(device, connectStrategy, deviceCallback, timeout);
    }

    /**
     * Use this to initiate a device discovery.
     *
     * @param deviceFilter      - Specifies what sort of device should be filtered.
     * @param discoveryCallback - A callback that will receive discovered or updated devices.
     */
    public boolean discoverDevice(DeviceFilter deviceFilter,
                                  DiscoveryCallback discoveryCallback) {

        // Scans for 12000 ms with the default scan power and no pre-scan filter.
        return this.discoverDevice(deviceFilter, discoveryCallback, 12000L, Defaults.SCAN_POWER, null);
    }

    /**
     * Use this to initiate a device discovery.
     *
     * @param deviceFilter      - Specifies what sort of device should be filtered.
     * @param discoveryCallback - A callback that will receive discovered or updated devices.
     * @param timeout           - The amount of time to spend scanning for devices. -1 corresponds to an endless scan, 0 or values below -1 use the default timeout
     */
    public boolean discoverDevice(DeviceFilter deviceFilter,
                                  DiscoveryCallback discoveryCallback, long timeout) {

        return this.discoverDevice(deviceFilter, discoveryCallback, timeout, Defaults.SCAN_POWER, null);
    }

    /**
     * Use this to initiate a device discovery.
     *
     * @param discoveryCallback - A callback that will receive discovered or updated devices.
     * @param discoverySettings - The settings you want to use for this discovery session.
     */
    public boolean discoverDevice(DiscoveryCallback discoveryCallback, DiscoverySettings discoverySettings) {
        // Null settings mean a default scan with no filter and the 12-second timeout.
        if (discoverySettings == null) {
            return this.discoverDevice(null, discoveryCallback);
        }

        return this.discoverDevice(discoverySettings.getFilter(), discoveryCallback, discoverySettings.getTimeout(), discoverySettings.getPower(), discoverySettings.getPreScanFilter());
    }

    /**
     * You can use device mocks for testing purposes
     * by calling this before discoverDevice.
     *
     * This is intended to be primarily used for development / testing.
     * The MockProvider is NOT designed to support a release app.
     *
     * @param enable true to switch to the mock provider, false to switch back to the real one
     */
    public void enableDeviceMocking(boolean enable) {
        // The provider is only swapped when it differs from the requested mode. The swap affects
        // scans and connections started afterwards; a scanner already running keeps going.
        if (enable && !(provider instanceof MockProvider)) {
            provider = new MockProvider(mContext);
        } else if (!enable && (provider instanceof MockProvider)) {
            provider = new Provider(mContext);
        }
    }

    /**
     * Returns the known connection for the given device instance.
     * Returns null if the device is null, has no address, or has no known connection.
     *
     * @param device the device
     * @return the known connection or null
     */
    public DeviceConnection fetchKnownConnection(Device device) {
        DeviceConnection connection = null;

        // Returns null for a null device or an empty address instead of throwing.
        if (device == null) {
            DeviceLog.error("fetchKnownConnection: Device cannot be null");

        } else if (device.getAddress() == null || device.getAddress().isEmpty()) {
            DeviceLog.error("fetchKnownConnection: address is null or empty");

        } else {
            connection = fetchKnownConnection(device.getAddress());
        }

        return connection;
    }
    /**
     * This will delete ALL devices remembered in the database, all Device Details
     * and will remove saved devices from the internal memory store.
     *
     * @return True on success, false otherwise.
     */
    public boolean forgetAllDevices() throws DatabaseActionFailedException {

        // Memory is cleared first and stays cleared even if a database clear fails.
        mKnownDevices.clear();

        boolean successfulClear = true;

        // Both tables are always attempted. A return of -1 from either one makes the whole call
        // report false.
        long returnedVal = deviceDao.clearDeviceTable();

        if (returnedVal == -1) {
            DeviceLog.error(TAG, "Unable to clear Device Database");
            successfulClear = false;
        }

        returnedVal = deviceServiceDao.clearDetailsTable();

        if (returnedVal == -1) {
            DeviceLog.error(TAG, "Unable to clear Details Database");
            successfulClear = false;
        }

        return successfulClear;
    }

    /**
     * This will delete ALL devices remembered in the database, all Device Details
     * and will remove saved devices from the internal memory store.
     *
     */
    public void forgetAllDevices(final ForgetAllDevicesCallback forgetAllDevicesCallback) {
        if (forgetAllDevicesCallback == null) {
            DeviceLog.error("Callback sent to the method was null");
            return;
        }
        // The callback result depends only on the device table clear. A result of 0 or less counts
        // as nothing forgotten.
        deviceDao.clearDeviceTable(new DeviceDao.DeviceDeletedCallback() {
            @Override
            public void onDeviceDeleted(int result, String deviceSerialNumber) {

            }

            @Override
            public void onDevicesCleared(int result) {
                if (result > 0) {
                    // The details clear is started, but success is reported without waiting for
                    // its result.
                    deviceServiceDao.clearDetailsTable(new DeviceServiceDao.DeviceServiceDeletionCallback() {
                        @Override
                        public void onDeviceDetailDeleted(int result, String name, String address) {

                        }

                        @Override
                        public void onDeviceDetailDeletedFromAddress(int result, String address) {

                        }

                        @Override
                        public void onDeviceDetailsCleared(boolean result) {

                        }
                    });
                    forgetAllDevicesCallback.onAllDevicesForgotten();
                } else {
                    forgetAllDevicesCallback.onAllDevicesNotForgotten();
                }
            }
        });
    }

    /**
     * Deletes the given device and its details from the database
     * and removes it from the internal memory store.
     *
     * @param device the device to forget
     * @return True on success, false otherwise.
     */
    public boolean forgetDevice(Device device) {
        // Details are deleted before the device row. If the details delete returns -1, the device
        // row and the in-memory entry are both left in place.
        boolean forgetSuccessful = true;

        if (device == null) {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "forgetDevice: Device is NULL");
            return false;
        }

        String address = device.getAddress();


        if (address == null) {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "forgetDevice: Device Address is NULL");

            return false;
        }

        long result = deviceServiceDao.deleteDeviceDetailsForDeviceAddress(address);

        if (result == -1) {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "%s Unable to delete device services from database");

            return false;
        }

        // The device-row delete result is not checked. Once the details are gone, the call reports
        // success.
        deviceDao.deleteDevice(address);

        mKnownDevices.remove(address);

        return forgetSuccessful;
    }

    public void forgetDevice(final Device device, final ForgetDeviceCallback forgetDeviceCallback) {
        if (device == null || forgetDeviceCallback == null) {
            DeviceLog.error("The Device or Callback sent to the method was null");
            return;
        }
        deviceServiceDao.deleteDeviceDetailsForDeviceAddress(device.getAddress(), new DeviceServiceDao.DeviceServiceDeletionCallback() {

            @Override
            public void onDeviceDetailDeleted(int result, String name, String address) {

            }

            @Override
            public void onDeviceDetailDeletedFromAddress(final int result, final String address) {
                // A result of 0 is treated as a failure at each step. Only when both deletes
                // succeed is the device dropped from memory.
                if (result == 0){
                    forgetDeviceCallback.onDeviceNotForgotten(device);
                } else {
                    deviceDao.deleteDevice(address, new DeviceDao.DeviceDeletedCallback() {
                        @Override
                        public void onDeviceDeleted(int result, String deviceSerialNumber) {

                            if (result == 0){
                                forgetDeviceCallback.onDeviceNotForgotten(device);
                            } else {

                                mKnownDevices.remove(device.getAddress());

                                forgetDeviceCallback.onDeviceForgotten(device);
                            }
                        }

                        @Override
                        public void onDevicesCleared(int result) {

                        }
                    });
                }
            }

            @Override
            public void onDeviceDetailsCleared(boolean result) {

            }
        });
    }

    public void getAllRememberedDevices(RememberedDevicesCallback rememberedDevicesCallback){
        SimpleFilter allFilter = new SimpleFilter();

        getRememberedDevices(allFilter, rememberedDevicesCallback);
    }

    public List<Device> getConnectedDevices() {
        return (List<Device>)getConnectedDevices(Device.class);
    }

    public <D extends Device> List<D> getConnectedDevices(Class<D> deviceClass) {
        List<D> connectedDevices = new ArrayList<>();

        // Keys are copied first, so iteration works on a snapshot of the map's key set.
        ArrayList<String> keys = new ArrayList<>(mConnectedDevices.keySet());
        for (String key : keys) {
            DeviceConnection connection = mConnectedDevices.get(key);
            if (connection.isConnected() && deviceClass.isInstance(connection.getDevice())) {
                connectedDevices.add((D) connection.getDevice());
            }
        }

        // When nothing matches, the shared immutable empty list is returned, and callers must not
        // add to it.
        if (connectedDevices.isEmpty()) {
            return Collections.emptyList();
        }

        return connectedDevices;
    }

    public List<DeviceActionItem> getDeviceActionItems(Device device){
        if (device == null){
            DeviceLog.error("Device was null");
            return Collections.emptyList();
        }

        // A new DAO is built on every call, over the same database held by this manager.
        DeviceActionDao deviceActionDao = new DeviceActionDao(mDeviceConfigDatabase);

        return deviceActionDao.getActionItemsForDevice(device.getAddress());
    }

    public void getDeviceActionItems(Device device, final DeviceActionItemCallback callback){
        if (device == null || callback == null){
            DeviceLog.error("One of the parameters is null");

            return;
        }

        DeviceActionDao deviceActionDao = new DeviceActionDao(mDeviceConfigDatabase);

        deviceActionDao.getActionItemsForDevice(device.getAddress(), new DeviceActionDao.GetActionItemsCallback() {
            @Override
            public void onActionItemsRetrievedForDevice(List<DeviceActionItem> deviceActionItems) {
                callback.onActionItemsRetrievedForDevice(deviceActionItems);
            }
        });
    }


    /**
     * The device must not be null, because its address is read before the lookup.
     */
    public void getDevicePlatform(Device device, final DevicePlatformCallback callback) {
        deviceDao.getDevice(device.getAddress(), new DeviceDao.DeviceRetrievalCallback() {
            @Override
            public void onDeviceRetrieved(DeviceSpec deviceSpec) {
                if (deviceSpec != null) {
                    callback.onDevicePlatformRetrieved(deviceSpec.getType());
                } else {
                    callback.onDevicePlatformNotRetrieved();
                }
            }

            @Override
            public void onDevicesRetrieved(List<DeviceSpec> deviceSpecs) {

            }


        });
    }

    /**
     * Generate a device that matches this filter and then stuff it into a new DiscoveryResult.
     * Will create devices via pluggable device modules registered with the Device Manager.
     * If no modules can create a device the DiscoveryResult will have the given device.
     *
     * @param discoveryResult containing only a Device
     * @param filter to create result for
     * @return a new discovery result with the right device in it
     **/
    public DiscoveryResult getFilteredDiscoveryResult(DiscoveryResult discoveryResult,  Device device, DeviceFilter filter) {
        Device scannedDevice = createFilteredDevice(filter, device);
        return new DiscoveryResult(scannedDevice, discoveryResult.getRssi());
    }

    public Provider getProvider() {
        return provider;
    }

    public List<Device> getRememberedDevices() {
        DeviceFilter allFilter = new SimpleFilter();

        return getRememberedDevices(allFilter);
    }

    /**
     * A null filter matches everything, because a fresh SimpleFilter is used in its place.
     */
    public List<Device> getRememberedDevices(DeviceFilter filter) {
        List<Device> rememberedDevices = new ArrayList<>();

        DeviceFilter deviceFilter;
        if (filter == null) {
            deviceFilter = new SimpleFilter();
        } else {
            deviceFilter = filter;
        }

        // Every call re-reads the database and rebuilds the devices. Entries that were remembered
        // only in memory stay in the result as well.
        List<DeviceSpec> deviceList = deviceDao.getDevices();

        createDevicesFromDatabase(deviceList);

        for (Device currentDevice : mKnownDevices.values()) {
            if (deviceFilter.isMatch(currentDevice)) {
                rememberedDevices.add(currentDevice);
            }
        }

        return rememberedDevices;
    }

    public void getRememberedDevices(final DeviceFilter filter, final RememberedDevicesCallback rememberedDevicesCallback) {
        if (filter == null || rememberedDevicesCallback == null) {
            DeviceLog.error("The Filter or Callback sent to the method was null");
            return;
        }

        deviceDao.getDevices(new DeviceDao.DeviceRetrievalCallback() {
            @Override
            public void onDeviceRetrieved(DeviceSpec deviceSpec) {

            }

            @Override
            public void onDevicesRetrieved(List<DeviceSpec> deviceList) {
                createDevicesFromDatabase(deviceList);

                // The synchronous overload runs here, so the database is read a second time on the
                // thread that delivers this callback.
                rememberedDevicesCallback.onDevicesRetrieved(DeviceManager.this.getRememberedDevices(filter));
            }
        });
    }

    public boolean isConnected(Device device) {
        boolean isConnected = false;

        if (device != null) {
            String address = device.getAddress();
            if (address != null) {
                DeviceConnection connection = mConnectedDevices.get(address);
                if (connection != null) {
                    isConnected = connection.isConnected();
                }
            }
        }

        return isConnected;
    }

    /**
     * Check to see if a device is among the known (remembered) devices.
     *
     * @param device the device
     * @return true if the device's address is a known device.
     */
    public boolean isRememberedDevice(Device device) {
        if (device == null) {
            DeviceLog.error(TAG + " isRememberedDevice: Device is NULL");
            return false;
        }

        // Membership is judged by address only, so a different instance with the same address
        // counts as remembered.
        return mKnownDevices.containsKey(device.getAddress());
    }

    /**
     * Processes a scanned device and reports it to the discovery callback
     * as discovered or updated.
     *
     * @param discoveryResult the raw scan result
     */
    @Override
    public void onDeviceFound(DiscoveryResult discoveryResult, DeviceFilter deviceFilter) {
        // The found-device map is created lazily on the first result and cleared at the start of
        // each scan.
        if (mFoundDevices == null) {
            mFoundDevices = new HashMap<>();
        }

        // The module-built result is created before the range check, and its RSSI is the one that
        // gets checked.
        final DiscoveryResult tmpDiscoveryResult = getFilteredDiscoveryResult(discoveryResult, discoveryResult.getDevice(), deviceFilter);

        if (rssiIsInRange(tmpDiscoveryResult)) {

            // Results are keyed by the raw device's address. The first in-range sighting reports
            // discovered, and every later one reports updated.
            if (!mFoundDevices.containsKey(discoveryResult.getDevice().getAddress())) {

                mFoundDevices.put(discoveryResult.getDevice().getAddress(), discoveryResult.getDevice()); // saved found device

                if (mDiscoveryCallback != null) {
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The callback is checked again on the executor, because it may have
                            // changed between posting and running.
                            if (mDiscoveryCallback != null) {
                                mDiscoveryCallback.onDeviceDiscovered(tmpDiscoveryResult);
                            }
                        }
                    });
                }
            } else { // device is already found

                DeviceLog.debug("DEVICE UPDATED: " + discoveryResult.getDevice().getName()
                        + " address: " + discoveryResult.getDevice().getAddress() + " rssi: " + discoveryResult.getRssi());

                if (mDiscoveryCallback != null) {
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (mDiscoveryCallback != null) {
                                mDiscoveryCallback.onDeviceUpdated(tmpDiscoveryResult);
                            }
                        }
                    });
                }
            }
        } else { // rssi NOT in range
            // Out-of-range readings are only passed on for devices already found. They carry the
            // raw device with the RSSI cleared; new devices out of range are dropped silently.
            if (mFoundDevices.containsKey(discoveryResult.getDevice().getAddress())) { // device is already known, report it without rssi

                final DiscoveryResult newResultWithoutRSSI = new DiscoveryResult(discoveryResult.getDevice(), null);
                if (mDiscoveryCallback != null) {
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (mDiscoveryCallback != null) {
                                mDiscoveryCallback.onDeviceUpdated(newResultWithoutRSSI);
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onScanFailed(ScanFailure scanFailure) {
        // The scan is marked stopped before the callback runs, so the callback can start a new
        // scan.
        mScanStarted = false;
        // This call is made directly on the scanner's thread, not through the callback executor.
        mDiscoveryCallback.onScanFailed(scanFailure);
    }

    /**
     * "Refresh" a device by returning a new instance of the underlying type.
     *
     * This uses a new instance of a device (provided you refresh after a scan)
     * to update a known device with new service uuids.
     *
     * Do it while connected.
     *
     * Call this method WHILE CONNECTED to a device.
     * If its a bike sync with the bike to populate services.
     *
     * @param device the device you want to refresh that contains new service UUIDS.
     * @return the refereshed device with new service UUIDs.
     */
    public Device refreshDevice(Device device) {

        if (device == null) {
            DeviceLog.error("%s refreshDevice device is null", TAG);
            return null;
        }

        // A new instance is built through the modules from address, name and type, and the serial
        // number is carried over by hand.
        Device retVal =  createDevice(device.getAddress(), device.getName(), device.getType());
        if (retVal != null) {
            retVal.setSerialNumber(device.getSerialNumber());
        }
        return retVal;
    }

    /**
     * "Refresh" a device by returning a new instance of the underlying type.
     *
     * This uses a new instance of a device (provided you refresh after a scan)
     * to update a known device with new service uuids.
     *
     * Call this method WHILE CONNECTED to a device.
     * If its a bike sync with the bike to populate services.
     *
     * @return the refereshed device with new service UUIDs.
     */
    public Device refreshDevice(String address) {

        if (address == null || address.isEmpty()) {
            DeviceLog.error("%s refreshDevice address is null", TAG);
            return null;
        }

        Device fetchedDevice = mKnownDevices.get(address);
        if (fetchedDevice == null) {
            DeviceLog.error("%s refreshDevice %s is not a known device", TAG, address);
            return null;
        }

        Device refreshedDevice = refreshDevice(fetchedDevice);

        if (refreshedDevice != null) {
            // The cached device is only replaced when the refresh produced one. On failure, the
            // old instance stays cached.
            mKnownDevices.put(address, refreshedDevice);
        }

        return refreshedDevice;
    }

    public void rememberDevice(final Device device, final List<DeviceService> deviceServiceList, final RememberDeviceCallback callback) {

        if (callback == null) {
            DeviceLog.error("Callback sent to the method was null");
            return;
        }

        // A null device is reported on the executor, with onFail receiving null.
        if (device == null){
            mCallbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    DeviceLog.error("%s1:%s2", TAG, "rememberDevice: Device is NULL");
                    callback.onFail(device);
                }
            });
            return;
        }

        deviceDao.insertDevice(device.getName(), device.getAddress(), device.getType(), device.getSerialNumber(), new DeviceDao.DeviceAddedCallback() {
            @Override
            public void onDeviceInserted(boolean didInsert, String deviceName, String deviceAddress, int deviceType, String serialNumber) {

                // A failed insert calls onFail and stops there. No services are stored and the
                // device is not cached.
                if (didInsert) {

                    DeviceLog.debug("%s Device %s Persisted", TAG, deviceAddress);

                } else {
                    callback.onFail(device);

                    DeviceLog.error("%s Unable to remember Device %s", TAG, deviceAddress);
                    return;
                }

                if (deviceServiceList != null && deviceServiceList.size() > 0) {
                    deviceServiceDao.insertDeviceDetails(device.getAddress(), deviceServiceList, new DeviceServiceDao.DeviceServiceInsertionCallback() {
                        @Override
                        public void onDeviceDetailsInserted(boolean success, String address) {
                            if (success) {
                                callback.onSuccess(device);
                            } else {
                                callback.onFail(device);
                                DeviceLog.error("%s Unable to remember Device Services", TAG);
                            }
                        }

                        @Override
                        public void onDeviceDetailInserted(boolean success, String address, String serviceName, String manufacturerID,
                                                           String serviceUUID, String overflowServiceUUID, String solicitedServiceUUID) {
                        }
                    });
                } else {
                    callback.onSuccess(device);
                }

                // The device is cached here once its row is inserted, whatever the services insert
                // result is, and before the services insert has finished.
                mKnownDevices.put(device.getAddress(), device);
            }
        });
    }

    public boolean rememberDevice(Device device) throws DatabaseNotInitializedException {
        return rememberDevice(device, null);
    }

    /**
     * Remember a device, including its unique services.
     *
     * @param device the device to remember
     * @param deviceServiceList the device service list
     * @return true if the device was successfully persisted.
     * @throws DatabaseNotInitializedException
     */
    public boolean rememberDevice(Device device, List<DeviceService> deviceServiceList) throws DatabaseNotInitializedException {

        if (device == null) {
            DeviceLog.error("%s1:%s2", TAG, "rememberDevice: Device is NULL");

            return false;
        }

        // The device row is written before its services. If a service insert fails, the row stays
        // persisted but the device is not cached in memory.
        deviceDao.insertDevice(new DeviceSpec(device.getName(), device.getAddress(), device.getType(), device.getSerialNumber()));

        DeviceLog.debug("%s Device %s Persisted", TAG, device.getAddress());

        if (deviceServiceList != null && deviceServiceList.size() > 0) {
            for (DeviceService currentDeviceService : deviceServiceList) {
                boolean deviceDetailValue = deviceServiceDao.insertDeviceDetail(device.getAddress(),
                        currentDeviceService.getServiceName(),
                        currentDeviceService.getManufacturerId(),
                        currentDeviceService.getServiceUuid(),
                        currentDeviceService.getOverflowServiceId(),
                        currentDeviceService.getSolicitedServiceUuid());

                if (!deviceDetailValue) {
                    DeviceLog.error("%s Unable to remember Device Service %s", TAG, currentDeviceService.getServiceName());
                    return false;
                }

                DeviceLog.debug("%s Device Service %s Persisted", TAG, currentDeviceService.getServiceName());
            }
        }

        // The device is cached only after the device and all its services were written.
        mKnownDevices.put(device.getAddress(), device);

        DeviceLog.info("%s1:%s2", TAG, "Added rememberDevice: " + device.getName() + " " + device.getAddress());

        return true;
    }

    public int removeActionItemFromDevice(Device device, DeviceActionItem actionItem){
        if (device == null || actionItem == null){
            DeviceLog.error("One of the parameters is null");

            // -1 signals a null argument; any other value is whatever the DAO returns.
            return -1;
        }

        DeviceActionDao deviceActionDao = new DeviceActionDao(mDeviceConfigDatabase);

        return deviceActionDao.deleteActionItem(device.getAddress(), actionItem);
    }

    public void removeActionItemFromDevice(Device device, DeviceActionItem actionItem, final RemoveActionItemFromDeviceCallback removeActionItemFromDeviceCallback){
        if (device == null || actionItem == null || removeActionItemFromDeviceCallback == null){
            DeviceLog.error("One of the parameters is null");

            return;
        }

        DeviceActionDao deviceActionDao = new DeviceActionDao(mDeviceConfigDatabase);

        deviceActionDao.deleteActionItem(device.getAddress(), actionItem, new DeviceActionDao.ActionItemDeletedCallback() {
            @Override
            public void onActionItemDeletedForDevice(int result) {
                removeActionItemFromDeviceCallback.onActionItemDeletedForDevice(result);
            }
        });
    }

    public int removeAllActionItemsFromDevice(Device device){
        if (device == null){
            DeviceLog.error("The device was null");

            return -1;
        }

        DeviceActionDao deviceActionDao = new DeviceActionDao(mDeviceConfigDatabase);

        return deviceActionDao.deleteAllActionItemsForDevice(device.getAddress());
    }

    public void removeAllActionItemsFromDevice(Device device, final RemoveAllActionItemsFromDeviceCallback removeAllActionItemsFromDeviceCallback){
        if (device == null || removeAllActionItemsFromDeviceCallback == null){
            DeviceLog.error("The device or callback was null");

            return;
        }

        DeviceActionDao deviceActionDao = new DeviceActionDao(mDeviceConfigDatabase);

        deviceActionDao.deleteAllActionItemsForDevice(device.getAddress(), new DeviceActionDao.ActionItemDeletedCallback() {
            @Override
            public void onActionItemDeletedForDevice(int result) {
                removeAllActionItemsFromDeviceCallback.onAllActionItemsDeletedForDevice(result);
            }
        });
    }

    /**
     * Call this to stop device the discoveryCallback process at any point.
     */
    public boolean stopDiscovery() {
        // Stopping locks the manager, the same lock discoverDevice takes, so a stop and a new
        // start cannot overlap.
        synchronized (this) {
            if (mScanStarted) {
                // The timeout is cancelled even if the stop below fails.
                cancelScanTimeout();
                boolean stopped = false;

                if (scannerInProgress == null) {
                    DeviceLog.error(Arrays.asList(LogTags.GENERAL), TAG, "Cannot stop scan, scanner does not exist");
                    return false;
                }

                scannerInProgress.setDeviceScanCallback(this);
                stopped = scannerInProgress.stopScan();

                // State is only reset if the scanner confirms the stop. If it fails, the scan
                // still counts as running, so a later call can retry.
                if (stopped) {
                    scannerInProgress = null;
                    mScanStarted = false;
                    if (mDiscoveryCallback != null) {
                        mDiscoveryCallback.onScanStopped();
                    }
                }
                return stopped;
            }
        }
        // Stopping when no scan is running counts as success.
        return true;
    }

    /**
     * Builder class for Device Manager.
     * <p/>
     * Retrieve a reference to your device manager via the callback supplied in this Builder.
     * In order to make use of the {@link DeviceManager} you must add at least one
     * {@link DeviceModule} that is appropriate to the devices you wish to manage.
     */
    public static class Builder {

        /**
         * One single-thread scheduler is shared by every builder that lacks a provider executor,
         * so all their scan timeouts run one at a time.
         */
        private static final ScheduledExecutorService DEFAULT_EXEC_SERVICE = new ScheduledThreadPoolExecutor(1);

        private final Context mContext;
        protected BleModule defaultBleModule;
        List<DeviceModule> mModules = null;
        private DeviceManagerCallback mCallback;
        private Executor mExecutor;
        private AnalyticsCallback analyticsCallback;
        private ScheduledExecutorService mScanTimeoutExecutor;
        private Provider mProvider;
        Map<String, Device> mKnownDevices;
        private ConnectionStateCallback connectionStateCallback;

        protected DeviceConfigurationDatabase mDeviceConfigDatabase;

        protected DeviceDao mDeviceDao;
        protected DeviceServiceDao mDeviceServiceDao;

        private UacfClientEventsCallback uacfClientEventsCallback;

        /**
         * @param context An instance of the Android application context.
         */
        public Builder(Context context) {
            // The application context is kept so the manager does not hold on to an Activity.
            mContext = context.getApplicationContext();
            // The database instance, and the DAOs built over it, are created here at construction,
            // before build is called.
            mDeviceConfigDatabase = DeviceConfigurationDatabase.getInstance(mContext);
            mDeviceDao = new DeviceDao(mDeviceConfigDatabase);
            mDeviceServiceDao = new DeviceServiceDao(mDeviceConfigDatabase);
        }

        /**
         * A device module that you wish to add to you device manager.
         *
         * @param module - A module to add to the device manager.
         * @return - A reference to the current builder, so you can continue building.
         */
        public Builder addModule(DeviceModule module) {
            if (mModules == null) {
                mModules = new ArrayList<>();
            }
            mModules.add(module);
            return this;
        }

        /**
         * Creates a new {@link DeviceManager}.
         */
        public DeviceManager build() {
            if (analyticsCallback == null) {
                analyticsCallback = new AnalyticsCallback() {
                    @Override
                    public void trackEvent(String type, Map<String, Object> attributes) {
                    }
                };
                DeviceLog.info("No AnalyticsCallback so we created a stub one to avoid NPEs");
            }

            if (uacfClientEventsCallback == null) {
                uacfClientEventsCallback = new UacfClientEventsCallback() {

                    @Override
                    public void reportEvent(String key, Object event) {

                    }

                    @Override
                    public void reportEvent(String key, Object event, Date timeStamp) {

                    }
                };
                DeviceLog.info("No UacfClientEventsCallback so we created a stub one to avoid NPEs");
            }

            if (connectionStateCallback == null) {
                connectionStateCallback = new ConnectionStateCallback() {
                    @Override
                    public void updateConnectionState(String deviceAddress, int status, int connectedStatus) {

                    }

                    @Override
                    public void onStatusChanged(DeviceConnection deviceConnection, int statusCode, DeviceCallbackException e) {

                    }

                    @Override
                    public void onFeaturesDiscovered(DeviceConnection deviceConnection, DeviceCallbackException e) {

                    }
                };
                DeviceLog.info("No ConnectionStateCallback so we created a stub one to avoid NPEs");
            }

            if (mProvider == null) {
                mProvider = new Provider(mContext);
            }
            if (mExecutor == null) {
                mExecutor = new Provider.MainThreadExecutor();
            }

            // With no modules added, a BLE module is the only one.
            if (mModules == null) {
                mModules = new ArrayList<>();
                mModules.add(new BleModule(mContext));
            }

            // The provider's timeout executor is preferred, and the shared default is used only if
            // it returns null.
            if (mProvider != null) {
                mScanTimeoutExecutor = mProvider.getScanTimeoutExecutor();
            }
            if (mScanTimeoutExecutor == null) {
                mScanTimeoutExecutor = DEFAULT_EXEC_SERVICE;
            }

            // This fallback BLE module is separate from any module in mModules and is only used
            // for types 2 and 3 in createDevice.
            if (defaultBleModule == null){
                defaultBleModule = new BleModule(mContext);
            }

            // The init callback runs synchronously inside build, before build returns the same
            // instance.
            DeviceManager deviceManager = new DeviceManager(this);
            if (mCallback != null) {
                mCallback.onDeviceManagerInitialized(deviceManager);
            }
            return deviceManager;
        }

        public DeviceConfigurationDatabase getDeviceConfigurationDatabase(){
            return mDeviceConfigDatabase;
        }

        public Provider getProvider() {
            return mProvider;
        }

        /**
         * Set an {@link AnalyticsCallback}
         *
         * @param analyticsCallback the analytics collaborator/callback
         * @return the device collaborator/builder
         */
        public Builder setAnalyticsCallback(AnalyticsCallback analyticsCallback) {
            this.analyticsCallback = analyticsCallback;
            return this;
        }

        /**
         * Set a {@link DeviceManagerCallback} to receive the Device Manager instance
         * when it is ready.
         * <p/>
         * This is the same instance returned by {@link #build()}
         *
         * @param callback A callback that will receive a device manager instance.
         * @return The builder for chaining.
         */
        public Builder setCallback(DeviceManagerCallback callback) {
            this.mCallback = callback;
            return this;
        }

        /**
         * Set a {@link UacfClientEventsCallback} that can be used to report various errors / anomalies.
         *
         * @param uacfClientEventsCallback the events callback
         * @return the builder for chaining
         */
        @Deprecated
        public Builder setClientEventsCallbacks(UacfClientEventsCallback uacfClientEventsCallback) {
            this.uacfClientEventsCallback = uacfClientEventsCallback;
            return this;
        }

        /**
         * Set the ConnectionStateCallack object to receive the state of the device.
         *
         * @param connectionStateCallback the callback receive device messages.
         * @return the builder for chaining
         */
        public Builder setConnectionStateCallback(final ConnectionStateCallback connectionStateCallback) {
            this.connectionStateCallback = connectionStateCallback;

            return this;
        }

        /**
         * If you want to specify the executor that will be used for all
         * {@link DeviceCallback} and {@link DiscoveryCallback} instances.
         *
         * @param executor The executor to use when calling callbacks
         * @return The builder for chaining.
         */
         public Builder setExecutor(Executor executor) {
            this.mExecutor = executor;
            return this;
        }

        public Builder setKnownDevices(Map<String, Device> knownDevices) {
            this.mKnownDevices = knownDevices;
            return this;
        }

        /**
         * This is the handler that is used for ALL callbacks.
         * If you make this reference to your views etc, they will be thread safe but you
         * will need to make sure the reference does not leak.
         * <p/>
         * Just hold a weak reference, then only post the messages when the reference
         * is not null.
         *
         * @param mainHandler The handler to post callbacks with
         * @return the builder for chaining
         */
        @Deprecated
        public Builder setMainHandler(final Handler mainHandler) {
            // Every callback is posted to the handler, so they run on that handler's looper
            // thread. A later setExecutor replaces this.
            this.mExecutor = new Executor() {
                @Override
                public void execute(Runnable command) {
                    mainHandler.post(command);
                }
            };
            return this;
        }

        /**
         * Set a custom {@link Provider}, e.g. to supply your own {@link DeviceScanner}.
         *
         * @param provider the provider to use.
         * @return the builder for chaining
         */
        public Builder setProvider(final Provider provider) {
            this.mProvider = provider;
            return this;
        }
    }
}
