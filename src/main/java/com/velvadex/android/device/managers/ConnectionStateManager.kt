package com.velvadex.android.device.managers

import android.bluetooth.BluetoothProfile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ua.dalnelia.ConnectionState
import com.ua.dalnelia.ConnectionStateCallback
import com.ua.dalnelia.DeviceConnection
import com.ua.dalnelia.exception.DeviceCallbackException
import com.ua.dalnelia.ui.connection.ConnectionStateProvider
import java.util.concurrent.ConcurrentHashMap

/**
 * Hears the connection state of every device the DeviceManager connects (it is the manager's
 * ConnectionStateCallback) and gives it to the UI as LiveData, per device and for all devices.
 */
class ConnectionStateManager : ConnectionStateCallback, ConnectionStateProvider {

    private val statesByAddress = ConcurrentHashMap<String, MutableLiveData<ConnectionState>>()
    private val allStates = MutableLiveData<ConnectionState>()

    private fun liveDataFor(deviceAddress: String): MutableLiveData<ConnectionState> =
        statesByAddress.getOrPut(deviceAddress) {
            MutableLiveData(ConnectionState(deviceAddress, BluetoothProfile.STATE_DISCONNECTED, 0))
        }

    override fun connectionState(deviceAddress: String): LiveData<ConnectionState> = liveDataFor(deviceAddress)

    override fun connectionStates(): LiveData<ConnectionState> = allStates

    /** Records a device's new state; status is the code of the change, connectedStatus the state. */
    override fun updateConnectionState(deviceAddress: String, status: Int, connectedStatus: Int) {
        val state = ConnectionState(deviceAddress, connectedStatus, status)
        // postValue: the SDK reports from its callback executor, which need not be the main thread.
        liveDataFor(deviceAddress).postValue(state)
        allStates.postValue(state)
    }

    override fun onStatusChanged(deviceConnection: DeviceConnection, statusCode: Int, e: DeviceCallbackException?) {
        val address = deviceConnection.device?.address ?: return
        updateConnectionState(address, e?.statusCode ?: 0, statusCode)
    }

    override fun onFeaturesDiscovered(deviceConnection: DeviceConnection, e: DeviceCallbackException?) {
    }

    /** Forgets every device's state; each device reads as disconnected again. */
    fun clearConnectionStates() {
        for ((address, liveData) in statesByAddress) {
            liveData.postValue(ConnectionState(address, BluetoothProfile.STATE_DISCONNECTED, 0))
        }
        statesByAddress.clear()
    }
}
