package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsRoutineModel

/**
 * The gym routine a workout followed, when the details loaded one. A workout opened without its
 * routine's template id is one whose routine was deleted.
 */
class WorkoutDetailsRoutineModule(val moduleParams: WorkoutDetailsModuleParams) : WorkoutDetailsModule {

    override fun getPosition(): WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.WORKOUT_ROUTINE

    override fun getModel(): WorkoutDetailsModel = WorkoutDetailsRoutineModel(
        position = position,
        userId = moduleParams.currentUserId,
        isRoutineDeleted = moduleParams.bundle.getString(WorkoutDetailsBundleBuilder.FITNESS_TEMPLATE_ID) == null,
        isCurrentUser = moduleParams.isCurrentUser,
        uacfFitnessSession = moduleParams.fitnessSession,
    )
}
