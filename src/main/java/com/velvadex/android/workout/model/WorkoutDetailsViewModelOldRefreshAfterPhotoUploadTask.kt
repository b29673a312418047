package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.ua.zenvenix.workout.Workout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Refreshes the workout details after a photo upload. It refetches the ActivityStory for the workout,
 * notifies the header module with a "photoUpload" interaction, and then calls onWorkoutUpdated.
 */
internal class WorkoutDetailsViewModelOldRefreshAfterPhotoUploadTask(
    private val updatedWorkout: Workout?,
    private val viewModel: WorkoutDetailsViewModelOld
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs as the suspend block of a coroutine; every early return skips the refetch, the header
     * notification and onWorkoutUpdated alike, so nothing is partially refreshed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A null updatedWorkout ends the refresh before the 2000 ms delay.
        val baseWorkout = updatedWorkout ?: return
        // Wait 2 seconds before refetching
        delay(2000)
        // Fall back to the current workout when the updated one has no source
        val tupleFinal: Workout = baseWorkout.takeIf { it.source != null }
            ?: viewModel.mutableWorkout.value?.takeIf { it.source != null }
            ?: return
        // Fetch fresh story
        viewModel.workoutDetailsModuleParams.activityStory = viewModel.workoutDetailsRepository.getActivityStory(tupleFinal)
        // Notify the header module about the photo upload
        val headerModule = viewModel.workoutDetailModuleList[WorkoutDetailsModulePosition.HEADER.value]
        // The header lookup may be null, which only skips the notification; the final
        // onWorkoutUpdated still runs with the chosen workout.
        headerModule?.onInteraction("photoUpload", null, viewModel)
        // Trigger UI rebind with latest workout state
        viewModel.onWorkoutUpdated(tupleFinal)
    }
}
