/*
 * Holds the state shared by the shoe calibration screens. It fetches a shoe's workouts through the
 * calibration manager on ShoeUiManager, wraps each one in a ShoeWorkoutModel and publishes the
 * list through workoutsLiveData. It also tracks which workout is selected and sends a calibration
 * factor to the device, reporting success or failure through LiveData. shoeData is lateinit, so it
 * must be assigned before fetchWorkouts, cancelFetchedWorkouts or updateCalibrationFactor is
 * called. Every update uses postValue, so the callbacks may run on any thread.
 */
package com.velvadex.android.device.calibration

import android.bluetooth.BluetoothProfile
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.shoehome.ShoeWorkoutModel
import com.ua.qualevel.control.calibration.AtlasCalibrationCallback
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeWorkoutCallback
import com.ua.qualevel.ui.calibration.AtlasCalibrationPayload

class ShoeCalibrationViewModel : ViewModel() {
    lateinit var shoeData : AtlasShoeData

    val workoutsLiveData = MutableLiveData<List<ShoeWorkoutModel>>()
    val workoutException = MutableLiveData<Exception?>(null)
    val connectionState = MutableLiveData<Int>(BluetoothProfile.STATE_DISCONNECTED)

    val calibrationSaved = MutableLiveData<Boolean>(false)
    val calibrationError = MutableLiveData<Exception?>(null)

    var isMetric = false
    var calibrationFactor = 1.0

    lateinit var calibrationPayload: AtlasCalibrationPayload

    var selectedAtlasShoeWorkout: AtlasShoeWorkout? = null
    private val shoeWorkoutModels = ArrayList<ShoeWorkoutModel>()

    /**
     * Set true when a fetch starts and false when the workouts callback returns, with or without
     * an exception; cancelFetchedWorkouts only cancels while it is true.
     */
    var isFetching = false

    fun cancelFetchedWorkouts(){
        if(isFetching){
            ShoeUiManager.atlasShoeHomeLoader.atlasCalibrationManager
                .cancelWorkoutFetch(shoeData)
        }
    }

    fun fetchWorkouts(){
        // The previous error is cleared first, so observers see null until this fetch fails.
        workoutException.postValue(null)
        isFetching = true
        ShoeUiManager.atlasShoeHomeLoader.atlasCalibrationManager
            .fetchWorkoutsForShoe(shoeData, object : AtlasShoeWorkoutCallback {
                override fun onShoeStatsRetrieved(
                    atlasDeviceInfo: AtlasShoeData?,
                    exception: Exception?
                ) {
                    // no-op
                }

                override fun onShoeWorkoutsRetrieved(
                    atlasDeviceInfo: AtlasShoeData?,
                    shoeWorkouts: List<AtlasShoeWorkout>?,
                    exception: Exception?
                ) {
                    isFetching = false
                    if(exception != null){
                        workoutException.postValue(exception)
                        return
                    }
                    // A null list with no exception is treated as empty, so observers receive an
                    // empty list.
                    val updatedShoeWorkouts = shoeWorkouts ?: ArrayList()
                    // The same shoeWorkoutModels instance is refilled and posted on every fetch,
                    // so models from an earlier fetch are dropped.
                    shoeWorkoutModels.clear()
                    for(shoeWorkout in updatedShoeWorkouts){
                        // Each model starts unselected and takes isMetric as it is at this moment.
                        val workoutModel = ShoeWorkoutModel(shoeWorkout, false, isMetric)
                        shoeWorkoutModels.add(workoutModel)
                    }
                    workoutsLiveData.postValue(shoeWorkoutModels)
                }
            })
    }

    fun onSelectedWorkoutModel(selectedModel: ShoeWorkoutModel){
        selectedAtlasShoeWorkout = selectedModel.atlasShoeWorkout
        for(shoeWorkoutModel in shoeWorkoutModels){
            // Models whose workout equals the chosen one are marked selected and all others are
            // cleared, so an earlier selection is undone.
            shoeWorkoutModel.isSelected = selectedModel.atlasShoeWorkout == shoeWorkoutModel.atlasShoeWorkout
        }
        workoutsLiveData.postValue(shoeWorkoutModels)
    }

    fun retryCalibration(){
        // Resends the last stored factor, which is 1.0 if updateCalibrationFactor was never
        // called.
        updateCalibrationFactor(calibrationFactor)
    }

    fun updateCalibrationFactor(calibrationFactor: Double) {
        // The factor is stored before the device call, so retryCalibration can resend the same
        // value after onCalibrationFailure.
        this.calibrationFactor = calibrationFactor
        ShoeUiManager.atlasShoeHomeLoader.atlasCalibrationManager
            .setCalibrationFactor(
                calibrationFactor,
                shoeData.device,
                object : AtlasCalibrationCallback {
                    override fun onCalibrationFailure(exception: Exception?) {
                        calibrationError.postValue(exception)
                    }

                    override fun onCalibrationSuccess() {
                        calibrationSaved.postValue(true)
                    }
                }
            )
    }

    fun updateConnectionState(state: Int){
        connectionState.postValue(state)
    }
}
