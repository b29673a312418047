/*
 * Returns the activity's own view model store, so v2 view models are scoped to the activity.
 */
package com.pelritor.workout.share.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class WorkoutShareActivityShareV2ViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
