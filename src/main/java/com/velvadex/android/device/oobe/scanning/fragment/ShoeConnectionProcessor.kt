/*
 * Connects to a discovered shoe, reads its battery level, serial number, hardware revision and
 * firmware revision one after another, asks whether a firmware update exists, then looks up the
 * gear model from the advertisement scan record, storing each result in ShoeOobePairingCache.
 * processDevice starts the chain, onStatusChanged starts feature discovery on status 2, and
 * onFeaturesDiscovered issues the first read. Each read's callback issues the next read, so the
 * reads never overlap. foundDevice must be set by processDevice before the firmware steps, which
 * dereference it with !!. A connection failure or a missing device-info feature goes through
 * restartScanning, which disconnects, clears the cache and reports onError.
 */
package com.velvadex.android.device.oobe.scanning.fragment

import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.fota.ShoeFirmwareUpdateData
import com.velvadex.android.device.oobe.ShoeOobeFirmwareIntegrationCallback
import com.velvadex.android.device.oobe.ShoeOobeFirmwareRetrievalCallback
import com.velvadex.android.device.oobe.ShoeOobeGearLookupCallback
import com.velvadex.android.device.oobe.ShoeOobePairingCache
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.control.scan.AtlasScanManager
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.dalnelia.ConnectStrategy
import com.ua.dalnelia.Device
import com.ua.dalnelia.DeviceCallback
import com.ua.dalnelia.DeviceConnection
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.DeviceManager
import com.ua.dalnelia.DeviceReadConfiguration
import com.ua.dalnelia.DeviceReadInformation
import com.ua.dalnelia.DeviceReadSource
import com.ua.dalnelia.DiscoveryResult
import com.ua.dalnelia.ble.feature.deviceinfo.DeviceInfoFeatureImpl
import com.ua.dalnelia.core.features.battery.BatteryMeasurement
import com.ua.dalnelia.core.features.battery.BatteryServiceCallback
import com.ua.dalnelia.core.features.battery.BatteryServiceFeature
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFeature
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFirmwareRevisionCallback
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoHardwareRevisionCallback
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoSerialNumberCallback
import com.ua.dalnelia.exception.DeviceCallbackException

