/*
 * Reacts to a Bluetooth error signal by either adding a Bluetooth settings row to the existing
 * device list or, when no list exists yet, showing the fragment's Bluetooth error.
 */
package com.velvadex.android.activity.device.heartrate

import com.velvadex.android.R
import com.velvadex.android.sensor.HwSensorEnum
import com.velvadex.android.sensor.btle.BtleDescriptor

/**
 * Adds the Bluetooth Settings option to the BTLE device list,
 * or shows a Bluetooth error when there is no list.
 */
@Suppress("RedundantSuspendModifier")
internal class HrConnectFragmentBluetoothErrorCollector(
    private val fragment: HrConnectFragment,
) : suspend (Any?) -> Unit {
    /**
     * The emitted value is never read; only the fact of the call matters.
     */
    override suspend operator fun invoke(value: Any?) {
        val btleListAdapter = fragment.btleListAdapter
        if (btleListAdapter != null) {
            // If a list exists but the sensor is not heart rate, nothing happens.
            if (HwSensorEnum.getHwSensorEnum(fragment.sensorId) == HwSensorEnum.HEART_RATE) {
                val btleDescriptor = BtleDescriptor()
                btleDescriptor.setName(fragment.getString(R.string.bluetoothConnectOption))
                btleDescriptor.setState(BtleDescriptor.BluetoothState.BLUETOOTH_SETTINGS)
                // The row gets the BLUETOOTH_SETTINGS state, so it is told apart from found
                // devices.
                fragment.btleListAdapter?.add(btleDescriptor)
                fragment.btleListAdapter?.notifyDataSetChanged()
            }
        } else {
            // With no list, there is nowhere to add the row, so an error is shown instead.
            fragment.showBluetoothError()
        }
    }
}
