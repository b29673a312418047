package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dataconsumer.DataListener

/**
 * Told when a finished workout starts being saved as a pending workout.
 */
interface PendingWorkoutDataListener : DataListener {
    fun onSavingPendingWorkout()
}
