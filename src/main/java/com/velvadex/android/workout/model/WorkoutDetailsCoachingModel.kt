/*
 * Coaching module of the workout details screen, placed at the COACHING position by default, with
 * flags for showing or immediately launching form coaching plus its gait result and screen model.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.coaching.model.FormCoachingScreenModel

import io.uacf.studio.gaitcoaching.GaitCoachingResult

/**
 * dataTypeId defaults to an empty string rather than null.
 */
data class WorkoutDetailsCoachingModel(
    override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.COACHING,
    var immediatelyLaunchFormCoachingFragment: Boolean = false,
    var shouldShowFormCoaching: Boolean = false,
    var dataTypeId: String = "",
    var result: GaitCoachingResult? = null,
    var formCoachingScreenModel: FormCoachingScreenModel? = null
) : WorkoutDetailsModel()
