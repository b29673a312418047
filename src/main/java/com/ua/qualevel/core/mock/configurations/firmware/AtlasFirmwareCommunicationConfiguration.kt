/*
 * Sets up a mock BLE device for a firmware-over-the-air upgrade test. init reads the device
 * address, version, model, color, test mode, starting firmware string, update list and
 * error-injection state from a parameter map. configure later registers canned GATT responses on
 * the mock connection for that address, or defers itself when no connection exists yet. init must
 * run before configure, because deviceAddress and startFirmwareVersion are lateinit and are read
 * there. The registered responses are the service list, the firmware revision read, default
 * responses for the listed FOTA numbers, the mode response and the MACP response, which also
 * receives the scanning queue.
 */
package com.ua.qualevel.core.mock.configurations.firmware

import com.ua.qualevel.core.mock.responses.firmware.AtlasFotaMacpResponse
import com.ua.qualevel.core.mock.responses.oobe.AtlasOobeServicesResponse
import com.ua.qualevel.core.mock.util.MockAtlasServiceUtil
import com.ua.qualevel.core.mock.util.MockAtlasUtil
import com.ua.dalnelia.ble.mock.MockGattWrapper
import com.ua.dalnelia.ble.mock.defaults.DefaultGattReadWriteResponse
import com.ua.dalnelia.ble.spec.CharacteristicSpec
import com.ua.dalnelia.mock.CommunicationLayer
import com.ua.dalnelia.mock.CommunicationLayerMap
import com.ua.dalnelia.mock.EnvironmentConfiguration
import com.ua.dalnelia.mock.ScanningLayerQueue

import java.io.Serializable
import java.util.UUID

/**
 * Contains logic for the configuration of the [MockGattWrapper] for the Atlas firmware upgrade.
 */
class AtlasFirmwareCommunicationConfiguration : EnvironmentConfiguration {

    /**
     * Used both to find the mock connection and as the key for a pending config; it is set only by
     * init.
     */
    private lateinit var deviceAddress: String
    private var atlasVersion: Int = 2
    private var model = 3000004
    private var color: Short = 303
    private lateinit var startFirmwareVersion: String
    /**
     * Stays null when the parameter is missing or is not an ArrayList; the element type is not
     * checked at runtime because of generic erasure.
     */
    private var fotaFirmwareVersionUpdateList: ArrayList<String>? = null
    private var fotaErrorInjectionState: Int = 0
    // FOTA characteristics that only need a default read/write response
    private val writeAssignedNumbers = intArrayOf(
        0x7002,
        0x70F0,
        0x70F1,
        0x70F2,
        0x70F3,
        0x70F4,
        0x70F5,
        0x70F6
    )
    private var testMode: Byte = 0

    companion object {
        private const val FOTA_OFF_BYTE: Byte = 0x02
        const val FOTA_MODE_NUM = 0x7006
        const val FOTA_MACP_NUM = 0x7005
    }

    override fun configure(
        communicationLayerMap: CommunicationLayerMap, scanningLayerQueue: ScanningLayerQueue
    ) {
        val mockGattWrapper: CommunicationLayer? =
            communicationLayerMap.getCommunicationLayer(deviceAddress)

        // When the address has no connection yet, this same instance is queued so the map can
        // apply it once a connection is added; a connection of any type other than MockGattWrapper
        // gets nothing registered and is not queued.
        if (mockGattWrapper == null) {
            // Gatt not initialized though add pending config to be run later when added
            communicationLayerMap.addPendingConfig(address = deviceAddress, config = this)

        } else if (mockGattWrapper is MockGattWrapper) {
            // Add services
            mockGattWrapper.registerResponse(
                "SERVICE", AtlasOobeServicesResponse(atlasVersion)
            )

            // Read response
            registerReadFirmwareLevelInitialResponse(mockGattWrapper)

            // FOTA upgrade responses
            registerFotaProcessResponses(mockGattWrapper)
            registerFotaModeResponse(mockGattWrapper)
            // The MACP response is built from nearly every value init read, so init must have run
            // with the intended parameters before configure.
            registerFotaMacpResponse(
                mockGattWrapper, scanningLayerQueue
            )
        }
    }

