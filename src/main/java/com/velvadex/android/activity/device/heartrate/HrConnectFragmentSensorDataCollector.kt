/*
 * Copies readings for the fragment's own sensor type into the connected-layout text fields, stores
 * the device id on the fragment and refreshes the auto-connect controls for that id.
 */
package com.velvadex.android.activity.device.heartrate

import com.velvadex.android.sensor.SensorData

/**
 * Updates the fragment UI with sensor data.
 */
@Suppress("RedundantSuspendModifier")
internal class HrConnectFragmentSensorDataCollector(
    private val fragment: HrConnectFragment,
) : suspend (SensorData) -> Unit {
    override suspend operator fun invoke(sensorData: SensorData) {
        // Data from other sensor types is dropped.
        if (fragment.sensorId == sensorData.sensorType) {
            fragment.binding.hrConnectedLayout
                .hrSensorText
                .setText(sensorData.dataLeftCell)
            fragment.binding.hrConnectedLayout
                .signalStrengthText
                .setText(sensorData.signalStrength)
            // The id is stored on the fragment before it is shown, because later calls read it
            // back from there.
            fragment.sensorAddress = sensorData.deviceId
            fragment.binding.hrConnectedLayout
                .deviceIdText
                .setText(fragment.sensorAddress)
            // Throws if the sensor data carried no device id.
            fragment.updateAutoConnectUIState(fragment.sensorAddress!!)
            fragment.binding.hrConnectedLayout
                .deviceManufactureText
                .setText(sensorData.deviceManufacturer)
            fragment.binding.hrConnectedLayout
                .deviceConnectionTypeText
                .setText(sensorData.connectionType)
        }
    }
}
