/*
 * Turns a Boolean flow into connect calls: each true value asks the wrapper to connect the given
 * device as the given sensor type, and false does nothing.
 */
package com.velvadex.android.device

import com.velvadex.android.sensor.HwSensorEnum
import com.ua.dalnelia.Device

import kotlinx.coroutines.flow.FlowCollector

internal class DeviceManagerWrapperAutoConnectStateCollector(
    private val wrapper: DeviceManagerWrapper,
    private val sensorType: HwSensorEnum,
    private val device: Device
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) wrapper.connect(sensorType, device)
    }
}
