package com.velvadex.android.device.managers

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ua.dalnelia.ConnectStrategy
import com.ua.dalnelia.ble.BleConnection
import com.ua.dalnelia.ble.BleDevice
import com.ua.dalnelia.ble.GattWrapper
import com.ua.dalnelia.ble.GattWrapperCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class ConnectionStateManagerTest {

    private class Gatt : GattWrapper {
        var callback: GattWrapperCallback? = null
        var open = false
        override fun registerCallback(callback: GattWrapperCallback) { this.callback = callback }
        override fun unregisterCallback(callback: GattWrapperCallback) {}
        override fun create(autoConnect: Boolean): Boolean { open = true; return true }
        override fun isNotNull() = open
        override fun connect() = open
        override fun disconnect() {}
        override fun close() {}
        override fun kill() { open = false }
        override fun refresh() = true
        override fun discoverServices() = true
        override fun getServices(): List<BluetoothGattService> =
            listOf(BluetoothGattService(java.util.UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY))
        override fun readCharacteristic(characteristic: BluetoothGattCharacteristic) = true
        override fun writeCharacteristic(characteristic: BluetoothGattCharacteristic) = true
        override fun setCharacteristicNotification(characteristic: BluetoothGattCharacteristic, enable: Boolean) = true
        override fun writeDescriptor(descriptor: BluetoothGattDescriptor) = true
    }

    @Test
    fun theShoeStateFollowsWhatTheConnectionReportsUpToBluetoothTurningOff() {
        val context: Context = ApplicationProvider.getApplicationContext()
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val address = "AA:BB:CC:DD:EE:01"
        val manager = ConnectionStateManager()
        val gatt = Gatt()
        val connection = BleConnection(BleDevice(adapter.getRemoteDevice(address), address, "UA Footpod 1", 2),
            context, ConnectStrategy.DIRECT_WITH_RECONNECT, manager, Executor { it.run() }, gatt)
        val states = manager.connectionState(address)
        val seen = mutableListOf<Pair<Int, Int>>()
        states.observeForever { seen.add(it.currentState to it.status) }

        connection.createGatt(context, 0)
        gatt.callback!!.onConnectionStateChange(0, BluetoothProfile.STATE_CONNECTED)
        gatt.callback!!.onServicesDiscovered(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BluetoothProfile.STATE_CONNECTED to 0, seen.last())

        // Bluetooth switched off: the connection reports a disconnect with status 78
        shadowOf(adapter).setEnabled(false)
        connection.sendBleBroadcast(context, Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
            .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BluetoothProfile.STATE_DISCONNECTED to 78, seen.last())
        assertEquals(address, manager.connectionStates().value!!.deviceAddress)

        manager.clearConnectionStates()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BluetoothProfile.STATE_DISCONNECTED, manager.connectionState(address).value!!.currentState)
    }
}
