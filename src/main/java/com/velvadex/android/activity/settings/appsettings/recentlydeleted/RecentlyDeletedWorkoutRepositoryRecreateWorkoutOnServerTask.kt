/*
 * Restores a deleted workout by creating it on the server under a new random local id, then
 * removes the old local records once the server copy can be fetched back. It implements suspend
 * (CoroutineScope) -> Unit so it can be passed as the block to withContext, and it reaches its
 * collaborators through the repository's internal fields. Its only output is the new id written
 * into the shared AtomicReference. A null local id, a null create or fetch result, or an exception
 * leaves that reference untouched.
 */
package com.velvadex.android.activity.settings.appsettings.recentlydeleted

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.workout.WorkoutRef
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * Recreates a recently deleted workout on the server under a new local id and
 * removes the old local data once the server copy can be fetched.
 */
internal class RecentlyDeletedWorkoutRepositoryRecreateWorkoutOnServerTask(
    private val workoutInfo: WorkoutInfo,
    private val repository: RecentlyDeletedWorkoutRepository,
    private val deletedWorkoutId: AtomicReference<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val localId = workoutInfo.localId
        // The old id is kept in localId before info.localId is overwritten, because the
        // restore-data and time-series cleanup below must target the old id.
        if (localId != null) {
            val info = workoutInfo
            val pendingWorkout = PendingWorkout()
            val restoredWorkoutId = UUID.randomUUID().toString()
            // This changes the caller's WorkoutInfo object in place, so the converted workout
            // carries the new UUID as its local id.
            info.localId = restoredWorkoutId
            val workoutToRestore = repository.workoutConverter
                .toUaSdkWorkout(info, pendingWorkout, info.timeSeries)

            try {
                val workout = repository.workoutManager.createWorkout(workoutToRestore)

                if (workout != null) {
                    val savedWorkout = repository.workoutManager.fetchWorkout(
                        WorkoutRef.getBuilder()
                            .setId(workout.ref.id)
                            .build(),
                        false,
                        CachePolicy.NETWORK_ELSE_CACHE
                    )
                    if (savedWorkout != null) {
                        //delete old workout info
                        repository.workoutInfoDao.deleteWorkoutInfo(info)

                        //delete old restore data
                        repository.recentlyDeletedDao.deleteRecentlyDeletedWorkoutId(localId)

                        //delete time series
                        repository.workoutDataSource.deleteTimeSeries(localId)

                        deletedWorkoutId.set(restoredWorkoutId)
                    }
                }
            } catch (e: Exception) {
                // Failures are logged and not rethrown, so callers see only an unchanged
                // reference.
                MmfLogger.error(
                    RecentlyDeletedWorkoutViewModel::class.java,
                    "Error restoring workout: ",
                    e
                )
            }

        }
    }
}
