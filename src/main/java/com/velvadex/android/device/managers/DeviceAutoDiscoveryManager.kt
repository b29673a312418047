/*
 * Runs Bluetooth LE scans that find Atlas shoe devices and report them to the rest of the app. The
 * auto-detect path works like this: a coroutine task checks Bluetooth, location services and fine
 * location permission, then builds one AtlasFilterDiscoveryCallback and passes it to
 * autoDetectManager. That callback combines a never-matching scan-state listener, a timed Atlas
 * auto-detect filter and an address filter for remembered devices. An auto-detected device
 * triggers a gear lookup, whose result either notifies registered listeners or disconnects the
 * device. beginDeviceScan runs a separate low-power discovery that feeds found devices to
 * sensorDataEmitter; shouldRespondToAutoDetectScanResults and the task field are shared across
 * these paths.
 */
package com.velvadex.android.device.managers

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.velvadex.android.R
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.device.BluetoothDebugUtil
import com.velvadex.android.device.LocationPermissionLevel
import com.velvadex.android.device.atlas.AtlasLookupCallback
import com.velvadex.android.device.atlas.ShoeGearLookupTask
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager
import com.velvadex.android.device.autodetect.AutoDetectCallback
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.sensor.SensorDataEmitter
import com.velvadex.android.sensor.btle.BtleDescriptor
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.control.autoDetect.AtlasAutoDetectCallback
import com.ua.qualevel.control.autoDetect.AtlasAutoDetectDeviceFilter
import com.ua.qualevel.control.autoDetect.AtlasAutoDetectManager
import com.ua.qualevel.control.autoDetect.AtlasAutoDetectScanCache
import com.ua.qualevel.control.autoDetect.AtlasFilterDiscoveryCallback
import com.ua.qualevel.control.scan.AtlasScanManager
import com.ua.belrefen.common.AtlasV2DeviceFilter
import com.ua.belrefen.common.AtlasV2Module
import com.ua.belrefen.common.AtlasV2XDeviceFilter
import com.ua.belrefen.common.AtlasV2XModule
import com.ua.dalnelia.Device
import com.ua.dalnelia.DeviceFilter
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.DeviceManager
import com.ua.dalnelia.DeviceOrFilter
import com.ua.dalnelia.DiscoveryCallback
import com.ua.dalnelia.DiscoveryResult
import com.ua.dalnelia.DiscoverySettings
import com.ua.dalnelia.PreScanFilter
import com.ua.dalnelia.ScanFailure
import com.ua.dalnelia.ScanPower
import com.ua.dalnelia.SimpleFilter
import com.ua.dalnelia.TimeoutFilter
import com.ua.dalnelia.ble.BleDevice
import com.ua.dalnelia.ble.scan.AddressFilter
import java.util.concurrent.CopyOnWriteArraySet