    override fun init(args: Map<String, Serializable>) {
        deviceAddress = MockAtlasUtil.getStringFromParam(args, "deviceAddress", "00:00:00:00:00:00")
        atlasVersion = MockAtlasUtil.getIntFromParam(args, "atlasVersion", 2)
        model = MockAtlasUtil.getIntFromParam(args, "modelNum", 3000004)
        color = MockAtlasUtil.getIntFromParam(args, "colorCode", 303).toShort()
        // toByte keeps only the low eight bits, so a testMode parameter of 300 becomes 44.
        testMode = MockAtlasUtil.getIntFromParam(args, "testMode", 0).toByte()
        startFirmwareVersion = MockAtlasUtil.getStringFromParam(args, "startFirmwareVersion", "")
        fotaFirmwareVersionUpdateList = args["fotaVersionUpdateList"] as? ArrayList<String>
        fotaErrorInjectionState = MockAtlasUtil.getIntFromParam(args, "fotaErrorInjection", 0)
    }

    @Suppress("MagicNumber")
    fun registerFotaMacpResponse(
        mockGattWrapper: MockGattWrapper,
        scanningLayerQueue: ScanningLayerQueue,
    ) {
        val uuid = MockAtlasServiceUtil.generateV2FotaUUID(FOTA_MACP_NUM)
        // A new AtlasFotaMacpResponse instance is created on every call, carrying a snapshot of
        // the current field values.
        val fotaMacpResponse = AtlasFotaMacpResponse(
            scanningLayerQueue = scanningLayerQueue,
            currentFirmwareVersion = startFirmwareVersion,
            deviceAddress = deviceAddress,
            atlasVersion = atlasVersion,
            modelNumber = model,
            color = color,
            testMode = testMode,
            fotaErrorInjectionState = fotaErrorInjectionState,
            fotaFirmwareVersionUpdateList = fotaFirmwareVersionUpdateList,
        )
        mockGattWrapper.registerResponse(uuid.toString(), fotaMacpResponse)
    }

    fun registerFotaModeResponse(mockGattWrapper: MockGattWrapper) {
        val response = DefaultGattReadWriteResponse()
        // The mode characteristic starts out holding the single byte FOTA_OFF_BYTE.
        response.setData(byteArrayOf(FOTA_OFF_BYTE))
        val uuid = MockAtlasServiceUtil.generateV2FotaUUID(FOTA_MODE_NUM)
        mockGattWrapper.registerResponse(uuid.toString(),response)
    }

    fun registerFotaProcessResponses(mockGattWrapper: MockGattWrapper) {
        // Each of the eight numbers in writeAssignedNumbers gets its own
        // DefaultGattReadWriteResponse, with no data set on it.
        for (assignedNumber in writeAssignedNumbers) {
            val response = DefaultGattReadWriteResponse()
            val uuid = MockAtlasServiceUtil.generateV2FotaUUID(assignedNumber)
            mockGattWrapper.registerResponse(uuid.toString(), response)
        }
    }

    fun registerReadFirmwareLevelInitialResponse(mockGattWrapper: MockGattWrapper) {
        val response = DefaultGattReadWriteResponse()
        // Kotlin's toByteArray defaults to UTF-8, so a startFirmwareVersion of "1.2.3" is served
        // as five bytes.
        response.setData(startFirmwareVersion.toByteArray())
        // Unlike the other registrations, this one uses the standard firmware revision
        // characteristic UUID from CharacteristicSpec rather than a generated FOTA UUID.
        val uuid: UUID = CharacteristicSpec.FIRMWARE_REVISION_STRING.uuid
        mockGattWrapper.registerResponse(uuid.toString(), response)

    }
}
