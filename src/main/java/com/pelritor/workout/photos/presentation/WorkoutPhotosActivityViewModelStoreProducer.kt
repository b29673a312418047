package com.pelritor.workout.photos.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Supplies the activity's ViewModel store to the ViewModel delegate. */
class WorkoutPhotosActivityViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * The store outlives configuration changes, so the same ViewModel instance is returned after
     * rotation.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
