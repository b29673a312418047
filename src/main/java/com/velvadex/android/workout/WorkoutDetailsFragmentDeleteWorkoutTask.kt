package com.velvadex.android.workout

import android.app.Activity
import android.view.View
import com.ua.zenvenix.workout.WorkoutRef
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the displayed workout, then closes the screen on success or shows an error dialog.
 */
internal class WorkoutDetailsFragmentDeleteWorkoutTask(
    private val fragment: WorkoutDetailsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no workout loaded or no ref, nothing happens: no spinner, no result, no dialog.
        val workout = fragment.workoutDetailsViewModel.workout.value ?: return
        val ref = workout.ref ?: return

        // The spinner is hidden only after deleteWorkout returns, so it stays up for the whole
        // suspended call.
        fragment.binding.loadingView.visibility = View.VISIBLE
        val success = fragment.workoutDetailsViewModel.deleteWorkout(ref as WorkoutRef)
        fragment.binding.loadingView.visibility = View.GONE

        if (success) {
            // The result code is set before finish so the caller receives it.
            fragment.setResult(Activity.RESULT_FIRST_USER)
            fragment.finish()
        } else {
            fragment.showDeleteErrorDialog()
        }
    }
}
