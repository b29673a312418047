/*
 * Returns the activity's view model store, scoping the share view model to that activity's
 * lifetime.
 */
package com.pelritor.workout.share.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class WorkoutShareActivityShareViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
