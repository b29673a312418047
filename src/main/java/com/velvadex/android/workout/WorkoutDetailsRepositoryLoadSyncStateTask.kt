/*
 * Writes the workout's sync state into the shared params, based on whether it is pending and
 * whether the pending-workout processor is running.
 */
package com.velvadex.android.workout

import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams
import com.velvadex.android.workout.model.WorkoutDetailsSyncState
import kotlinx.coroutines.CoroutineScope

class WorkoutDetailsRepositoryLoadSyncStateTask(
    private val params: WorkoutDetailsModuleParams,
    private val repository: WorkoutDetailsRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A non-pending workout is NOT_SYNCING without the manager being consulted.
        params.pendingWorkoutSyncState = if (params.isPendingWorkout) {
            // A running processor means the pending workout is SYNCING.
            if (repository.pendingWorkoutManager.isPendingWorkoutProcessorRunning) {
                WorkoutDetailsSyncState.SYNCING
            } else {
                WorkoutDetailsSyncState.PENDING
            }
        } else {
            WorkoutDetailsSyncState.NOT_SYNCING
        }
    }
}
