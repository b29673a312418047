/*
 * Holds the shoe shown on the detail screen as LiveData and routes each shoe operation (connect,
 * delete, retire, edit, firmware check) to the shoe manager reached through ShoeUiManager.
 * updateShoeData is the central path: it registers a firmware-update listener once, posts the shoe
 * and pushes it to the manager. Both the firmware listener and the firmware check feed their
 * results back through it. onCleared unregisters the listener by the current shoe's device
 * address.
 */
package com.velvadex.android.device.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.fota.ShoeFirmwareUpdateData
import com.velvadex.android.device.oobe.ShoeOobeFirmwareRetrievalCallback
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeDeletionCallback
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeInfoUpdateCallback
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeRetireCallback

class ShoeDetailViewModel : ViewModel() {

    companion object {
        const val CONNECTION_TIMEOUT = 30_000L
    }

    val shoeData = MutableLiveData<AtlasShoeData>()

    /**
     * Makes repeated updateShoeData calls register the firmware listener only once;
     * unregisterFwUpdateCallback clears it.
     */
    private var isFwListenerRegistered = false

    var entryPoint = ""
    var isMetric = false

    fun checkForFirmwareUpdate(shoeData: AtlasShoeData) {
        // Without a device, firmware version or hardware version, the check is skipped and nothing
        // is posted.
        val device = shoeData.device ?: return
        val firmwareVersion = shoeData.firmwareVersion ?: return
        val hardwareVersion = shoeData.hardwareVersion ?: return
        ShoeUiManager.shoeOobeFirmwareIntegrationCallback.onIsDeviceFirmwareUpdateAvailable(device, firmwareVersion, hardwareVersion, object : ShoeOobeFirmwareRetrievalCallback {
            override fun onDeviceFirmwareAvailable(isFirmwareAvailable: Boolean, ex: Exception?) {
                // Copies the current LiveData value rather than the argument, so shoeData must
                // already hold a value when the answer arrives; only the firmware flag changes.
                val data = AtlasShoeData(this@ShoeDetailViewModel.shoeData.value!!).apply {
                    setHasFirmwareUpdate(isFirmwareAvailable)
                }
                this@ShoeDetailViewModel.updateShoeData(data)
            }

            override fun onDeviceFirmwareRequired(requiresFirmware: Boolean, ex: Exception?){
                // no-op
            }

            override fun onFirmwareUpdateDataRetrieved(fwUpdateData: ShoeFirmwareUpdateData, ex: Exception?) {
                // no-op
            }
        })
    }

    fun connectShoe(shoeData: AtlasShoeData) {
        ShoeUiManager.atlasShoeHomeLoader.shoeManager.connectShoe(shoeData, CONNECTION_TIMEOUT)
    }

    fun deleteShoe(shoeData: AtlasShoeData, callback: AtlasShoeDeletionCallback) {
        ShoeUiManager.atlasShoeHomeLoader.shoeManager.deleteShoe(shoeData, callback)
    }

    override fun onCleared() {
        super.onCleared()
        // Uses the address of the latest shoe value, so unregistering is skipped when no value has
        // been set yet or the shoe has no address.
        shoeData.value?.let {
            it.deviceAddress?.let { deviceAddress ->
                unregisterFwUpdateCallback(deviceAddress)
            }
        }
    }

    private fun registerFwUpdateCallback(deviceAddress: String) {
        // Each firmware update from the manager re-enters updateShoeData, which posts it and, with
        // the flag set, does not register again.
        ShoeUiManager.atlasShoeHomeLoader.shoeManager.registerAtlasShoeFirmwareUpdateCallbacks(deviceAddress) {
            updateShoeData(it)
        }
        isFwListenerRegistered = true
    }

    private fun unregisterFwUpdateCallback(deviceAddress: String) {
        ShoeUiManager.atlasShoeHomeLoader.shoeManager.unregisterAtlasShoeFirmwareUpdateCallbacks(deviceAddress)
        isFwListenerRegistered = false
    }

    fun retireShoe(shoeData: AtlasShoeData, callback: AtlasShoeRetireCallback) {
        ShoeUiManager.atlasShoeHomeLoader.shoeManager.retireAtlasShoe (shoeData, callback)
    }

    fun updateShoe(shoeData: AtlasShoeData, callback: AtlasShoeInfoUpdateCallback) {
        ShoeUiManager.atlasShoeHomeLoader.shoeManager.updateAtlasShoe(shoeData, object : AtlasShoeInfoUpdateCallback {
            override fun onAtlasShoeInfoUpdateFailed(exception: Exception) {
                callback.onAtlasShoeInfoUpdateFailed(exception)
            }

            override fun onAtlasShoeInfoUpdated(atlasShoeData: AtlasShoeData) {
                // The returned shoe is posted before the caller is notified, though postValue
                // delivers it to observers later on the main thread. This path does not push the
                // shoe back to the manager.
                atlasShoeData.let { newShoeData ->
                    this@ShoeDetailViewModel.shoeData.postValue(newShoeData)
                }
                callback.onAtlasShoeInfoUpdated(atlasShoeData)
            }
        })
    }

    fun updateShoeData() {
        shoeData.value?.let {
            updateShoeData(it)
        }
    }

    fun updateShoeData(shoeData: AtlasShoeData) {
        if (!isFwListenerRegistered) {
            shoeData.deviceAddress?.let {
                registerFwUpdateCallback(it)
            }
        }
        // postValue lets this run off the main thread; if several posts arrive before dispatch,
        // observers get only the last.
        this.shoeData.postValue(shoeData)
        ShoeUiManager.atlasShoeHomeLoader.shoeManager.updateAtlasShoe(shoeData)
    }
}
