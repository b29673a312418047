package com.velvadex.android.device.oobe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.oobe.scanning.ShoeOobeDiscoveryCallback
import com.velvadex.android.device.oobe.scanning.fragment.ShoeConnectionProcessor
import com.velvadex.android.device.oobe.troubleshooting.ShoeConnectionTroubleshootingPayload
import com.ua.belrefen.common.AtlasV2DeviceFilter
import com.ua.belrefen.common.AtlasV2XDeviceFilter
import com.ua.dalnelia.Device
import com.ua.dalnelia.DeviceOrFilter
import com.ua.dalnelia.DiscoveryResult
import com.ua.qualevel.core.debugtool.AtlasDebugFilter

/**
 * The shoe OOBE's state, shared by the activity and its fragments: the Bluetooth adapter's state,
 * and the outcome of a pairing scan, either the one shoe found nearby (once [ShoeConnectionProcessor]
 * has connected to it and filled [ShoeOobePairingCache]) or the troubleshooting page for why none
 * could be chosen.
 */
class ShoeOobeViewModel : ViewModel() {

    private val _bluetoothState = MutableLiveData<Int>()
    val bluetoothState: LiveData<Int> = _bluetoothState

    private val _foundDevice = MutableLiveData<Device>()
    val foundDevice: LiveData<Device> = _foundDevice

    private val _errorPayload = MutableLiveData<ShoeConnectionTroubleshootingPayload>()
    val errorPayload: LiveData<ShoeConnectionTroubleshootingPayload> = _errorPayload

    /** Reads the found shoe into the pairing cache; a failed connection scans again. */
    private val connectionProcessor by lazy {
        ShoeConnectionProcessor(ShoeUiManager.deviceManager, object : ShoeConnectionProcessor.Callback {
            override fun onShoeProcessed() {
                ShoeOobePairingCache.getDevice()?.let { _foundDevice.postValue(it) }
            }

            override fun onError() {
                startScanning()
            }
        })
    }

    private val discoveryCallback = object : ShoeOobeDiscoveryCallback() {
        override fun onDeviceFound(discoveryResult: DiscoveryResult?) {
            pause()
            ShoeUiManager.deviceManager.stopDiscovery()
            discoveryResult?.let { connectionProcessor.processDevice(it) }
        }

        override fun onErrorFound(shoeErrorType: Int, rssi: Int) {
            _errorPayload.postValue(
                when (shoeErrorType) {
                    MULTIPLE_DEVICES_FOUND -> ShoeConnectionTroubleshootingPayload.MULTIPLE_SHOES
                    WEAK_SIGNAL -> ShoeConnectionTroubleshootingPayload.WEAK_SIGNAL
                    else -> ShoeConnectionTroubleshootingPayload.NO_SHOES
                }
            )
        }
    }

    /** The adapter's state from BluetoothAdapter.ACTION_STATE_CHANGED. */
    fun updateBtState(state: Int) {
        _bluetoothState.value = state
    }

    /** Scans again from nothing found for the shoes this OOBE pairs (V2 and V2X). */
    fun startScanning() {
        discoveryCallback.resetState()
        discoveryCallback.unPause()
        val scanFilter = DeviceOrFilter(AtlasV2DeviceFilter(AtlasDebugFilter()), AtlasV2XDeviceFilter(AtlasDebugFilter()))
        ShoeUiManager.deviceManager.discoverDevice(scanFilter, discoveryCallback)
    }

    override fun onCleared() {
        discoveryCallback.scanTimer.stopTimer()
        ShoeUiManager.deviceManager.stopDiscovery()
    }
}
