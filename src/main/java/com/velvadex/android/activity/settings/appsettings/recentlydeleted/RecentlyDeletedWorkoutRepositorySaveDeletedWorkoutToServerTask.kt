/*
 * Runs the recreate-on-server task as a child of the given scope and suspends until it completes,
 * handing it the workout info, repository and shared deletedWorkoutId reference unchanged.
 */
package com.velvadex.android.activity.settings.appsettings.recentlydeleted

import com.velvadex.android.dal.workouts.WorkoutInfo
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class RecentlyDeletedWorkoutRepositorySaveDeletedWorkoutToServerTask(
    private val workoutInfo: WorkoutInfo,
    private val recentlyDeletedWorkoutRepository: RecentlyDeletedWorkoutRepository,
    private val deletedWorkoutId: AtomicReference<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val job = scope.async(
            block = RecentlyDeletedWorkoutRepositoryRecreateWorkoutOnServerTask(
                workoutInfo,
                recentlyDeletedWorkoutRepository,
                deletedWorkoutId
            )
        )
        // Awaiting rethrows any exception thrown by the recreate task, so a failure there surfaces
        // to this task's caller.
        job.await()
    }
}
