/*
 * Fetches a workout with the given cache policy into a shared AtomicReference. When the result
 * says it has time series but carries none, it refetches network-first. It also records on the
 * repository whether UA product color should be used. Any exception is logged and swallowed, so a
 * failing fetch leaves the reference holding whatever it held before that call.
 */
package com.velvadex.android.workout

import com.velvadex.android.common.MmfLogger
import com.velvadex.core.logging.tags.LogTags
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutRef
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

internal class WorkoutDetailsRepositoryGetWorkoutTask(
    private val workout: AtomicReference<Workout?>,
    private val repository: WorkoutDetailsRepository,
    private val workoutRef: WorkoutRef,
    private val cachePolicy: CachePolicy
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? =
        try {
            workout.set(repository.workoutManager.fetchWorkout(workoutRef, true, cachePolicy))
            workout.get()?.run {
                // Refetch from the network when the time series data is missing
                if (hasTimeSeries() && this.timeSeriesData == null) {
                    // The refetched workout replaces the first one even if it still lacks time
                    // series data.
                    workout.set(
                        repository.workoutManager.fetchWorkout(
                            workoutRef, true,
                            CachePolicy.NETWORK_ELSE_CACHE
                        )
                    )
                }

                // shouldUseUaColor is left unchanged when the workout has no attribution refs.
                if (workoutAttributionRefList != null) {
                    repository.shouldUseUaColor = repository.workoutAttributionHelper.shouldUseUAProductColor(workoutAttributionRefList)
                }

            }

        } catch (e: Exception) {
            MmfLogger.error(WorkoutDetailsRepository::class.java, "Error fetching workout", e, LogTags.NETWORK, LogTags.WORKOUT)
        }
}
