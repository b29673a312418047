/*
 * Sets up a mock BLE device for the out-of-box flow. init reads the device address and Atlas
 * version. configure then registers the service list plus battery, device info and RSC responses
 * on the mock connection for that address. If no connection exists yet, it queues itself as a
 * pending config instead. init must run first, since deviceAddress is lateinit.
 */
package com.ua.qualevel.core.mock.configurations.oobe

import com.ua.qualevel.core.mock.responses.oobe.AtlasOobeServicesResponse
import com.ua.qualevel.core.mock.util.MockAtlasUtil
import com.ua.dalnelia.ble.mock.MockGattWrapper
import com.ua.dalnelia.mock.CommunicationLayer
import com.ua.dalnelia.mock.CommunicationLayerMap
import com.ua.dalnelia.mock.EnvironmentConfiguration
import com.ua.dalnelia.mock.ScanningLayerQueue

import java.io.Serializable

class AtlasOobeCommunicationConfiguration : EnvironmentConfiguration {

    private lateinit var deviceAddress: String
    private var atlasVersion: Int = 2

    override fun configure(
        communicationLayerMap: CommunicationLayerMap, scanningLayerQueue: ScanningLayerQueue
    ) {
        val mockGattWrapper: CommunicationLayer? =
            communicationLayerMap.getCommunicationLayer(deviceAddress)

        if (mockGattWrapper == null) {
            // Gatt not initialized though add pending config to be run later when added
            communicationLayerMap.addPendingConfig(address = deviceAddress, config = this)
            return
        }

        // A connection that is not a MockGattWrapper is left without any responses and is not
        // queued.
        if (mockGattWrapper is MockGattWrapper) {
            // Add services
            mockGattWrapper.registerResponse(
                "SERVICE", AtlasOobeServicesResponse(atlasVersion)
            )
            AtlasOobeResponseConfigUtil.registerBatteryResponse(mockGattWrapper = mockGattWrapper)
            AtlasOobeResponseConfigUtil.registerDeviceInfoResponses(mockGattWrapper = mockGattWrapper,
                deviceAddress = deviceAddress,
                atlasVersion = atlasVersion)
            AtlasOobeResponseConfigUtil.registerRscResponses(mockGattWrapper = mockGattWrapper)
        }
    }

    override fun init(args: Map<String, Serializable>) {
        // A missing address falls back to the default address, but a value of any type other than
        // String throws ClassCastException.
        deviceAddress = args["deviceAddress"] as String? ?: "00:00:00:00:00:00"
        atlasVersion = MockAtlasUtil.getIntFromParam(args, "atlasVersion", 2)
    }
}
