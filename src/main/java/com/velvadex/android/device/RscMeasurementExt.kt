/*
 * Converts a Bluetooth running speed and cadence measurement into DeviceRscMeasurement. It copies
 * each field and adds the hardware version and a real-time flag that defaults to false.
 */
package com.velvadex.android.device

import com.ua.dalnelia.ble.feature.running.model.RscMeasurement

import io.uacf.studio.data.DeviceRscMeasurement

fun RscMeasurement.formatToDeviceRscMeasurement(
    deviceHardwareVersion: Int,
    isRealTime: Boolean = false
): DeviceRscMeasurement {
    // Arguments are positional, so this order must match the constructor's parameter order.
    return DeviceRscMeasurement(
        instantaneousSpeed,
        instantaneousCadence,
        instantaneousStride,
        totalDistance,
        groundContactTime,
        footStrikeValue,
        totalStrides,
        exerciseType,
        timeStamp,
        isTotalDistancePresent,
        isFootStrikePresent,
        isRealTime,
        deviceHardwareVersion
    )
}
