/*
 * Collects a shoe's details during setup and hands them on so that a gear record can be created.
 * After onCreate fills the fields, startUserGearCreationProcess starts a chain of asynchronous
 * reads. Each callback stores its result in ShoeOobePairingCache and then starts the next step:
 * lifetime stats, then the calibration factor, then advertising data, then an optional model
 * lookup. Every branch ends in createUserGear or a failure report, and createUserGear builds the
 * bundle from the cache. onCreate must run before any other step, because callbackRef is lateinit
 * and the other fields start as null.
 */
package com.velvadex.android.device.oobe.gear

import com.velvadex.android.device.ShoeGearCreationBundle
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.oobe.ShoeOobeGearCallback
import com.velvadex.android.device.oobe.ShoeOobeGearCompletionCallback
import com.velvadex.android.device.oobe.ShoeOobeGearLookupCallback
import com.velvadex.android.device.oobe.ShoeOobePairingCache
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.control.scan.AtlasScanManager
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.core.AtlasConnection
import com.ua.qualevel.core.feature.advertisingData.AdvertisingDataReadCallback
import com.ua.qualevel.core.feature.calibration.AtlasCalibrationCallback
import com.ua.qualevel.core.deviceinfo.AtlasLifeStats
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasLifetimeStatsCallback
import com.ua.qualevel.core.scan.data.AtlasScanData
import com.ua.dalnelia.Device
import com.ua.dalnelia.DeviceConnection
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.exception.DeviceCallbackException

import java.lang.ref.WeakReference
import java.util.Collections

/**
 * Presenter responsible for creating the gear to be associated to a [Device] in the OOBE.
 *
 */
