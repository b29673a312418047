/*
 * Runs the ua-sdk workout deletion as a suspend function taking a coroutine scope, and reports
 * failure only through the shared deleted flag.
 */
package com.velvadex.android.workout

import com.velvadex.android.common.MmfLogger
import com.velvadex.core.logging.tags.LogTags
import com.ua.zenvenix.UaException
import com.ua.zenvenix.workout.WorkoutRef
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/** Deletes a workout via ua-sdk. Errors set [deleted] to false rather than throwing. */
internal class WorkoutDetailsRepositoryDeleteWorkoutTask(
    private val repository: WorkoutDetailsRepository,
    private val workoutRef: WorkoutRef?,
    private val deleted: AtomicReference<Boolean?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            repository.workoutManager.deleteWorkout(workoutRef)
        } catch (e: UaException) {
            MmfLogger.error(WorkoutDetailsRepository::class.java, "Error Deleting story", e, LogTags.WORKOUT, LogTags.NETWORK)
            // Only this failure path writes the flag, so after a success a caller reads whatever
            // value it stored beforehand, possibly null.
            deleted.set(false)
        }
    }
}