class DeviceAutoDiscoveryManager(
    private val baseDeviceManager: DeviceManager,
    private val atlasScanManager: AtlasScanManager,
    private val autoDetectManager: AtlasAutoDetectManager,
    private val atlasFirmwareUpdateManager: AtlasFirmwareUpdateManager,
    private val appContext: Context,
    private val systemSettings: SystemSettings,
    private val recordTimer: RecordTimer,
    private val dispatcherProvider: DispatcherProvider,
    private val sensorDataEmitter: SensorDataEmitter
) {
    /**
     * Callback of the discovery started by the latest beginDeviceScan; each call replaces it, and
     * MyDeviceDiscoveryCallback.cancel sets it back to null.
     */
    var deviceDiscoveryCallback: MyDeviceDiscoveryCallback? = null
    /**
     * Created only by the first addAutoDetectFilters call; until then it is null, so
     * disconnectAutoDetectedDevices does nothing.
     */
    var atlasAutoDetectCallback: DeviceDiscoveryAtlasAutoDetectCallback? = null

    /**
     * Written only by AutoDetectAndConnectScanListener, so it tracks the auto-detect scan and not
     * the scan started by beginDeviceScan.
     */
    private var _isScanning = false
    val isScanning: Boolean
        get() = _isScanning
    /**
     * Cleared on first use and never set back, so the auto-detect filter and its callback are
     * built once per manager instance.
     */
    private var isFirstAutoDetect = true
    /**
     * Non-null while an auto-detect task is pending; a second start request is ignored until this
     * is cleared by completion or cancelAutoDetectAndAutoConnect.
     */
    internal var autoDetectAndAutoConnectToDevicesTask: AutoDetectAndAutoConnectToAvailableDevicesTask? = null
    /**
     * Set to true each time a new task starts and to false on cancel; onDeviceFound ignores
     * devices while it is false.
     */
    private var shouldRespondToAutoDetectScanResults = true  //This allows us to turn off auto detect responses

    /**
     * A copy-on-write set lets listeners be added or removed while notifyAtlasShoeAutoDetected
     * iterates, and it ignores duplicate registrations.
     */
    private var autoDetectCallbacks = CopyOnWriteArraySet<AutoDetectCallback>()

    /**
     * BOND_BONDING is reported as NOT_PAIRED, so a device only counts as PAIRED once bonding has
     * finished; any other value maps to UNKNOWN.
     */
    private fun getBluetoothState(device: BluetoothDevice): BtleDescriptor.BluetoothState {
        val state = device.bondState
        return when (state) {
            BluetoothDevice.BOND_NONE, BluetoothDevice.BOND_BONDING -> BtleDescriptor.BluetoothState.NOT_PAIRED
            BluetoothDevice.BOND_BONDED -> BtleDescriptor.BluetoothState.PAIRED
            else -> BtleDescriptor.BluetoothState.UNKNOWN
        }
    }

    /**
     * Each address is followed by ", ", so the addresses A and B are logged inside the braces as
     * "{A, B, }".
     */
    private fun logAddressList(addressFilter: AddressFilter) {
        val addressList = StringBuilder()
        addressList.append("{")
        val addressIterator = addressFilter.addresses.iterator()
        while (addressIterator.hasNext()) {
            addressList.append(addressIterator.next())
            addressList.append(", ")
        }
        addressList.append("}")

        val addressListSt = appContext.getString(R.string.connection_scan_list, addressList.toString())
        val tags = listOf(LogTags.CONNECTION, LogTags.SCAN, LogTags.BLUETOOTH)
        DeviceLog.info(tags, TAG, addressListSt)
    }

    /**
     * Select Atlas devices
     */
    internal fun addAutoConnectAddressFilters(
            builder: AtlasFilterDiscoveryCallback.Builder,
            connectedDevices: List<Device>?,
            callback: DiscoveryCallback): AtlasFilterDiscoveryCallback.Builder {
        // Builds the filter that lets the scan auto-connect to remembered devices that are not
        // connected yet, limited to the two Atlas module classes.
        val atlasAddrFilter = AddressFilter()

        atlasAddrFilter.addModule(AtlasV2XModule::class.java)
        atlasAddrFilter.addModule(AtlasV2Module::class.java)

        //For devices that haven't been connected
        if (connectedDevices != null && connectedDevices.isNotEmpty()) {
            // Each address from the list is added, so the filter matches only those exact devices.
            for (connectedDevice in connectedDevices) {
                atlasAddrFilter.addAddress(connectedDevice.address)
            }
        } else {
            // A null or empty list adds no addresses and only logs this message.
            val tags = listOf(LogTags.CONNECTION, LogTags.SCAN, LogTags.BLUETOOTH)
            DeviceLog .info(tags, TAG, "Will not scan for HR/Atlas device, already connected or connecting")
        }


        // An empty filter is skipped and the builder comes back unchanged, so no callback pair is
        // registered for it.
        if (!atlasAddrFilter.isEmpty) {
            logAddressList(atlasAddrFilter)
            builder.addFilterCallbackPair(atlasAddrFilter, callback)
        }
        return builder
    }

    fun addAutoDetectCallback(autoDetectCallback: AutoDetectCallback){
        autoDetectCallbacks.add(autoDetectCallback)
    }

    /**
     * Listeners are skipped while a workout is recording; onSuccess checks this too, but the check
     * here also covers direct callers.
     */
    fun notifyAtlasShoeAutoDetected() {
        if (! recordTimer.isRecordingWorkout){
            for (callback in autoDetectCallbacks) {
                callback.onAtlasShoeAutoDetected()
            }
        }
    }

    fun removeAutoDetectCallback(autoDetectCallback: AutoDetectCallback){
        autoDetectCallbacks.remove(autoDetectCallback)
    }

    /**
     * Only the first call adds a filter and callback pair; later calls return the builder
     * unchanged, so atlasAutoDetectCallback keeps its first instance.
     */
    internal fun addAutoDetectFilters(
            builder: AtlasFilterDiscoveryCallback.Builder,
            connectedDevices: List<Device>?): AtlasFilterDiscoveryCallback.Builder {

        if (isFirstAutoDetect) {
            MmfLogger.info(DeviceAutoDiscoveryManager::class.java, "Adding Auto Detect Callback", LogTags.BLUETOOTH, LogTags.SCAN, LogTags.ATLAS)
            isFirstAutoDetect = false

            atlasAutoDetectCallback = DeviceDiscoveryAtlasAutoDetectCallback(deviceManager = baseDeviceManager)
            // Matches a device that passes either the Atlas V2 filter or the V2X filter.
            var deviceFilter = DeviceOrFilter(
                    AtlasV2DeviceFilter(),
                    AtlasV2XDeviceFilter()) as DeviceFilter

            // With a device list, the OR filter is wrapped so that the scan manager and the listed
            // devices also take part in matching; a null list leaves the plain OR filter.
            if (connectedDevices != null) {
                deviceFilter = AtlasAutoDetectDeviceFilter(atlasScanManager, connectedDevices, deviceFilter)
            }
            // The detection filter is bounded by a TimeoutFilter of 60_000, i.e. 60 seconds if the
            // unit is milliseconds.
            builder.addFilterCallbackPair(TimeoutFilter(deviceFilter, 60_000L.toLong()), atlasAutoDetectCallback)
        }
        return builder
    }


    //This turns on auto detect and auto connect to the remembered devices
    fun autoDetectAndAutoConnectToAvailableDevices(rememberedDevices: List<Device>?, unconnectedRememberedDevices: List<Device>?, callback: DiscoveryCallback) {
        // A call made while a task is pending is dropped, even if it passes different device
        // lists.
        if (autoDetectAndAutoConnectToDevicesTask == null) {
            MmfLogger.debug(DeviceAutoDiscoveryManager::class.java, "Starting Auto Detect", LogTags.BLUETOOTH, LogTags.SCAN, LogTags.ATLAS)
            // Responses are re-enabled before the task runs, which undoes the false value left by
            // an earlier cancel.
            shouldRespondToAutoDetectScanResults = true
            autoDetectAndAutoConnectToDevicesTask = AutoDetectAndAutoConnectToAvailableDevicesTask(rememberedDevices, unconnectedRememberedDevices, callback)
            autoDetectAndAutoConnectToDevicesTask?.execute()
        }
    }

    /**
     * Clears and forgets any pending task, then stops auto detect; stopAutoDetect runs even if no
     * task was pending.
     */
    fun cancelAutoDetectAndAutoConnect() {
        autoDetectAndAutoConnectToDevicesTask?.let {
            MmfLogger.debug(DeviceAutoDiscoveryManager::class.java, "Canceling Auto Detect", LogTags.BLUETOOTH, LogTags.SCAN, LogTags.ATLAS)
            it.clear()
            autoDetectAndAutoConnectToDevicesTask = null
        }
        autoDetectManager.stopAutoDetect()
        shouldRespondToAutoDetectScanResults = false  //stop proccessing any auto detect/connect responses
    }

    /**
     * Coroutine task that checks system settings before the scan is set up; both completion paths
     * null the shared field only if it still points to this instance, so a newer task started
     * after a cancel is not wiped out.
     */
    internal inner class AutoDetectAndAutoConnectToAvailableDevicesTask(
        val rememberedDevices: List<Device>?,
        val unconnectedRememberedDevices: List<Device>?,
        val autoConnectionCallback: DiscoveryCallback
    ) : CoroutineTask<Void?, Void?>(dispatcherProvider = dispatcherProvider) {

        private fun logBluetoothAndLocationStatus(
            isBluetoothEnabled: Boolean,
            isLocationEnabled: Boolean,
            locationPermissionLevel: LocationPermissionLevel
        ) {
            val bluetoothStatus = if (isBluetoothEnabled) "Enabled" else "Disabled"
            val locationStatus = if (isLocationEnabled) "Enabled" else "Disabled"

            val bluetoothStatusSt = appContext.getString(R.string.connection_bt_check, bluetoothStatus)
            val locationStatusSt = appContext.getString(R.string.connection_loc_check, locationStatus, locationPermissionLevel.name)


            val tags = arrayOf(LogTags.SCAN, LogTags.CONNECTION, LogTags.BLUETOOTH)
            val tagsLoc = arrayOf(LogTags.SCAN, LogTags.CONNECTION)
            MmfLogger.info(AutoDetectAndAutoConnectToAvailableDevicesTask::class.java, bluetoothStatusSt, *tags)
            MmfLogger.info(AutoDetectAndAutoConnectToAvailableDevicesTask::class.java, locationStatusSt, *tagsLoc)
        }
        /**
         * Reads Bluetooth state, location permission level and location service state once, logs
         * them, and builds the scan only when all three allow it.
         */
        override suspend fun doWork(value: Void?): Void? {
            BluetoothDebugUtil.logBluetoothDebug(appContext)

            val isBluetoothEnabled = systemSettings.isBluetoothEnabled
            val locationPermissionLevel = systemSettings.currentLocationPermissionLevel

            val isLocationServiceEnabled = systemSettings.isLocationServiceEnabled

            logBluetoothAndLocationStatus(isBluetoothEnabled = isBluetoothEnabled, isLocationEnabled = isLocationServiceEnabled, locationPermissionLevel = locationPermissionLevel)

            // Auto detect and auto connect need location services, Bluetooth and fine location permission
            if (!isLocationServiceEnabled || !isBluetoothEnabled || locationPermissionLevel != LocationPermissionLevel.FINE) {
                MmfLogger.error(AutoDetectAndAutoConnectToAvailableDevicesTask::class.java, "Location or Bluetooth is disabled, or not enough permissions", LogTags.SCAN, LogTags.CONNECTION, LogTags.BLUETOOTH)
                // Returns without building filters or starting any scan when a requirement is
                // missing.
                return null
            }

            autoDetectAndConnectToDevices(rememberedDevices, unconnectedRememberedDevices, autoConnectionCallback)
            return null
        }

        override fun onSuccess(value: Void?) {
            clear()
            // Identity check: after cancel and restart, the field may hold a newer task that must
            // stay in place.
            if (autoDetectAndAutoConnectToDevicesTask === this) autoDetectAndAutoConnectToDevicesTask = null
        }

        override fun onError(e: Exception) {
            MmfLogger.error(DeviceAutoDiscoveryManager::class.java, "Error auto connecting", e, LogTags.AUTO_DETECT)
            clear()
            if (autoDetectAndAutoConnectToDevicesTask === this) autoDetectAndAutoConnectToDevicesTask = null
        }
    }

    /**
     * Builds the filter and callback pairs in a fixed order (scan-state listener, auto detect,
     * then auto-connect addresses) and starts the prerecord auto detect with the combined
     * callback.
     */
    internal fun autoDetectAndConnectToDevices(rememberedDevices: List<Device>?, unconnectedRememberedDevices: List<Device>?, autoConnectionCallback: DiscoveryCallback) {
        val builder = AtlasFilterDiscoveryCallback.Builder()

        // NoFilter matches no device, so this listener only acts through its scan lifecycle
        // callbacks, which keep _isScanning up to date.
        builder.addFilterCallbackPair(NoFilter(), AutoDetectAndConnectScanListener())

        //  Hackney/Atlas devices auto detecting
        addAutoDetectFilters(builder, rememberedDevices)

        //  Add address filter to our list of un-connected, remembered devices
        addAutoConnectAddressFilters(builder, unconnectedRememberedDevices, autoConnectionCallback)

        val matchCallback = builder.build()

        // With at least one filter, the combined callback starts prerecord auto detect; otherwise
        // only an error is logged and no scan starts.
        if (matchCallback.deviceFilters.isNotEmpty()) {
            MmfLogger.info(
                DeviceAutoDiscoveryManager::class.java,
                "Scan will start with ${matchCallback.deviceFilters.size} filter(s)",
                *arrayOf(LogTags.BLUETOOTH, LogTags.CONNECTION)
            )

            autoDetectManager.startPrerecordAutoDetect(matchCallback)
        } else {
            MmfLogger.error(DeviceAutoDiscoveryManager::class.java, "Will not auto detect. There are no filters.", LogTags.BLUETOOTH, LogTags.SCAN, LogTags.ATLAS)
        }
    }

    /**
     * Discovery results are ignored here; only scan start, stop and failure change _isScanning.
     */
    inner class AutoDetectAndConnectScanListener: DiscoveryCallback{
        override fun onDeviceDiscovered(result: DiscoveryResult) {

        }
        override fun onDeviceUpdated(result: DiscoveryResult) {

        }
        override fun onScanFailed(failure: ScanFailure) {
            _isScanning = false
        }
        override fun onScanStarted() {
            _isScanning = true
        }
        override fun onScanStopped() {
            _isScanning = false
        }
    }

    /**
     * Delegates to the auto-detect callback, which clears the scan cache and disconnects the last
     * auto-detected device, if one exists.
     */
    fun disconnectAutoDetectedDevices() {
        atlasAutoDetectCallback?.disconnectAutoDetectDevice()
    }

    /**
     * Starts a standalone discovery with the given filters; results go to a new
     * MyDeviceDiscoveryCallback that passes found devices to sensorDataEmitter.
     */
    fun beginDeviceScan(deviceFilter: DeviceFilter, preScanFilter: PreScanFilter) {
        MmfLogger.info(DeviceAutoDiscoveryManager::class.java, " beginDeviceScan filter = [" + deviceFilter.toString() + "], autoConnect = [" + R.string.autoConnect + "]")

        // Any previous callback is dropped before a new one is created, so the field always points
        // to the latest scan's callback.
        if (deviceDiscoveryCallback != null) {
            //cancel old one
            deviceDiscoveryCallback!!.cancel()
            deviceDiscoveryCallback = null
        }
        deviceDiscoveryCallback = MyDeviceDiscoveryCallback()
        // The scan uses a timeout of SCAN_TIMEOUT (15000, converted to Long), the caller's filters
        // and low scan power.
        val scanSettings: DiscoverySettings = DiscoverySettings.Builder()
            .setTimeout(SCAN_TIMEOUT.toLong())
            .setFilter(deviceFilter)
            .setPreScanFilter(preScanFilter)
            .setScanPower(ScanPower.LOW_POWER)
            .build()
        baseDeviceManager.discoverDevice(deviceDiscoveryCallback, scanSettings)
    }

    fun stopDeviceScan() {
        MmfLogger.info(DeviceAutoDiscoveryManager::class.java,  " stopDeviceScan ")
        // Stops discovery on baseDeviceManager.
        baseDeviceManager.stopDiscovery()
    }

    /**
     * Filter that rejects every device; used only to attach AutoDetectAndConnectScanListener for
     * its scan events.
     */
    internal inner class NoFilter : SimpleFilter() {
        override fun isMatch(device: Device?): Boolean {
            return false
        }
    }


    /**
     * The discovery callback for all the devices
     */
     inner class MyDeviceDiscoveryCallback : DiscoveryCallback {
        /**
         * Latest discovery result for each device address; a newer result for the same address
         * replaces the older one.
         */
        private val deviceMap = hashMapOf<String, DiscoveryResult>()

        /**
         * Results without a device are ignored; otherwise the result is stored and a
         * BtleDescriptor is built from the device, its Bluetooth handle, its name and its bond
         * state, then emitted.
         */
        override fun onDeviceDiscovered(result: DiscoveryResult) {

            result.device?.let {
                //  The address of a device can change at any time, so results are keyed by the current address.
                deviceMap[it.address] = result

                //When this is found, set it on an internal data emitter.
                val descr = BtleDescriptor()
                descr.setDevice(it)
                // Scan results come from the BLE module, so each device is a BleDevice.
                val device = (it as BleDevice).bluetoothDevice
                descr.setBluetoothDevice(device)
                descr.setName(it.name)

                // Bond state at discovery time; a device still bonding is reported as NOT_PAIRED.
                descr.setState(getBluetoothState(device))

                sensorDataEmitter.updateBTLEDeviceFound(descr)
            }
        }

        /**
         * Updates only refresh the stored result; nothing new is sent to sensorDataEmitter.
         */
        override fun onDeviceUpdated(result: DiscoveryResult) {
            result.device?.let {
                deviceMap[it.address] = result
            }
        }

        override fun onScanFailed(failure: ScanFailure) {
            MmfLogger.debug(DeviceAutoDiscoveryManager::class.java, "- Scan failed failure = [$failure]")
            // Only NOT_ENABLED is reported to sensorDataEmitter as a Bluetooth error; every other
            // failure is just logged.
            if(failure == ScanFailure.NOT_ENABLED){
                sensorDataEmitter.updateSensorBTError()
            }
        }

        override fun onScanStarted() {
            MmfLogger.debug(DeviceAutoDiscoveryManager::class.java, "- Scan started")
        }

        override fun onScanStopped() {
            MmfLogger.debug(DeviceAutoDiscoveryManager::class.java, "- Scan stopped")
        }

        /**
         * Only clears the outer field; it does not stop the discovery running in
         * baseDeviceManager.
         */
        fun cancel() {
            deviceDiscoveryCallback = null
        }


    }

    /**
     * Bridges auto detect and gear lookup: a found device starts a ShoeGearLookupTask with this
     * object as its result callback, and the lookup result decides between disconnecting and
     * notifying listeners.
     */
    inner class DeviceDiscoveryAtlasAutoDetectCallback(private val deviceManager: DeviceManager) :
            AtlasAutoDetectCallback(deviceManager), AtlasLookupCallback {

        /**
         * Most recent device passed to onDeviceFound; each new find overwrites it, and disconnect
         * and log messages use it.
         */
        private var bleDevice: BleDevice? = null

        private val TAG = DeviceDiscoveryAtlasAutoDetectCallback::class.java.simpleName

        /**
         * The shared scan cache is cleared every time, even when no device has been recorded yet.
         */
        fun disconnectAutoDetectDevice() {
            AtlasAutoDetectScanCache.clear()
            bleDevice?.let {
                val tags = listOf(LogTags.CONNECTION)
                DeviceLog.info(tags, TAG, "- AutoDetect disconnect called")
                autoDetectManager.resetAndDisconnectDevice(it)
            }
        }

         /**
         * AtlasAutoDetectCallback implementation. Start the lookup of gear.
         *
         * @param bleDevice Our discovered device.
         */
        override fun onDeviceFound(bleDevice: BleDevice) {
            // Found devices are ignored after cancelAutoDetectAndAutoConnect, until a new task
            // turns responses back on.
            if (shouldRespondToAutoDetectScanResults) {
                this.bleDevice = bleDevice
                DeviceLog.info(listOf(LogTags.CONNECTION), TAG, "AutoDetect gear lookup start for: ${bleDevice.address}")
                // The lookup reports back to this object through onSuccess or onFailure.
                val task = ShoeGearLookupTask(deviceManager, atlasFirmwareUpdateManager, this, dispatcherProvider)
                task.execute(bleDevice)
            }
        }

         /**
         * AtlasAutoDetectCallback implementation.
         */
        override fun onDeviceNotFound() {
            DeviceLog.info(listOf(LogTags.CONNECTION), TAG, "- AutoDetect device not found")
        }

         /**
         * AtlasLookupCallback implementation. This is called when the gear
         * lookup has failed, so we disconnect the device.
         *
         * @param exception The reason that our ShoeGearLookup failed.
         */
        override fun onFailure(exception: Exception) {
            DeviceLog.info(listOf(LogTags.CONNECTION), TAG,
                    "- AutoDetect gear lookup failure for: ${bleDevice?.address}. Error: ${exception.message}")
            // A failed lookup disconnects the device and clears the scan cache.
            disconnectAutoDetectDevice()
        }

        /**
         * AtlasLookupCallback implementation. This is called when the gear lookup has
         * succeeded. While a workout is recording the device is disconnected, otherwise
         * the auto detect callbacks are notified.
         */
        override fun onSuccess() {
            DeviceLog.info(listOf(LogTags.CONNECTION), TAG,
                    "- AutoDetect gear lookup success, posting event for: ${bleDevice?.address}")

            // pause the auto detection
            if (recordTimer.isRecordingWorkout) {
                // While a workout is recording, the detected device is disconnected instead of
                // being announced.
                disconnectAutoDetectedDevices()
            } else {
                notifyAtlasShoeAutoDetected()
            }
        }
    }

    companion object {
        private val TAG = DeviceAutoDiscoveryManager::class.java.simpleName
        /**
         * Timeout passed to DiscoverySettings by beginDeviceScan.
         */
        private const val SCAN_TIMEOUT = 15000
    }
}
