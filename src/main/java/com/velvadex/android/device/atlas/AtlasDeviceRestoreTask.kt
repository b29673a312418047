/*
 * Rebuilds BLE device objects from saved user gear and registers them with the device manager.
 * doWork walks the list in order and turns each stored address into a BluetoothDevice. It wraps
 * that in a BleDevice with the gear's advertised name and passes it to rememberDevice, logging the
 * outcome. The result is always null, and both callbacks do nothing.
 */
package com.velvadex.android.device.atlas

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.logging.tags.LogTags
import com.ua.dalnelia.Device
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.DeviceManager
import com.ua.dalnelia.DeviceTypeNotSupportedException
import com.ua.dalnelia.ble.BleDevice
import com.ua.zenvenix.gear.user.UserGear

class AtlasDeviceRestoreTask(
    private val bluetoothAdapter: BluetoothAdapter,
    private val deviceManager: DeviceManager,
    dispatcherProvider: DispatcherProvider,
) : CoroutineTask<List<UserGear?>?, Unit?>(dispatcherProvider) {

    override suspend fun doWork(list: List<UserGear?>?): Unit? {
        // A null list does no work.
        if (list == null) {
            return null
        }
        for (item in list) {
            val remoteDevice: BluetoothDevice
            // getRemoteDevice rejects a malformed address with IllegalArgumentException. The item
            // is logged and skipped, and the loop continues.
            remoteDevice = try {
                bluetoothAdapter.getRemoteDevice(item?.deviceAddress)
            } catch (e: IllegalArgumentException) {
                DeviceLog.error(listOf(LogTags.GENERAL, LogTags.DATABASE),
                    "AtlasDeviceRestoreTask",
                    e,
                    "failed to create device for user gear address: %s",
                    item?.deviceAddress)
                continue
            }
            // A DeviceTypeNotSupportedException from the constructor skips the item in the same
            // way.
            val bleDevice: Device = try {
                BleDevice(remoteDevice, item?.deviceAddress, item?.advertisedName, 2)
            } catch (e: DeviceTypeNotSupportedException) {
                DeviceLog.error(listOf(LogTags.GENERAL, LogTags.DATABASE),
                    "AtlasDeviceRestoreTask",
                    e,
                    "failed to create device for user gear address: %s",
                    item?.deviceAddress)
                continue
            }
            // The rememberDevice result is only logged and does not change the loop.
            val deviceAdded = deviceManager.rememberDevice(bleDevice)
            DeviceLog.info(listOf(LogTags.GENERAL, LogTags.DATABASE),
                "AtlasDeviceRestoreTask",
                "task succeeded -> %s for address: %s",
                deviceAdded,
                bleDevice.address)
        }
        return null
    }

    override fun onError(e: Exception) {}
    override fun onSuccess(unit: Unit?) {}
}
