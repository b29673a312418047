package com.velvadex.android.device

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvadex.android.R
import com.velvadex.android.activity.device.atlas.DeviceWrapperCache
import com.velvadex.android.activity.device.heartrate.HrDeviceStateStorage
import com.velvadex.android.analytics.DeviceManagerAnalyticsWrapper
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.common.SystemFeatures
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.device.atlas.AtlasScanStatus
import com.velvadex.android.device.atlas.AtlasShoe
import com.velvadex.android.device.atlas.AtlasV2Shoe
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager
import com.velvadex.android.device.autodetect.AutoDetectCallback
import com.velvadex.android.device.autodetect.AutoDetectFragment
import com.velvadex.android.device.data.DeviceWrapper
import com.velvadex.android.device.data.HeartRateDeviceWrapper
import com.velvadex.android.device.managers.ConnectionStateManager
import com.velvadex.android.device.managers.DeviceAutoDiscoveryManager
import com.velvadex.android.device.managers.RememberedDeviceManager
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.record.popups.PopupCoordinator
import com.velvadex.android.record.popups.PopupDataEmitter
import com.velvadex.android.sensor.HwSensorEnum
import com.velvadex.android.sensor.SensorDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import com.velvadex.core.ext.launchAndConsumeNullable
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.control.autoDetect.AtlasAutoDetectManager
import com.ua.qualevel.control.scan.AtlasScanManager
import com.ua.qualevel.core.debugtool.AtlasDebugFilter
import com.ua.qualevel.core.debugtool.AtlasDebugPersistence
import com.ua.qualevel.core.mock.AtlasEnvironmentConfigFactory
import com.ua.qualevel.core.mock.AtlasMockController
import com.ua.belrefen.common.AtlasV2Device
import com.ua.belrefen.common.AtlasV2DeviceFilter
import com.ua.belrefen.common.AtlasV2Module
import com.ua.belrefen.common.AtlasV2XDevice
import com.ua.belrefen.common.AtlasV2XDeviceFilter
import com.ua.belrefen.common.AtlasV2XModule
import com.ua.dalnelia.ConnectStrategy
import com.ua.dalnelia.Device
import com.ua.dalnelia.DeviceFilter
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.DeviceManager
import com.ua.dalnelia.DeviceOrFilter
import com.ua.dalnelia.DiscoveryCallback
import com.ua.dalnelia.DiscoveryResult
import com.ua.dalnelia.PreScanFilter
import com.ua.dalnelia.ScanFailure
import com.ua.dalnelia.ble.BleModule
import com.ua.dalnelia.core.database.DatabaseNotInitializedException
import com.ua.zenvenix.gear.GearManager
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DatabaseErrorReporter

/**
 * This class does most of the management of device stuff from a higher level.
 */
