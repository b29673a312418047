/*
 * Adds each found Bluetooth device to the fragment's picker list, creating the list and the picker
 * dialog on first use, and ignores every result while the fragment is connected.
 */
package com.velvadex.android.activity.device.heartrate

import com.velvadex.android.sensor.HwSensorManager
import com.velvadex.android.sensor.btle.BtleDescriptor

/**
 * Updates the Bluetooth picker state after a Bluetooth device is found.
 */
@Suppress("RedundantSuspendModifier")
internal class HrConnectFragmentBtleDeviceFoundCollector(
    private val fragment: HrConnectFragment,
) : suspend (BtleDescriptor?) -> Unit {
    override suspend operator fun invoke(btleDescriptor: BtleDescriptor?) {
        if (fragment.connectionState != HwSensorManager.ConnectionState.CONNECTED) {
            // The list must exist before a device is added.
            if (fragment.btleListAdapter == null) {
                fragment.buildBtleList()
            }
            // A null result still ensures that the list and the picker are built.
            if (btleDescriptor != null) {
                fragment.btleListAdapter
                    ?.add(btleDescriptor)
                fragment.btleListAdapter
                    ?.notifyDataSetChanged()
            }
            // The dialog is built only once, after the list holds the new entry.
            if (fragment.btleDialog == null) {
                fragment.buildBTLEPicker()
            }
        }
    }
}
