package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession

/**
 * Defaults to the routine position. Only userId is required; a missing session is null, and the
 * deleted, current-user, error and saved flags start false until set.
 */
data class WorkoutDetailsRoutineModel(
    override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.WORKOUT_ROUTINE,
    val userId: String,
    var isRoutineDeleted: Boolean = false,
    var isCurrentUser: Boolean = false,
    var uacfFitnessSession: UacfFitnessSession? = null,
    var showErrorSavingRoutine: Boolean = false,
    var showRoutineSaved: Boolean = false
) : WorkoutDetailsModel()
