/*
 * Runs the gear-creation step of out-of-box pairing for a device. It reads lifetime stats, then
 * the workout calibration factor, then fresh advertising data, and caches each result in
 * AtlasOobePairingCache; it then passes a bundle built from that cache to the gear callback. Each
 * read is asynchronous and takes this presenter as its callback, so each completion handler starts
 * the next step. After the first read, a failed read or a missing feature falls through to the
 * next step instead of stopping. onCreate must run before startUserGearCreationProcess, because it
 * fills the device, connection and gear callback that later steps read. The result reaches the
 * view through onSuccess or onFailure.
 */
package com.ua.qualevel.ui.oobe.gear

import android.app.Activity
import androidx.annotation.VisibleForTesting
import com.ua.qualevel.control.scan.AtlasScanManager
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.core.AtlasConnection
import com.ua.qualevel.core.feature.advertisingData.AdvertisingDataReadCallback
import com.ua.qualevel.core.feature.calibration.AtlasCalibrationCallback
import com.ua.qualevel.core.deviceinfo.AtlasLifeStats
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasLifetimeStatsCallback
import com.ua.qualevel.core.scan.data.AtlasScanData
import com.ua.qualevel.ui.AtlasUiManager
import com.ua.qualevel.ui.oobe.AtlasOobePairingCache
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearCallback
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearCompletionCallback
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearLookupCallback
import com.ua.dalnelia.Device
import com.ua.dalnelia.DeviceConnection
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.exception.DeviceCallbackException
import com.velvadex.core.logging.tags.LogTags
import java.lang.ref.WeakReference

/**
 * @apiNote Presenter for Atlas gear creation
 */

