package com.velvadex.android.dal.workouts.pending

import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.sync.engine.MmfSyncGroup
import com.velvadex.android.sync.engine.StartSyncType
import com.velvadex.android.sync.engine.SyncDataEmitter
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import javax.inject.Inject

/**
 * Stores a new pending workout with its workout info and time series, then asks for a (debounced)
 * sync so a ready workout is sent to the server; the callback is told the stored pending workout
 * or the failure.
 */
class CreatePendingWorkoutTask @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    private val workoutDataSource: WorkoutDataSource,
    private val syncDataEmitter: SyncDataEmitter,
) : CoroutineTask<Void, PendingWorkout>(dispatcherProvider) {

    var pendingWorkout: PendingWorkout? = null
    var workoutInfo: WorkoutInfo? = null
    var callback: PendingWorkoutManager.CreatePendingWorkoutCallback? = null

    override suspend fun doWork(input: Void?): PendingWorkout {
        val pending = checkNotNull(pendingWorkout) { "no pending workout to create" }
        val info = checkNotNull(workoutInfo) { "no workout info for the pending workout" }
        val saved = workoutDataSource.savePendingWorkoutInfo(info, pending) ?: pending
        info.timeSeries?.takeIf { it.isNotEmpty() }?.let { workoutDataSource.saveTimeSeriesList(it) }
        return saved
    }

    override fun onSuccess(result: PendingWorkout) {
        callback?.onSuccess(result)
        if (result.ready == true) {
            syncDataEmitter.startSync(listOf(MmfSyncGroup.FOREGROUND), null, StartSyncType.DEBOUNCE)
        }
    }

    override fun onError(exception: Exception) {
        callback?.onFailed(exception)
    }
}
