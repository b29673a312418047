/*
 * Base for a routine tab controller: register() asks the subclass to build its tab view and keeps
 * it for routineView, while unregister() leaves that view in place.
 */
package com.velvadex.android.gymworkouts.workoutroutines.tabcontroller

import android.content.Context

import androidx.annotation.CallSuper

import com.velvadex.android.common.BaseController
import com.velvadex.android.gymworkouts.workoutroutines.routineview.WorkoutRoutineView

abstract class WorkoutRoutineTabController(
    protected val context: Context?
) : BaseController() {
    private var workoutRoutineView: WorkoutRoutineView? = null

    val routineView: WorkoutRoutineView?
        get() = workoutRoutineView

    @CallSuper
    override fun register(): WorkoutRoutineTabController {
        // With a null context bindTabView is never called and routineView stays null.
        workoutRoutineView = context?.let { bindTabView(context) }
        return this
    }

    override fun unregister(): WorkoutRoutineTabController {
        return this
    }

    protected abstract fun bindTabView(context: Context): WorkoutRoutineView
}