internal class AtlasOobeGearCreationPresenter : AtlasOobeGearCreationContract.Presenter,
                                                AtlasLifetimeStatsCallback,
                                                AtlasCalibrationCallback,
                                                AdvertisingDataReadCallback,
                                                AtlasOobeGearLookupCallback,
                                                AtlasOobeGearCompletionCallback {

    /**
     * Held weakly so a pending device callback does not keep a finished view alive.
     */
    private var viewRef: WeakReference<AtlasOobeGearCreationContract.View>? = null
    @VisibleForTesting var atlasScanManager: AtlasScanManager? = null
    @VisibleForTesting var device: Device? = null
    @VisibleForTesting var deviceConnection: DeviceConnection? = null
    @VisibleForTesting var atlasOobeGearCallback: AtlasOobeGearCallback? = null

    /**
     * Returns null after onDestroy or once the view is collected, so results that arrive later are
     * dropped without notice.
     */
    @VisibleForTesting
    val view: AtlasOobeGearCreationContract.View?
        get() = viewRef?.get()

    companion object {
        private val TAG = AtlasOobeGearCreationPresenter::class.java.simpleName
    }

    override fun onCreate(view: AtlasOobeGearCreationContract.View) {
        viewRef = WeakReference(view)
        atlasScanManager = AtlasScanManager()
        device = AtlasOobePairingCache.getDevice()
        // The connection is looked up once here and reused by every later step; its feature checks
        // decide which reads are attempted.
        deviceConnection = AtlasUiManager.getDeviceManager().fetchKnownConnection(device)
        atlasOobeGearCallback = AtlasUiManager.getAtlasOobeGearCallback()
    }

    /**
     * Device callbacks that arrive after this see null fields; createUserGear then reports a
     * failure to a view that is already null, so nothing is shown.
     */
    override fun onDestroy() {
        viewRef?.clear()
        viewRef = null
        atlasScanManager = null
        device = null
        deviceConnection = null
        // Pairs with the register call made each time createUserGear starts gear creation.
        atlasOobeGearCallback?.unRegister()
        atlasOobeGearCallback = null
    }

    /**
     * Only this first step stops the flow when its feature is missing: it reports failure with
     * code 2 and starts no other read.
     */
    override fun startUserGearCreationProcess() {
        (deviceConnection as? AtlasConnection)?.lifetimeStatsFeature?.readLifetimeStats(this)
            ?: run {
                DeviceLog.error(tags = listOf(LogTags.GENERAL), TAG, "lifetime stats feature not available from connection")
                onFailure("lifetime stats feature not available from connection", 2)
            }
    }

    /**
     * An exception is only logged. Steps are cached only when stats are non-null, so a failed read
     * leaves any earlier cached value in place. Without a calibration feature the chain skips
     * straight to the advertising step.
     */
    override fun onReadLifeStats(lifeStats: AtlasLifeStats?, e: DeviceCallbackException?) {
        e?.let { DeviceLog.error(tags = listOf(LogTags.GENERAL), TAG, it, "onReadLifeStats failed") }
        lifeStats?.let { AtlasOobePairingCache.setLifeTimeSteps(it.lifetimeSteps)}

        (deviceConnection as? AtlasConnection)?.calibrationFeature?.readWorkoutCalibrationFactor(this)
                ?: fetchLatestAdvertisementDataAndStartUserGearCreation()
    }

    /**
     * The factor is cached only when no exception came back, but the chain moves on to advertising
     * data either way.
     */
    override fun onCalibrationFactorRead(calibrationFactor: Double, exception: Exception?) {
        exception?.let { DeviceLog.error(tags = listOf(LogTags.GENERAL), TAG, "failed reading calibration factor: %s", it.message) }
                ?: run { AtlasOobePairingCache.setCalibrationFactor(calibrationFactor) }

        fetchLatestAdvertisementDataAndStartUserGearCreation()
    }

    /**
     * Left empty because this flow only reads the calibration factor and never writes it.
     */
    override fun onCalibrationFactorWritten(calibrationFactorWritten: Double, exception: Exception) {}

    /**
     * The scan data is written to the cache before the comparison, so the lookup, if any, and the
     * later bundle both see the fresh values, while the comparison uses the copy taken just
     * before. If the payload does not parse, gear is created from the cached scan data, which may
     * be stale or null.
     */
    override fun onReadAdvertisingData(advertisementDataPayload: ByteArray?, exception: Exception?) {

        if (exception == null && advertisementDataPayload != null) {

            // Parsing returns null when the scan manager was cleared by onDestroy or when
            // readScanData cannot read the payload.
            parseAdvertisementDataPayload(advertisementDataPayload)?.let { atlasScanData ->

                val cachedAtlasScanData = AtlasOobePairingCache.getAtlasScanData()
                AtlasOobePairingCache.setAtlasScanData(atlasScanData)

                /**
                 * Look the gear up again when there is no cached scan data, or when the cached
                 * color or model differ from the freshly read scan data.
                 */

                if (cachedAtlasScanData == null
                        || !(atlasScanData.color == cachedAtlasScanData.color
                                && atlasScanData.model == cachedAtlasScanData.model)
                ) {
                    DeviceLog.info(tags = listOf(LogTags.GENERAL), TAG,
                            "Updated the advertisement data for device -> ${device?.name}" +
                                    (cachedAtlasScanData?.let { " Previous model: ${cachedAtlasScanData.model} & color: ${cachedAtlasScanData.color}" }
                                            ?: "Old model: null") +
                                    " Current model: ${atlasScanData.model} & color: ${atlasScanData.color}")

                    // For example, if the cached data is model A in color X and the fresh data is
                    // model A in color Y, the lookup runs; if both fields match, gear is created
                    // at once. onGearLookup continues the chain.
                    atlasOobeGearCallback?.lookUpGearModel(atlasScanData.model, atlasScanData.color, this)
                } else {
                    createUserGear()
                }
            } ?: run {
                DeviceLog.error(tags = listOf(LogTags.GENERAL), TAG, "failed parsing advertising data")
                createUserGear()
            }
        } else {
            // A read error or a null payload still leads to gear creation, using whatever scan
            // data was cached earlier.
            DeviceLog.error(tags = listOf(LogTags.GENERAL), TAG, "failed reading advertising data: %s exception: %s", advertisementDataPayload, exception?.message)
            createUserGear()
        }
    }

    /**
     * A null result is only logged. The earlier cached model name and gear ID stay in place, and
     * gear creation still goes ahead.
     */
    override fun onGearLookup(atlasShoeData: AtlasShoeData?) {
        if (atlasShoeData == null) {
            DeviceLog.error(tags = listOf(LogTags.GENERAL), TAG, "Gear lookup returned null")
        } else {
            AtlasOobePairingCache.apply {
                setModelName(atlasShoeData.humanReadableModelName)
                setModelColor(atlasShoeData.humanReadableColorWay)
                setModelImageUrls(atlasShoeData.imageUrls)
                setGearId(atlasShoeData.gearId)
            }
            DeviceLog.info(tags = listOf(LogTags.GENERAL), TAG, "Refreshing gear looked up from server")
        }

        createUserGear()
    }

    /**
     * Forwarded from the gear completion callback once startGearCreation succeeds.
     */
    override fun onSuccess() {
        view?.onCreateUserGearSuccess()
    }

    /**
     * Called by the gear callback and also from this class with code 2 when a required piece is
     * missing.
     */
    override fun onFailure(errorString: String, errorCode: Int) {
        view?.onCreateUserGearFailure(errorString, errorCode)
    }

    @VisibleForTesting
    fun fetchLatestAdvertisementDataAndStartUserGearCreation() {
        // True means a read is in flight and onReadAdvertisingData will continue the chain; false
        // means gear is created now from cached scan data.
        if (!updateAdvertisementData()) {
            createUserGear()
        }
    }

    /**
     * Returns true only when the connection is an AtlasConnection, is connected and has an
     * advertising feature, and the read was started.
     */
    @VisibleForTesting
    fun updateAdvertisementData(): Boolean {
        (deviceConnection as? AtlasConnection)?.let { atlasConnection ->
            if (atlasConnection.isConnected) {
                (deviceConnection as? AtlasConnection)?.advertisingDataFeature?.let { advertisingDataFeature ->
                    advertisingDataFeature.getAdvertisingData(this)
                    return true
                }
            }
        }
        return false
    }

    @VisibleForTesting
    fun createUserGear() {
        // Both are required. The bundle carries the device, and the callback does the creation and
        // reports back through onSuccess or onFailure.
        if (atlasOobeGearCallback != null && device != null) {
            atlasOobeGearCallback?.register()
            atlasOobeGearCallback?.startGearCreation(unpackPairingCache(), this)
        } else {
            DeviceLog.error(tags = listOf(LogTags.GENERAL), TAG, "Atlas OOBE Gear Callbacks or the Device is Null and shouldn't be")
            if(device == null) {
                // Casts the view to an Activity only to log which activity launched it;
                // callingActivity is null unless the activity was started for a result.
                val activity = view as? Activity
                val callingPackage = activity?.callingActivity
                DeviceLog.error(tags = listOf(LogTags.GENERAL), TAG,  "Null Device Called from: ${callingPackage?.className ?: "Null Activity"}")
            }
            onFailure("Atlas OOBE Gear Callbacks or the Device is Null and shouldn't be", 2)
        }
    }

    /**
     * Reads the cache at call time, so the bundle holds whatever the earlier steps stored,
     * including values left from before if a read failed.
     */
    private fun unpackPairingCache(): AtlasGearCreationBundle {
        val gearCreationBundle = AtlasGearCreationBundle.Builder()
                .device(device)
                .atlasModel(AtlasOobePairingCache.getModel())
                .hardwareVersion(AtlasOobePairingCache.getHardwareVersion())
                .firmwareVersion(AtlasOobePairingCache.getFirmwareVersion())
                .serialNumber(AtlasOobePairingCache.getSerialNumber())
                .modelName(AtlasOobePairingCache.getModelName())
                .lifetimeSteps(AtlasOobePairingCache.getLifeTimeSteps())
                .gearId(AtlasOobePairingCache.getGearId())
                .atlasScanData(AtlasOobePairingCache.getAtlasScanData())
                .calibrationFactor(AtlasOobePairingCache.getCalibrationFactor())
                .build()

        DeviceLog.info("AtlasOobeGearCreationActivity-> " +
                "DeviceAddress: ${gearCreationBundle.device?.address} Model: ${gearCreationBundle.atlasModel} " +
                "Firmware Version: ${gearCreationBundle.firmwareVersion} Serial Number: ${gearCreationBundle.serialNumber}" +
                "Model Name: ${gearCreationBundle.modelName} Lifetime Steps: ${gearCreationBundle.lifetimeSteps} " +
                "Calibration Factor: ${gearCreationBundle.calibrationFactor}")
        return gearCreationBundle
    }

    private fun parseAdvertisementDataPayload(advertisementDataPayload: ByteArray): AtlasScanData? {
        // A null manager yields null, which onReadAdvertisingData handles as a parse failure.
        return atlasScanManager?.readScanData(advertisementDataPayload)
    }

}
