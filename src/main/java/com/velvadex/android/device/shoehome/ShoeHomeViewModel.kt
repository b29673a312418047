/*
 * Keeps shoe state for a shoe home screen as one MutableLiveData per device address in
 * shoeDataMap. shoeData creates an entry with an empty AtlasShoeData on first request and asks the
 * shoe manager for that shoe, while getShoeList updates or creates entries for every known shoe.
 * The sync methods set a progress flag on the entry's value, post it and start the workout
 * manager's sync. The callback added by registerCallbacks clears the flag and posts the result. A
 * Bluetooth state callback is registered at construction and removed in onCleared.
 */
package com.velvadex.android.device.shoehome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl
import com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout
import com.ua.qualevel.control.shoehome.callbacks.AtlasBluetoothStateCallback
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeWorkoutCallback
import com.ua.dalnelia.DeviceLog
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.premium.user.UserManager
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class ShoeHomeViewModel @Inject constructor(
        val shoeManager: AtlasShoeManagerImpl,
        val workoutManager: AtlasShoeWorkoutManagerImpl,
        val userManager: UserManager
) : ViewModel() {

    /**
     * Holds the latest stats sync error; a successful sync posts null, clearing it.
     */
    val statSyncException = MutableLiveData<Exception?>(null)
    val bluetoothState = MutableLiveData<Int>()
    val shoeList: MutableLiveData<List<AtlasShoeData>> = MutableLiveData(emptyList())

    /**
     * Does nothing when the address has no entry or the entry has no value yet.
     */
    fun connectShoe(deviceAddress: String) {
        shoeDataMap[deviceAddress]?.value?.let {
            shoeManager.connectShoe(it, 15000L)
        }
    }

    fun getShoeList() {
        val atlasShoeData = shoeManager.atlasShoeData
        // Existing entries get the new object posted and new addresses get a fresh LiveData; shoes
        // with a null address are skipped here but still appear in shoeList.
        atlasShoeData.forEach { shoe ->
            shoe.deviceAddress?.let { address ->
                shoeDataMap[address]?.postValue(shoe) ?: run {
                    shoeDataMap[address] = MutableLiveData(shoe)
                }
            }
        }
        // postValue lets this run off the main thread.
        shoeList.postValue(atlasShoeData)
    }

    fun isConnected(address: String): Boolean {
        val connectedDevices = ShoeUiManager.deviceManager.connectedDevices
        for (device in connectedDevices) {
            if (device.address == address) {
                return true
            }
        }
        return false
    }

    private val bluetoothStateCallback: AtlasBluetoothStateCallback = object : AtlasBluetoothStateCallback {
        override fun onBluetoothStateChanged(state: Int) {
            bluetoothState.postValue(state)

        }
    }

    /**
     * Evaluated once at construction; false when there is no current user.
     */
    val isMetric: Boolean = userManager.currentUser?.displayMeasurementSystem == MeasurementSystem.METRIC

    /**
     * bluetoothStateCallback is declared above this block, so it is already initialized when
     * registered here.
     */
    init {
        shoeManager.registerBluetoothStateCallback(bluetoothStateCallback)
    }
    override fun onCleared() {
        super.onCleared()
        shoeManager.unregisterBluetoothStateCallback(bluetoothStateCallback)
    }

    /**
     * shoeData is synchronized, so two callers there cannot create two entries for one address.
     */
    private val shoeDataMap: ConcurrentHashMap<String, MutableLiveData<AtlasShoeData>> = ConcurrentHashMap()

    fun registerCallbacks(address: String) {
        // Each call registers a new callback object for the address.
        workoutManager.registerAtlasShoeWorkoutCallback(address, object : AtlasShoeWorkoutCallback {

            override fun onShoeStatsRetrieved(shoe: AtlasShoeData?, exception: Exception?) {
                // The flag is cleared on error too, but on error the entry is not posted.
                shoe?.statsSyncInProgress = false
                statSyncException.postValue(exception)
                exception?.let {
                    DeviceLog.error(listOf(LogTags.FOOTPOD, LogTags.SYNC), TAG, "Error Syncing stats for shoe $address")
                } ?: run {
                    shoeDataMap[address]?.postValue(shoe)
                }
            }

            override fun onShoeWorkoutsRetrieved(shoe: AtlasShoeData?, workouts: List<AtlasShoeWorkout>?, exception: Exception?) {
                shoe?.workoutSyncInProgress = false
                exception?.let {
                    DeviceLog.error(listOf(LogTags.FOOTPOD, LogTags.WORKOUT, LogTags.SYNC), TAG, "Error Syncing Workouts for shoe $address")
                } ?: run {
                    // The first workout in the list becomes lastShoeWorkout; it is null when the
                    // list is null or empty.
                    shoe?.lastShoeWorkout = workouts?.getOrNull(0)
                    shoeDataMap[address]?.postValue(shoe)
                }
            }
        })
    }

    private fun fetchShoeData(deviceAddress: String?) {
        shoeManager.getAtlasShoe(deviceAddress)
    }

    @Synchronized
    fun shoeData(shoeAddress: String): LiveData<AtlasShoeData> {
        // Returns the placeholder at once and starts a fetch only when the address is first seen.
        return shoeDataMap[shoeAddress] ?: MutableLiveData(AtlasShoeData()).also {
            shoeDataMap[shoeAddress] = it
            fetchShoeData(shoeAddress)
        }
    }

    fun syncShoeStats(address: String) {
        shoeDataMap[address]?.let { shoeData ->
            shoeData.value?.let { value ->
                value.statsSyncInProgress = true
                shoeData.postValue(value)
                workoutManager.syncStatsForAtlasShoe(value)
            }
        }
    }

    fun syncShoeWorkout(address: String) {
        shoeDataMap[address]?.let { shoeData ->
            shoeData.value?.let { value ->
                value.workoutSyncInProgress = true
                shoeData.postValue(value)
                workoutManager.syncWorkoutsForAtlasShoe(value, true)
            }
        }
    }
    companion object {
        private val TAG = ShoeHomeViewModel::class.simpleName
    }
}