class ShoeConnectionProcessor(
    val deviceManager: DeviceManager,
    val processorCallback: Callback
) : DeviceCallback {

    /**
     * Reports the outcome of one processDevice run: onShoeProcessed after the gear lookup, or as
     * soon as the scan record cannot be parsed; onError after a failed connection, a missing
     * device-info feature or a failed firmware check.
     */
    interface Callback {
        fun onShoeProcessed()
        fun onError()
    }

    companion object {
        private val TAG = ShoeConnectionProcessor::class.java.simpleName
    }

    private val scanManager = AtlasScanManager()
    /**
     * Set by processDevice and cleared by cleanUp and by the firmware error path; the firmware
     * steps assume it is non-null.
     */
    private var foundDevice: DiscoveryResult? = null
    /**
     * Read only by the firmware availability log message.
     */
    private var foundDeviceFirmwareVersion: String? = null
    private var deviceInfoFeature: DeviceInfoFeature? = null
    private var batteryServiceFeature: BatteryServiceFeature? = null
    private var deviceConnection: DeviceConnection? = null

    /**
     * Read chain order is battery, serial number, hardware revision, firmware revision; each of
     * these callbacks hands its value to the handler that starts the next read.
     */
    private val deviceInfoHardwareRevisionCallback = DeviceInfoHardwareRevisionCallback { revision, _ ->
        handleHardwareVersionRead(revision)
    }
    private val deviceInfoFirmwareRevisionCallback = DeviceInfoFirmwareRevisionCallback { revision, _ ->
        handleFirmwareVersionRead(revision)
    }
    private val batteryServiceCallback = BatteryServiceCallback { batteryMeasurement ->
        handleBatteryMeasurement(batteryMeasurement)
    }
    private val deviceInfoSerialNumberCallback = DeviceInfoSerialNumberCallback { serialNumber, _ ->
        handleSerialNumberRead(serialNumber)
    }

    private val shoeOobeFirmwareRetrievalCallback = object : ShoeOobeFirmwareRetrievalCallback {
        // Final step of the firmware check. When there is no exception it records availability,
        // detaches from the connection and moves on to the gear lookup; otherwise it ends the run
        // with onError.
        override fun onDeviceFirmwareAvailable(firmwareAvailable: Boolean, e: Exception?) {
                if(e == null) {
                    DeviceLog.info(listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.FIRMWARE), TAG, "Firmware for ${foundDevice!!.device.name} is currently $foundDeviceFirmwareVersion update is ${if (firmwareAvailable) "Available" else "Not Available"}")
                    ShoeOobePairingCache.hasFwAvailable = firmwareAvailable
                    if (firmwareAvailable) {
                        // Uses the cached firmware and hardware versions, which
                        // handleFirmwareVersionRead and handleHardwareVersionRead stored before
                        // this callback could run; getGearData may later overwrite this value.
                        ShoeOobePairingCache.endingFwVersion =
                            ShoeUiManager.shoeOobeFirmwareIntegrationCallback
                                .onReturnEndingFirmwareLevel(foundDevice!!.device, ShoeOobePairingCache.firmwareVersion, ShoeOobePairingCache.hardwareVersion)
                    }
                    // Detaching before the gear lookup means a later status change on this
                    // connection, such as a disconnect, no longer reaches onStatusChanged and its
                    // restartScanning path.
                    deviceConnection?.removeCallback(this@ShoeConnectionProcessor)
                    getGearData(foundDevice!!.device)
                } else {
                    DeviceLog.error(
                        listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.FIRMWARE),
                        TAG, e, "onDeviceFirmwareAvailable failed")

                    // Resets only this processor's device fields; unlike restartScanning it does
                    // not call cleanUp.
                    foundDevice = null
                    foundDeviceFirmwareVersion = null
                    deviceConnection?.removeCallback(this@ShoeConnectionProcessor)
                    processorCallback.onError()
                }
            }
        override fun onDeviceFirmwareRequired(firmwareRequired: Boolean, e: Exception?) {
            }
        override fun onFirmwareUpdateDataRetrieved(
            data: ShoeFirmwareUpdateData,
            e: Exception?
        ) {
            }
        }

    /**
     * Runs after the battery read, or first if the shoe has no battery feature, and passes the
     * chain on to the hardware revision read.
     */
    private fun handleSerialNumberRead(serialNumber: String) {
        ShoeOobePairingCache.serialNumber = serialNumber

        deviceInfoFeature?.readHardwareRevision(
            DeviceReadConfiguration(DeviceReadSource.DEVICE),
            deviceInfoHardwareRevisionCallback
        )
    }

    /**
     * The hardware version must be cached here first, because handleFirmwareVersionRead passes
     * ShoeOobePairingCache.hardwareVersion to the update check.
     */
    private fun handleHardwareVersionRead(hardwareVersion: String) {
        ShoeOobePairingCache.hardwareVersion = hardwareVersion

        deviceInfoFeature?.readFirmwareRevision(
            DeviceReadConfiguration(DeviceReadSource.DEVICE),
            deviceInfoFirmwareRevisionCallback
        )
    }

    /**
     * Last device read; from here control passes to the firmware integration callback, which
     * answers through shoeOobeFirmwareRetrievalCallback.
     */
    private fun handleFirmwareVersionRead(firmwareVersion: String) {
        foundDeviceFirmwareVersion = firmwareVersion
        ShoeOobePairingCache.firmwareVersion = firmwareVersion

        ShoeUiManager.shoeOobeFirmwareIntegrationCallback
            .onIsDeviceFirmwareUpdateAvailable(
                foundDevice!!.device,
                firmwareVersion,
                ShoeOobePairingCache.hardwareVersion,
                shoeOobeFirmwareRetrievalCallback
            )
    }

    /**
     * First step of the read chain when the battery feature is present.
     */
    private fun handleBatteryMeasurement(batteryMeasurement: BatteryMeasurement) {
        ShoeOobePairingCache.batteryMeasurement = batteryMeasurement

        deviceInfoFeature?.readSerialNumber(
            DeviceReadConfiguration(DeviceReadSource.DEVICE),
            deviceInfoSerialNumberCallback
        )
    }

    /**
     * Shared failure path: logs, releases the connection and cache through cleanUp, then reports
     * onError.
     */
    private fun restartScanning(errorMessage: String) {
        DeviceLog.error(TAG, " $errorMessage")
        cleanUp()
        processorCallback.onError()
    }

    /**
     * Disconnects before closing the connection. Clearing the pairing cache drops everything
     * gathered so far, so calling this mid-chain discards the partial results.
     */
    fun cleanUp() {
        foundDevice = null
        deviceConnection?.disconnect()
        deviceConnection?.close()
        ShoeOobePairingCache.clearAll()
    }

    /**
     * Parses the advertisement scan record; a null parse result ends the run as processed with no
     * gear data cached.
     */
    fun getGearData(device: Device) {
        val atlasScanData = scanManager.readScanData(device.scanRecord)
        if(atlasScanData == null) {
            processorCallback.onShoeProcessed()
        } else {
            ShoeOobePairingCache.atlasScanData = atlasScanData

            ShoeUiManager.shoeOobeGearCallback.lookUpGearModel(
                atlasScanData.model,
                atlasScanData.color,
                object : ShoeOobeGearLookupCallback {
                    override fun onGearLookup(data: AtlasShoeData?) {
                        // A null lookup result leaves the model fields untouched but still reports
                        // the shoe as processed.
                        if(data != null) {
                            ShoeOobePairingCache.modelName = data.humanReadableModelName
                            ShoeOobePairingCache.modelColor = data.humanReadableColorWay
                            ShoeOobePairingCache.modelImageUrls = data.imageUrls
                            ShoeOobePairingCache.gearId = data.gearId
                            ShoeOobePairingCache.gradient = data.gradient
                            // Overwrites any ending firmware level set earlier by the firmware
                            // availability step.
                            ShoeOobePairingCache.endingFwVersion = data.endingFwLevel
                        }

                        processorCallback.onShoeProcessed()
                    }
                }
            )
        }
    }

    /**
     * Device info is fetched by its implementation class while battery is fetched by its
     * interface. Battery is optional; device info is required for the serial, hardware and
     * firmware reads.
     */
    override fun onFeaturesDiscovered(connection: DeviceConnection, exception: DeviceCallbackException?) {
        batteryServiceFeature = connection.getFeature(BatteryServiceFeature::class.java)
        deviceInfoFeature = connection.getFeature(DeviceInfoFeatureImpl::class.java)

        if (deviceInfoFeature == null) {
            restartScanning("DeviceInfoFeature was null")
            return
        }

        batteryServiceFeature?.let {
            it.readBatteryLevel(batteryServiceCallback)
        } ?: run {
            // Without a battery feature the chain skips straight to the serial number read.
            deviceInfoFeature?.readSerialNumber(
                DeviceReadConfiguration(DeviceReadSource.DEVICE),
                deviceInfoSerialNumberCallback
            )
        }
    }

    /**
     * Every status other than 2 is treated as a failure and ends the run through restartScanning.
     */
    override fun onStatusChanged(connection: DeviceConnection, status: Int, exception: DeviceCallbackException?) {
        when (status) {
            // connected
            2 -> {
                DeviceLog.info(listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.CONNECTION, LogTags.BLUETOOTH), TAG, "Successfully connected to shoe ${connection.device.name}")
                // Leads to onFeaturesDiscovered, which starts the read chain.
                connection.discoverFeatures()
            }
            else -> {
                // Falls back to "UNKNOWN" when no exception accompanies the status.
                val reasonMessage = exception?.message ?: "UNKNOWN"
                val errorMessage = "Failed to connect to shoe ${connection.device.name} reason $reasonMessage"
                DeviceLog.error(listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.CONNECTION, LogTags.BLUETOOTH), TAG, errorMessage)
                restartScanning(errorMessage)
            }
        }
    }

    /**
     * Entry point for one discovered shoe. It connects directly without reconnection, with this
     * processor as the callback, and keeps the returned connection so that cleanUp and the
     * firmware callback can act on it.
     */
    fun processDevice(foundDevice: DiscoveryResult) {
        this.foundDevice = foundDevice
        ShoeOobePairingCache.device = foundDevice.device

        // Devices without a name are logged by address.
        val logMessage = "Attempting connection to shoe ${foundDevice.device.name ?: foundDevice.device.address}"
        DeviceLog.info(listOf(LogTags.ATLAS, LogTags.OOBE, LogTags.CONNECTION, LogTags.BLUETOOTH), TAG, logMessage)

        deviceConnection = deviceManager.connect(
            foundDevice.device,
            ConnectStrategy.DIRECT_NO_RECONNECT,
            this,
            0
        )
    }
}