@Singleton
class DeviceManagerWrapper @Inject constructor(
    @ApplicationContext internal val appContext: Context,
    private val permissionsManager: PermissionsManager,
    private val userManager: UserManager,
    private val recordTimer: RecordTimer,
    gearManager: GearManager,
    systemSettings: SystemSettings,
    private val systemFeatures: SystemFeatures,
    atlasShoeProvider: Provider<AtlasV2Shoe>,
    heartRateWrapperProvider: Provider<HeartRateDeviceWrapper>,
    private val deviceManagerAnalyticsWrapper: DeviceManagerAnalyticsWrapper,
    firmwareUpdateManager: AtlasFirmwareUpdateManager,
    private val connectionStateManager: ConnectionStateManager,
    internal val versionManager: VersionManager,
    private val dispatcherProvider: DispatcherProvider,
    internal val popupDataEmitter: PopupDataEmitter,
    private val sensorDataEmitter: SensorDataEmitter
): AutoDetectCallback {

    val scanStatus: LiveData<AtlasScanStatus>
        get() = _scanStatus

    private var shouldRespondToAutoConnectScanResults = true

    private val _scanStatus = MutableLiveData<AtlasScanStatus>()
    private val deviceManagerScope = CoroutineScope(Job() + dispatcherProvider.io())
    private var autoDetectActivity: WeakReference<AppCompatActivity>? = null
    private var connectStrategy: ConnectStrategy? = null
    @Inject lateinit var hrDeviceStateStorage: HrDeviceStateStorage
    private var popupCoordinator: PopupCoordinator? = null
    var _baseDeviceManager: DeviceManager? = null
    var rememberedDeviceManager: RememberedDeviceManager
    var deviceAutoDiscoveryManager: DeviceAutoDiscoveryManager

    /**
     * Order matters: setupMockDevices calls getBaseDeviceManager first, which creates the
     * DeviceManager and stores it in _baseDeviceManager. The managers built below then reuse that
     * same instance rather than each building their own.
     */
    init {
        setupMockDevices(firmwareUpdateManager)

        rememberedDeviceManager = RememberedDeviceManager(
            getBaseDeviceManager(),
            atlasShoeProvider,
            heartRateWrapperProvider,
            userManager,
            gearManager,
            systemFeatures,
            dispatcherProvider)

        deviceAutoDiscoveryManager = DeviceAutoDiscoveryManager(
            getBaseDeviceManager(),
            AtlasScanManager(),
            AtlasAutoDetectManager(getBaseDeviceManager()),
            firmwareUpdateManager,
            appContext = appContext,
            systemSettings,
            recordTimer,
            dispatcherProvider,
            sensorDataEmitter)

        deviceAutoDiscoveryManager.addAutoDetectCallback(this)

        ShoeUiManager.registerAutoDetectCallbackActivity = {
            registerAutoDetectActivity(this, it)
        }

        ShoeUiManager.unregisterAutoDetectCallbackActivity = {
            unregisterAutoDetectActivity(this, it)
        }
    }


    private fun cancelAutoDetectAndConnectIfNecessary() {
        // Cancel auto connect only if there are no Activities that want to listen
        if (autoDetectActivity?.get() == null) {
            cancelAutoDetectAndAutoConnect()
        }
    }

    private fun checkStateAndAutoConnect(sensorType: HwSensorEnum, device: Device) {
        deviceManagerScope.launch {
            val address = device.address

            hrDeviceStateStorage.getAutoConnectState(address).collect(
                DeviceManagerWrapperAutoConnectStateCollector(this@DeviceManagerWrapper, sensorType, device))
        }
    }

    /**
     * Used to create the device manager when none exists yet.
     */
    private fun createDeviceManager(): DeviceManager {

        val deviceManagerBuilder = DeviceManager.Builder(appContext)

        //only set vendor to ua when the app actually has bluetooth support
        if (systemFeatures.hasBleSupport()) {
            deviceManagerBuilder.setProvider(com.ua.dalnelia.Provider(appContext))

            //set callbacks
            deviceManagerBuilder.setClientEventsCallbacks(deviceManagerAnalyticsWrapper)
            deviceManagerBuilder.setAnalyticsCallback(deviceManagerAnalyticsWrapper)
            deviceManagerBuilder.setConnectionStateCallback(connectionStateManager)

            //set modules
            deviceManagerBuilder.addModule(AtlasV2Module(appContext))
            deviceManagerBuilder.addModule(AtlasV2XModule(appContext))
            deviceManagerBuilder.addModule(BleModule(appContext))
        }

        // build the devicemanager
        val baseDeviceManager = deviceManagerBuilder.build()

        // These collectors live on deviceManagerScope, which is never cancelled here, so they run
        // for the life of this singleton.
        deviceManagerScope.launch {
            sensorDataEmitter.bluetoothStateChanged.launchAndConsume(
                this, DeviceManagerWrapperBluetoothStateCollector(this@DeviceManagerWrapper))
            permissionsManager.permissionResultFlow.launchAndConsumeNullable(
                this, DeviceManagerWrapperPermissionResultCollector(this@DeviceManagerWrapper))
        }

        MmfLogger.debug(DeviceManagerWrapper::class.java, " onDeviceManagerInitialized baseDeviceManager=" + baseDeviceManager.toString())
        return baseDeviceManager
    }

    private fun setupMockDevices(firmwareUpdateManager: AtlasFirmwareUpdateManager) {
        //TODO move set shared prefs into the app for the SDK
        AtlasDebugPersistence.INSTANCE.setSharedPrefs(appContext)

        AtlasDebugPersistence.INSTANCE.loadAtlasDebugPersistenceState()

        val atlasMockController = AtlasMockController(
            getBaseDeviceManager(),
            AtlasDebugPersistence.INSTANCE,
            AtlasEnvironmentConfigFactory())

        ShoeUiManager.atlasMockController = atlasMockController

        //TODO Move into ShoeUIManager
        ShoeUiManager.atlasMockFotaManager = firmwareUpdateManager
    }

    internal fun startAutoDetectAndConnectIfNecessary() {
        // Auto connect only if there is an Activity that wants to listen
        if (autoDetectActivity?.get() != null) {
            autoDetectAndAutoConnectToAvailableDevices()
        }
    }

    fun autoDetectAndAutoConnectToAvailableDevices() {
        //TODO add VALIDATIONS to checkperms and other checks
        if (!recordTimer.isRecordingWorkout && !deviceAutoDiscoveryManager.isScanning) {
            if (userManager.hasCurrentUser()) {
                val logTags = arrayOf(LogTags.BLUETOOTH, LogTags.SCAN, LogTags.ATLAS)
                MmfLogger.debug(DeviceManagerWrapper::class.java, "Start Auto Detect", *logTags)
                val onSuccess: () -> Unit = {
                    autoConnectRememberedDevices(this)
                }

                // Auto connect runs only after the remembered devices have been refreshed for the
                // user, so the scan uses the latest list.
                rememberedDeviceManager.updateRememberedDevicesWithLatestForUser(onSuccess)
            }
        }
    }

    fun beginDeviceScan(filter: DeviceFilter, preScanFilter: PreScanFilter) {
        deviceAutoDiscoveryManager.beginDeviceScan(filter, preScanFilter)
    }

    fun cancelAutoDetectAndAutoConnect() {
        val logTags = arrayOf(LogTags.BLUETOOTH, LogTags.SCAN, LogTags.ATLAS)
        MmfLogger.debug(DeviceManagerWrapper::class.java, "Cancel Auto Detect", *logTags)
        deviceAutoDiscoveryManager.cancelAutoDetectAndAutoConnect()
        shouldRespondToAutoConnectScanResults = false
    }

    fun clearConnections() {
        // Clear shoe connections
        rememberedDeviceManager.applyToRememberedAtlasDevices {
            disconnectShoe(it)
        }

        // Clear connection states
        connectionStateManager.clearConnectionStates()
    }

    fun connect(sensorType: HwSensorEnum, device: Device) {
        try {
            BluetoothDebugUtil.logBluetoothDebug(appContext)

            // rememberDevice runs before the lookup, so getRememberedDevice can find the wrapper
            // for a device that was not remembered yet.
            rememberedDeviceManager.rememberDevice(device)
            val address = device.address

            val deviceWrapper = getRememberedDevice(sensorType, address)
                if (deviceWrapper != null) {
                    val sdkDevice = deviceWrapper
                    // Calling connect on a device that is already connected or mid-connect is
                    // avoided.
                    if (!sdkDevice.isConnected() && !sdkDevice.isConnecting()) {
                        // The shared strategy is applied just before connecting, so a device
                        // remembered after setConnectStrategyForAll still gets the current
                        // strategy.
                        sdkDevice.setConnectStrategy(connectStrategy)
                        sdkDevice.connect()
                    }
                }

        } catch (e: DatabaseNotInitializedException) {
            DatabaseErrorReporter.report(e)
        }
    }

    fun disconnectDevicesWithSensorId(sensorId: Int) {
        val hwSensor = HwSensorEnum.getHwSensorEnum(sensorId)
        // Disconnects connected devices.
        for (device in getRememberedDevices(hwSensor).values) {
            if (device.isConnected()) {
                (device).disconnect()
            }
        }
    }

    fun forgetAllRememberedDevices() {
        rememberedDeviceManager.forgetAllRememberedDevices()
    }

    fun forgetRememberedDevice(device: Device) {
        rememberedDeviceManager.forgetRememberedDevice(device)
    }

    fun forgetRememberedDevice(device: Device, sensorType: HwSensorEnum) {
        rememberedDeviceManager.forgetRememberedDevice(device, sensorType)
    }

    fun getAtlasState(address: String?): String {
        // Returns a string state: "false" for a null, empty or unknown address, "connected", or
        // "selected" when the shoe is remembered but not connected.
        if (address.isNullOrEmpty()) return "false"

        val atlasDevice = rememberedDeviceManager.getRememberedAtlasDevice(address)
        return when {
            atlasDevice == null -> "false"
            atlasDevice.isConnected() -> "connected"
            else -> "selected"
        }
    }

    /**
     * Get the "raw" device manager.
     *
     * This is the object that can do real things and present scans, find devices, and actually communicate.
     * Prefer device manager wrapper
     */
    fun getBaseDeviceManager(): DeviceManager {
        val currentDeviceManager = _baseDeviceManager
        //TODO why could this ever be null (unless DeviceManagerWrapper is not a singleton)
        return if (currentDeviceManager == null) {
            // The null check and the assignment are not synchronized. The first call happens
            // during init, which in practice creates the instance once.
            val newDeviceManager = createDeviceManager()
            _baseDeviceManager = newDeviceManager
            newDeviceManager
        } else {
            currentDeviceManager
        }
    }

    val connectedAtlas: Device? get() {
        //if there is no currently connected atlas then return null,
        if (!isConnected(HwSensorEnum.ATLAS_V2)) return null

        //TODO don't hardcode, or not in this class.  We can't depend on connectedDevices being in order
        val belreFen = getBaseDeviceManager()
            .getConnectedDevices(AtlasV2Device::class.java).firstOrNull()

        if (belreFen != null) return belreFen

        val atlasV2x = getBaseDeviceManager()
            .getConnectedDevices(AtlasV2XDevice::class.java).firstOrNull()

        return atlasV2x
    }

    fun getDeviceBySerialNumber(serialNumber: String): AtlasShoe
            = rememberedDeviceManager.getDeviceBySerialNumber(serialNumber)

    /**
     * Returns a Device Wrapper cache initialized for the given device address.
     */
    fun getDeviceCache(address: String?): DeviceWrapperCache {
        //TODO 1. remove this method 2. make validations to ensure the mock address is unique from real addresses
        if (address.isNullOrEmpty()) {
            val logTags = listOf(LogTags.VALIDATION)
            DeviceLog.warn(logTags, TAG, "returning device cache for invalid device address")
        }
        return DeviceWrapperCache(appContext).apply {
            init(address)
        }
    }

    /**
     * @return all of the 'filtered', unconnected remembered devices
     */
    fun getFilteredUnconnectedRememberedDevices(rememberedDevices: List<Device>?):
            MutableList<Device>? {

        val filteredDevices = mutableListOf<Device>()

        if (rememberedDevices != null) {
            // Prepare filters to determine if the scanned device is one that we know
            val atlasDebugFilter = AtlasDebugFilter() //TODO what is this mock??

            val atlasV2Filter = AtlasV2DeviceFilter(atlasDebugFilter)
            val atlasV2Filters = AtlasV2XDeviceFilter(false, AtlasDebugFilter())

            val atlasFilter = DeviceOrFilter(
                    DeviceOrFilter(atlasV2Filter,atlasV2Filters))

            val atlasDevices: MutableSet<Device> = HashSet()
            val otherDevices: MutableSet<Device> = HashSet()
            // Filter remembered devices into Atlas and Other
            
            for (device in rememberedDevices) {
                // A device that matches neither the V2 nor the V2X filter counts as "other" and
                // falls under the heart rate check below, even if it is not a heart rate device.
                if (atlasFilter.isMatch(device)) {
                    atlasDevices.add(device)
                } else {
                    otherDevices.add(device)
                }
            }
            // Only consider filtered, unconnected remembered devices.
            if (!isConnected(HwSensorEnum.ATLAS) && !isConnecting(HwSensorEnum.ATLAS)
                && !isConnected(HwSensorEnum.ATLAS_V2) && !isConnecting(HwSensorEnum.ATLAS_V2)
            ) {
                for (device in atlasDevices) {
                    val address = device.address
                    val logTags = listOf(LogTags.CONNECTION, LogTags.SCAN, LogTags.BLUETOOTH)
                    DeviceLog.info(logTags,TAG,
                        "Will scan for Atlas device BDA: %s", address)
                    filteredDevices.add(device)
                }
            } else {
                val logTags = listOf(LogTags.CONNECTION, LogTags.SCAN, LogTags.BLUETOOTH)
                DeviceLog.info(logTags, TAG,
                    " Will not scan for Atlas device, already connected or connecting")
            }
            // Non-Atlas candidates are dropped while a HEART_RATE or UA_HEARTRATE device is
            // connected or connecting.
            if (!isHeartRateConnected() && !isHeartRateConnecting()) {
                for (device in otherDevices) {
                    val address = device.address
                    val logTags = listOf(LogTags.CONNECTION, LogTags.SCAN, LogTags.BLUETOOTH)
                    DeviceLog.info(logTags,TAG,
                        "Will scan for HR device BDA: %s", address)
                    filteredDevices.add(device)
                }
            } else {
                val logTags = listOf(LogTags.CONNECTION, LogTags.SCAN, LogTags.BLUETOOTH)
                DeviceLog.info(logTags, TAG,
                    "Will not scan for HR device, already connected or connecting")
            }
        }
        // An empty result becomes null, so callers must treat null as "nothing to scan for". Null
        // input also returns null.
        return filteredDevices.ifEmpty { null }
    }

    fun getRememberedAtlasDevice(address: String?): AtlasShoe? {
        if (address == null) {
            return null
        }
        return rememberedDeviceManager.getRememberedAtlasDevice(address)
    }

    fun getRememberedAtlasDevices(): MutableList<AtlasShoe> = rememberedDeviceManager.getRememberedAtlasDevices()

    /** The same list, in the property form its Kotlin readers (the record stats, the analytics) use. */
    val rememberedAtlasDevices: List<AtlasShoe>
        @JvmName("rememberedAtlasDevices") get() = getRememberedAtlasDevices()

    fun getRememberedDevice(sensorType: HwSensorEnum, address: String): DeviceWrapper? =
                rememberedDeviceManager.getRememberedDevice(sensorType, address)

    fun getRememberedDevices(sensorType: HwSensorEnum?): MutableMap<String, DeviceWrapper> =
            rememberedDeviceManager.getRememberedDevices(sensorType)

    fun hasRememberedAtlasDevices(): Boolean = rememberedDeviceManager.hasRememberedAtlasDevices()

    /** Syncs Data from Devices.
     * @return The number of devices that have Importable Files that will be synced.
     * A return value greater than 0 will signify that there is Syncing happening, and
     * events will be sent from these devices as they are connected and as they perform the
     * workout file transfer.
     */
    fun importWorkoutFile(): Int {
        //TODO return FALSE if there are no shoes (distinguish between no shoes and no file to import)
        //TODO in a mock world there might be no shoes but a file to import!
        //TODO add exception handler

        var importableDevices = 0
        rememberedDeviceManager.applyToRememberedAtlasDevices {
            // Counts only shoes whose importWorkoutFile returned true. Zero means no shoe has a
            // file, or there are no shoes.
            if (it.importWorkoutFile()) importableDevices++
        }

        DeviceLog.debug("Sync started for %s devices.", importableDevices)

        return importableDevices
    }


    /*
     * Returns whether or not an atlas or belreFen is currently connected
     */
    fun isAtlasConnected(): Boolean =
        isConnected(HwSensorEnum.ATLAS) || isConnected(HwSensorEnum.ATLAS_V2)

    fun isAtlasShoeDeviceAddress(address: String?): Boolean {
        return if (address != null) {
            rememberedDeviceManager.getRememberedAtlasDevice(address) != null
        } else false
    }

    fun isAtlasV2Connected(): Boolean {
        return isConnected(HwSensorEnum.ATLAS_V2)
    }

    /**
     * Returns whether or not any device of the type represented by the given SensorType is
     * currently connected.
     */
    fun isConnected(sensorType: HwSensorEnum): Boolean {
       // Only remembered devices of this type are checked. A device connected but not remembered
       // is not counted.
       return rememberedDeviceManager.getRememberedDevices(sensorType).values.firstOrNull {
           it.isConnected()
       } != null
    }

    /**
     * Returns if we're currently trying to connect to any device of the type represented by the
     * desired [HwSensorEnum].
     *
     */
    fun isConnecting(sensorType: HwSensorEnum): Boolean {
        return rememberedDeviceManager.getRememberedDevices(sensorType).values.firstOrNull {
            it.isConnecting()
        } != null
    }

    /**
     * Returns whether or not a heart rate monitor is currently connected.
     */
    fun isHeartRateConnected(): Boolean {
        return isConnected(HwSensorEnum.HEART_RATE) || isConnected(HwSensorEnum.UA_HEARTRATE)
    }

    /**
     * Returns if we're currently trying to connect to a heart rate device.
     */
    fun isHeartRateConnecting(): Boolean {
        return isConnecting(HwSensorEnum.HEART_RATE)
                || isConnecting(HwSensorEnum.UA_HEARTRATE)
    }

    override fun onAtlasShoeAutoDetected() {
        // A registered popup coordinator takes over the popup. Otherwise the fragment is shown on
        // the registered activity, if any.
        popupCoordinator?.showAutoDetect() ?: showAutoDetect()
    }

    /**
     * Popup coordinator will handle this
     * Not all projects will use popup coordinator
     * @param popupCoordinator
     */
    /**
     * Called once the member's display units are saved. This version's shoes (AtlasShoe) read the
     * member's display measurement system each time they need it and keep none of their own, so,
     * as for the older V2 shoes, there is nothing to hand on.
     */
    fun onMeasurementSystemChanged() {
    }

    fun registerPopupCoordinator(popupCoordinator: PopupCoordinator) {
        this.popupCoordinator = popupCoordinator
    }

    /**
     * Sets the default ConnectStrategy to be used when establishing a connection.
     *
     * <!> I doubled checked and at the time of this comment this class is a singleton so this should be fine.
     * Please prove me wrong at your soonest convenience.
     */
    fun setConnectStrategyForAll(connectStrategy: ConnectStrategy?) {
        // Devices are only updated when the strategy changes. Passing null to getRememberedDevices
        // covers every sensor type.
        if (this.connectStrategy != connectStrategy) {
            this.connectStrategy = connectStrategy
            for (device in rememberedDeviceManager.getRememberedDevices(null).values) {
                device.setConnectStrategy(connectStrategy)
            }
        }
    }

    fun showAutoDetect() {
        // The shoe home screen opens on connect only when no popup coordinator is handling auto
        // detect.
        ShoeUiManager.shouldOpenShoeHomeOnConnect = popupCoordinator == null
        // Without a live registered activity, nothing is shown.
        autoDetectActivity?.get()?.let {activity ->
            activity.supportFragmentManager?.let {fragmentManager ->
                val autoDetectFragment = AutoDetectFragment()
                autoDetectFragment.dismissListener =
                    DeviceManagerWrapperAutoDetectDismissListener(autoDetectFragment, this)
                autoDetectFragment.show(fragmentManager, null)
            }
        }
    }

    fun stopDeviceScan() = deviceAutoDiscoveryManager.stopDeviceScan()

    fun unregisterPopupCoordinator(coordinator: PopupCoordinator) {
        // Only the coordinator that is currently registered can clear itself, so an older
        // coordinator cannot remove a newer one.
        if(popupCoordinator == coordinator) popupCoordinator = null
    }

    fun updateAtlasRecordStatus(isWorkoutActive: Boolean) {
        //TODO genericize this function
        //TODO in fact it doesnt make sense to have this in the DeviceWrapperManager at all

        if (recordTimer.isRecordingWorkout && isWorkoutActive) {
            //TODO remembered devices isnt guaranteed to have ONLY an atlas...
            rememberedDeviceManager.applyToRememberedAtlasDevices { shoe ->
                shoe.onStartWorkout()
            }

            //TODO atlas needs to know if WORKOUT_CONNECT_STRATEGY
        } else {
            rememberedDeviceManager.applyToRememberedAtlasDevices { shoe ->
                shoe.onStopWorkout()
            }
        }
    }

    private fun registerAutoDetectActivity(wrapper: DeviceManagerWrapper, activity: AppCompatActivity) {
        // synchronized to help guarantee that there isn't an unregister Activity happening while
        // we're attempting auto connect.
        synchronized(wrapper) {
            // Registering replaces any earlier activity. Only a weak reference is kept, so a
            // destroyed activity can be collected without unregistering.
            wrapper.autoDetectActivity = WeakReference(activity)
            wrapper.startAutoDetectAndConnectIfNecessary()
        }
    }

    private fun unregisterAutoDetectActivity(wrapper: DeviceManagerWrapper, activity: AppCompatActivity) {
        // Only the currently registered Activity can unregister itself.
        synchronized(wrapper) {
            // A stale unregister from an older activity is ignored, so it cannot cancel auto
            // detect that a newer activity started.
            if (wrapper.autoDetectActivity?.get() == activity) {
                wrapper.autoDetectActivity?.clear()
                wrapper.cancelAutoDetectAndConnectIfNecessary()
            }
        }
    }

    private fun autoConnectRememberedDevices(wrapper: DeviceManagerWrapper) {
        // Every remembered device goes to the discovery manager, while only the filtered,
        // unconnected subset is scanned for. When nothing needs scanning, the filtered list is
        // null, not empty.
        val rememberedDevices = wrapper.rememberedDeviceManager.getAllRememberedDevices()
        val devicesToScanFor =
            wrapper.getFilteredUnconnectedRememberedDevices(rememberedDevices)
        wrapper.apply {
            // The flag is reset to true before the scan starts, because
            // cancelAutoDetectAndAutoConnect sets it to false. A cancel followed by a new auto
            // connect would otherwise ignore every discovery result.
            shouldRespondToAutoConnectScanResults = true
            setConnectStrategyForAll(DeviceWrapper.NON_WORKOUT_CONNECT_STRATEGY)
            deviceAutoDiscoveryManager.autoDetectAndAutoConnectToAvailableDevices(
                rememberedDevices,
                devicesToScanFor,
                AutoConnectionOnDiscoveryCallback()
            )
        }
    }

    /**
     * A generic DiscoveryCallback. This can be used by DeviceWrapperManager to scan for
     * remembered devices.
     */
    inner class AutoConnectionOnDiscoveryCallback: DiscoveryCallback {

        private var foundDevice = false

        private val TAG = AutoConnectionOnDiscoveryCallback::class.java.simpleName

        override fun onDeviceDiscovered(result: DiscoveryResult) {
            // Results still arriving after a cancel are dropped here, since the flag stays false
            // until the next autoConnectRememberedDevices call.
            if (shouldRespondToAutoConnectScanResults) {
                val sdkDevice = result.device
                if (sdkDevice != null) {
                    val deviceWrapper = rememberedDeviceManager.getDeviceWrapperFromDevice(sdkDevice)

                    if (deviceWrapper == null) {
                        DeviceLog.error(TAG, "- Wrapper was NULL: Name: " + sdkDevice.name + " Address: " + sdkDevice.address)
                        return
                    }

                    val sensorId = deviceWrapper.type

                    // Devices that are already connected or connecting are skipped, so a repeated
                    // discovery of the same device does not start a second connect attempt.
                    if (!deviceWrapper.isConnected() && !deviceWrapper.isConnecting()) {
                        foundDevice = true

                        val data = appContext.getString(R.string.connection_attempt, result.device?.name)
                        DeviceLog.info(listOf(LogTags.CONNECTION, LogTags.SCAN), TAG, data)
                        logForDeviceType(sensorId, deviceWrapper.deviceAddress)

                        // The connect is not done here. checkStateAndAutoConnect first collects
                        // the stored auto connect state for this address on the IO scope and hands
                        // the result to a closure.
                        checkStateAndAutoConnect(sensorId, deviceWrapper.device)
                    }
                }
            }
        }

        //TODO Do we need to handle these?
        override fun onDeviceUpdated(result: DiscoveryResult) {
        }

        override fun onScanFailed(failure: ScanFailure) {
            DeviceLog.error(listOf(
                LogTags.CONNECTION,
                LogTags.SCAN),TAG,
                "Scan for Nearby Remembered Devices Failed " + failure)
            // postValue is used because the SDK callbacks may arrive off the main thread. Several
            // quick posts may collapse into the last value.
            _scanStatus.postValue(AtlasScanStatus.SCAN_FAILURE)
        }

        override fun onScanStarted() {
            val data = appContext.getString(R.string.connection_scan_start)
            DeviceLog.info(listOf(LogTags.CONNECTION, LogTags.SCAN),TAG, data)
            _scanStatus.postValue(AtlasScanStatus.SCAN_START)
        }

        // Occurs when the scan is stopped for any reason.
        override fun onScanStopped() {
            val data = appContext.getString(R.string.connection_scan_stopped)
            DeviceLog.info(listOf(LogTags.CONNECTION, LogTags.SCAN), TAG, data)
            _scanStatus.postValue(AtlasScanStatus.SCAN_STOP)
        }

        private fun logForDeviceType(sensorType: HwSensorEnum, address: String) {
            val deviceType = when (sensorType) {
                HwSensorEnum.ATLAS -> "Atlas"
                HwSensorEnum.ATLAS_V2 -> "Atlas V2"
                HwSensorEnum.UA_HEARTRATE -> "UA HR"
                else -> "Other"
            }

            val logTags = listOf(LogTags.CONNECTION, LogTags.SCAN)
            DeviceLog.info(logTags, TAG,
                "Found %s device BDA: %s attempting connection", deviceType, address)
        }
    }

    companion object {
        private val TAG = DeviceManagerWrapper::class.java.simpleName

        private fun disconnectShoe(shoe: AtlasShoe) {
            shoe.disconnect()
        }
    }
}
