/*
 * Runs after a routine is saved: it shows a long Snackbar on the holder's item view confirming the
 * save, with a "view" action handled by a listener that receives this callback.
 */
package com.velvadex.android.workout.adapter

import com.google.android.material.snackbar.Snackbar

import com.velvadex.android.R

internal class WorkoutDetailRoutineViewHolderRoutineSavedCallback(
        internal val holder: WorkoutDetailRoutineViewHolder
) : Function0<Unit> {
    override fun invoke() {
        val workoutRoutineConfirmSnack = Snackbar.make(
                holder.itemView, R.string.routine_saved_toast,
                Snackbar.LENGTH_LONG
        ).setAction(R.string.view, WorkoutDetailRoutineViewHolderViewRoutinesClickListener(this))
        workoutRoutineConfirmSnack.show()
    }
}
