/*
 * Opens the workout routines screen when a routine row in workout detail is tapped, reaching the
 * host activity through the callback's view holder.
 */
package com.velvadex.android.workout.adapter

import android.view.View

import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.gymworkouts.workoutroutines.WorkoutRoutinesFragment

internal class WorkoutDetailRoutineViewHolderViewRoutinesClickListener(
        private val callback: WorkoutDetailRoutineViewHolderRoutineSavedCallback
) : View.OnClickListener {

    /**
     * The holder's item view context must be a HostActivity, or the cast throws.
     */
    override fun onClick(view: View) {

        (callback.holder.itemView.context as HostActivity).show(WorkoutRoutinesFragment::class.java, WorkoutRoutinesFragment.createArgsFromFeed())
    }

}
