/*
 * Reacts to Bluetooth adapter state changes. It logs debug info on each change, cancels
 * auto-detect and auto-connect on STATE_OFF, and on every other value starts them if needed.
 */
package com.velvadex.android.device

import android.bluetooth.BluetoothAdapter

internal class DeviceManagerWrapperBluetoothStateCollector(
    private val wrapper: DeviceManagerWrapper
) : suspend (Int) -> Unit {
    override suspend fun invoke(bluetoothState: Int) {
        BluetoothDebugUtil.logBluetoothDebug(wrapper.appContext)
        if (bluetoothState == BluetoothAdapter.STATE_OFF) {
            wrapper.cancelAutoDetectAndAutoConnect()
        } else {
            wrapper.startAutoDetectAndConnectIfNecessary()
        }
    }
}
