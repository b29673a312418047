/*
 * Deletes the workout shown in the given fragment, written as a suspend function over a coroutine
 * scope. It reads the workout from the fragment's view model and shows the loading view while the
 * delete runs. On success it sets RESULT_FIRST_USER and finishes; on failure it shows an error
 * dialog.
 */
package com.velvadex.android.workout

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import com.velvadex.android.R
import com.ua.zenvenix.workout.WorkoutRef

import kotlinx.coroutines.CoroutineScope

internal class WorkoutDetailsFragmentOldDeleteWorkoutTask(
        private val fragment: WorkoutDetailsFragmentOld
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            // Returns before touching the UI when no workout is loaded or the workout has no ref,
            // so the loading view never appears in those cases.
            val localWorkout = workoutDetailsViewModel.workout.value ?: return
            val workoutRef = localWorkout.ref ?: return

            // The view!! calls require the fragment's view to still exist and would throw
            // otherwise.
            view!!.findViewById<LinearLayout>(R.id.loading_view).visibility = View.VISIBLE

            // The loading view is hidden on both branches below, before the result is acted on.
            val deleted = workoutDetailsViewModel.deleteWorkout(workoutRef as WorkoutRef)
            if (deleted) {
                view!!.findViewById<LinearLayout>(R.id.loading_view).visibility = View.GONE
                setResult(Activity.RESULT_FIRST_USER)
                finish()
            } else {
                view!!.findViewById<LinearLayout>(R.id.loading_view).visibility = View.GONE
                showDeleteErrorDialog()
            }
        }
    }
}