class ShoeOobeGearCreationPresenter() : ShoeOobeGearCreationContract.Presenter,
    AtlasLifetimeStatsCallback,
    AtlasCalibrationCallback,
    AdvertisingDataReadCallback,
    ShoeOobeGearLookupCallback {

    companion object {
        private val TAG = ShoeOobeGearCreationPresenter::class.java.simpleName
    }

    /**
     * Holds the caller weakly. Reading it before onCreate throws
     * UninitializedPropertyAccessException, and each get() returns null once the caller has been
     * collected.
     */
    lateinit var callbackRef: WeakReference<ShoeOobeGearCompletionCallback>

    var atlasScanManager: AtlasScanManager? = null
    var device: Device? = null
    var deviceConnection: DeviceConnection? = null
    var shoeOobeGearCallback : ShoeOobeGearCallback? = null

    /**
     * Returns null when onDestroy has cleared the scan manager, so a read that arrives after
     * teardown takes the same path as a failed parse.
     */
    private fun parseAdvertisementDataPayload(payload: ByteArray) : AtlasScanData? {
        atlasScanManager?.let {
            return it.readScanData(payload)
        }
        return null
    }

    /**
     * Reads every value from the cache rather than from the callbacks. The values stored by the
     * earlier read steps therefore reach the bundle, and where a step failed, whatever the cache
     * already held is used instead.
     */
    private fun unpackPairingCache(): ShoeGearCreationBundle {
        // Copies the field once, so the bundle and the log line below both use the same device.
        val device = device
        val hardwareVersion = ShoeOobePairingCache.getHardwareVersion()
        val firmwareVersion = ShoeOobePairingCache.getFirmwareVersion()
        val serialNumber = ShoeOobePairingCache.getSerialNumber()
        val modelName = ShoeOobePairingCache.getModelName()
        val lifeTimeSteps = ShoeOobePairingCache.getLifeTimeSteps()
        val gearId = ShoeOobePairingCache.getGearId()
        val atlasScanData = ShoeOobePairingCache.getAtlasScanData()
        val calibrationFactor = ShoeOobePairingCache.getCalibrationFactor()
        val shoeGearCreationBundle = ShoeGearCreationBundle(serialNumber, device, hardwareVersion, firmwareVersion, lifeTimeSteps, modelName, gearId, atlasScanData, calibrationFactor)

        DeviceLog.info("AtlasOobeGearCreationActivity-> DeviceAddress: ${shoeGearCreationBundle.device?.address} Firmware Version: ${shoeGearCreationBundle.firmwareVersion} Serial Number: ${shoeGearCreationBundle.serialNumber}"
                + "Model Name: ${shoeGearCreationBundle.modelName} Lifetime Steps: ${shoeGearCreationBundle.lifetimeSteps} Calibration Factor: ${shoeGearCreationBundle.calibrationFactor}")
        return shoeGearCreationBundle
    }

    /**
     * Final step of every path. When the device or the gear callback is missing, it reports
     * failure code 2 to the caller and creates nothing.
     */
    fun createUserGear() {
        if (shoeOobeGearCallback == null || device == null) {
            DeviceLog.error(listOf(LogTags.GENERAL), TAG, "Atlas OOBE Gear Callbacks or the Device is Null and shouldn't be")
            callbackRef.get()?.onFailure("Atlas OOBE Gear Callbacks or the Device is Null and shouldn't be", 2)
        } else {
            val gearCreationBundle = unpackPairingCache()

            // The non-null assertion throws if the caller behind callbackRef has already been
            // collected.
            shoeOobeGearCallback?.startGearCreation(gearCreationBundle, callbackRef.get()!!)
        }

    }

    /**
     * When updateAdvertisementData returns true, gear creation is left to onReadAdvertisingData.
     * Calling createUserGear here as well would start gear creation twice.
     */
    fun fetchLatestAdvertisementDataAndStartUserGearCreation() {
        //if we don't have proper GATT connection to start grabbing advertisement data, then move on to complete OOBE
        if (!updateAdvertisementData()) {
            createUserGear()
        }
    }

    /**
     * A failed read still goes on to the next step. The cache then keeps whatever calibration
     * factor it held before.
     */
    override fun onCalibrationFactorRead(factor: Double, exception: Exception?) {
        if (exception != null) {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "failed reading calibration factor: %s", exception.message)
        } else {
            ShoeOobePairingCache.setCalibrationFactor(factor)
        }
        fetchLatestAdvertisementDataAndStartUserGearCreation()
    }

    override fun onCalibrationFactorWritten(factor: Double, exception: Exception) { }

    /**
     * Must run before startUserGearCreationProcess. The device comes from the pairing cache, and
     * its known connection decides later whether the Atlas-specific reads can run at all.
     */
    override fun onCreate(callback: ShoeOobeGearCompletionCallback) {
        this.callbackRef = WeakReference(callback)
        atlasScanManager = AtlasScanManager()
        device = ShoeOobePairingCache.getDevice()
        deviceConnection = ShoeUiManager.deviceManager.fetchKnownConnection(device)
        shoeOobeGearCallback = ShoeUiManager.shoeOobeGearCallback
    }

    /**
     * Clears the fields but not callbackRef. A callback that arrives afterwards then fails the
     * null check in createUserGear and reports failure code 2 to the caller, if that caller is
     * still reachable.
     */
    override fun onDestroy() {
        atlasScanManager = null
        device = null
        deviceConnection = null
        shoeOobeGearCallback = null
    }

    /**
     * Even when the lookup returns null, gear is still created, using the model details already in
     * the cache.
     */
    override fun onGearLookup(data: AtlasShoeData?) {
        if (data == null) {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "Gear lookup returned null")
        } else {
            ShoeOobePairingCache.setModelName(data.humanReadableModelName)
            ShoeOobePairingCache.setModelColor(data.humanReadableColorWay)
            ShoeOobePairingCache.setModelImageUrls(data.imageUrls)
            ShoeOobePairingCache.setGearId(data.gearId)

            DeviceLog.info(Collections.singletonList(LogTags.GENERAL), TAG, "Refreshing gear looked up from server")
        }
        createUserGear()
    }

    override fun onReadAdvertisingData(payload: ByteArray?, exception: Exception?) {
        if (exception != null || payload == null) {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "failed reading advertising data: %s exception: %s", payload, exception?.message)
            //regardless of what happens here, move on with the OOBE context and writing out all of the Device and Gear and specific Atlas Data
            createUserGear()
        } else {
            // A null parse result means no scan manager or an unreadable payload. Gear is then
            // created from the cached scan data, as after a failed read.
            val atlasScanData = parseAdvertisementDataPayload(payload)
            if (atlasScanData != null) {
                val oldScanData = ShoeOobePairingCache.getAtlasScanData()

                //update the latest advertisement data in the pairing cache
                ShoeOobePairingCache.setAtlasScanData(atlasScanData)

                // A lookup is skipped only when there was earlier scan data and both model and
                // color match it. If only the color differs, or nothing was cached, the server
                // lookup runs, and onGearLookup then finishes the flow.
                if (oldScanData != null && atlasScanData.color == oldScanData.color && atlasScanData.model == oldScanData.model) {
                    //the model and color have not changed, so no lookup is needed
                    createUserGear()
                } else {
                    DeviceLog.info(Collections.singletonList(LogTags.GENERAL), TAG, "Updated the advertisement data for device -> " +
                            "${device?.name}${if (oldScanData != null) " Previous model: ${oldScanData.model} & color: ${oldScanData.color}" else "Old model: null"} Current model: ${atlasScanData.model} & color: ${atlasScanData.color}")
                    // Hands this presenter over as the lookup callback. If the gear callback was
                    // cleared by onDestroy, the safe call does nothing and no gear is created on
                    // this path.
                    shoeOobeGearCallback?.lookUpGearModel(atlasScanData.model, atlasScanData.color, this)
                }
            } else {
                DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "failed parsing advertising data")
                createUserGear()
            }
        }
    }

    /**
     * An exception is only logged and does not stop the flow. Any lifeStats that came with it are
     * still stored.
     */
    override fun onReadLifeStats(lifeStats: AtlasLifeStats?, exception: DeviceCallbackException?) {
        if (exception != null) {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, exception, "onReadLifeStats failed")
        }

        // When lifeStats is null, the cached step count is left unchanged.
        lifeStats?.let {
            ShoeOobePairingCache.setLifeTimeSteps(it.lifetimeSteps)
        }

        (deviceConnection as? AtlasConnection)?.let { atlasFeatureSet ->
            atlasFeatureSet.calibrationFeature?.let {
                // The elvis fallbacks below run whenever the let yields null, which includes a
                // missing calibration feature or a connection that is not an AtlasConnection.
                // Calibration is then skipped and the flow goes on to the advertising data.
                it.readWorkoutCalibrationFactor(this)
            } ?: fetchLatestAdvertisementDataAndStartUserGearCreation()
        } ?: fetchLatestAdvertisementDataAndStartUserGearCreation()
    }

    /**
     * Entry point of the chain. Unlike the later steps, a missing lifetime stats feature here
     * stops the flow and reports failure code 2.
     */
    override fun startUserGearCreationProcess() {
        (deviceConnection as? AtlasConnection)?.let { atlasFeatureSet ->
            atlasFeatureSet.lifetimeStatsFeature?.let {
                it.readLifetimeStats(this)
            } ?: {
                val atlasFeatureNotAvailableError = "lifetime stats feature not available from connection"
                DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, atlasFeatureNotAvailableError)
                callbackRef.get()?.onFailure(atlasFeatureNotAvailableError, 2)
            }()
        } ?: {
            val lifeStatsNotAvailableError = "lifetime stats feature not available from connection"
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, lifeStatsNotAvailableError)
            callbackRef.get()?.onFailure(lifeStatsNotAvailableError, 2)
        }()
    }

    /**
     * Returns true only after it has asked a connected AtlasConnection for its advertising data.
     * The answer then arrives in onReadAdvertisingData.
     */
    fun updateAdvertisementData(): Boolean {
        // Now attempt to read the latest advertisement data before writing out object graphs
        (deviceConnection as? AtlasConnection)?.let {
            if (it.isConnected()) {
                (deviceConnection as? AtlasConnection)
                        ?.let { atlasFeatureSet ->
                            atlasFeatureSet.advertisingDataFeature?.let { featureSet ->
                                featureSet.getAdvertisingData(this)
                                // Because let is inline, this label returns from
                                // updateAdvertisementData itself, not just from the lambda.
                                return@updateAdvertisementData true
                            }
                        }
            }
        }

        // Reached when the connection is missing, is not an AtlasConnection, is disconnected, or
        // has no advertising data feature.
        return false
    }
}
