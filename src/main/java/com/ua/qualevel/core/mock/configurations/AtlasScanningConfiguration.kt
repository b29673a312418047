/*
 * Builds one mock BLE scan response from environment parameters and registers it with a mock
 * scanner. init reads the parameters into fields, derives the advertised name and builds a
 * manufacturer-data scan record. configure then either registers the response or, if there is no
 * scanning layer yet, leaves this configuration pending.
 */
package com.ua.qualevel.core.mock.configurations

import com.ua.qualevel.core.mock.responses.AtlasScanResponse
import com.ua.qualevel.core.mock.util.MockAtlasUtil
import com.ua.dalnelia.ble.mock.MockBleScanner
import com.ua.dalnelia.mock.CommunicationLayerMap
import com.ua.dalnelia.mock.EnvironmentConfiguration
import com.ua.dalnelia.mock.ScanningLayerQueue
import java.io.Serializable

/**
 * Configures scanner behavior for mock atlas devices.
 */
class AtlasScanningConfiguration : EnvironmentConfiguration {

    /**
     * configure reads this field, so calling it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceAddress: String
    var deviceName: String? = null

    var testMode: Byte = 0
    var atlasVersion = 2
    var modelNumber = 3000004
    var color: Short = 303
    var rssi = -50
    var scanDelay: Long = 300L

    /**
     * The record stays empty when atlasVersion is below 2, when the firmware is "1.9", or when
     * createManufacturerData returns null.
     */
    var scanRecord: ByteArray = ByteArray(0)

    override fun init(environmentConfig: Map<String, Serializable>) {

        deviceAddress = MockAtlasUtil.getStringFromParam(environmentConfig, "deviceAddress", "00:00:00:00:00:00")

        atlasVersion = MockAtlasUtil.getIntFromParam(environmentConfig, "atlasVersion", 2)
        val firmwareVersion: String? = MockAtlasUtil.getStringFromParam(environmentConfig, "startFirmwareVersion")

        deviceName = MockAtlasUtil.getDeviceAdvertisementName(deviceAddress, atlasVersion, firmwareVersion)
        rssi = MockAtlasUtil.getIntFromParam(environmentConfig, "rssi", -50)
        scanDelay = MockAtlasUtil.getLongFromParam(environmentConfig, "scanDelay", 300)

        // assume no v1 support for this
        if (atlasVersion >= 2 && firmwareVersion != "1.9") {
            modelNumber = MockAtlasUtil.getIntFromParam(environmentConfig, "modelNum", 3000004)
            // The Int parameters are narrowed, so out-of-range values wrap around.
            color = MockAtlasUtil.getIntFromParam(environmentConfig, "colorCode", 303).toShort()
            testMode = MockAtlasUtil.getIntFromParam(environmentConfig, "testMode", 0).toByte()

            val manufacturerData =  MockAtlasUtil.createManufacturerData(atlasVersion, modelNumber, color, testMode)
            scanRecord = manufacturerData?: ByteArray(0)
        }
    }

    override fun configure(commLayerMap: CommunicationLayerMap, scanningLayerMap: ScanningLayerQueue) {

        val scanningLayer = scanningLayerMap.getScanningLayer ()
        // Scanning layers that are present but are not a MockBleScanner are ignored.
        if (scanningLayer == null) {
            scanningLayerMap.setPendingConfiguration(this)
        } else if (scanningLayer is MockBleScanner) {
            val response = AtlasScanResponse()
            response.setDeviceAddress(deviceAddress)
            response.setDeviceName(deviceName)
            response.setRssi(rssi)
            response.setScanRecord(scanRecord)
            response.setScanDelay(scanDelay)
            scanningLayer.registerScanningResponse(response)
        }
    }
}
