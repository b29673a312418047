package com.velvadex.android.workout.adapter.module

import com.velvadex.android.formcoaching.FormCoachingManager
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.adapter.WorkoutDetailHeightWeightInputViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsHeightWeightModel
import com.velvadex.android.workout.model.WorkoutDetailsModel

/**
 * Asks the owner of a workout for height and weight when form coaching could not coach the
 * workout for want of them; once entered, the row shows its completed state.
 */
class WorkoutDetailsHeightWeightInputModule(
    val moduleParams: WorkoutDetailsModuleParams,
    val formCoachingManager: FormCoachingManager,
) : WorkoutDetailsModule {

    private var entered = false

    override fun getPosition(): WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.HEIGHT_WEIGHT_INPUT

    override fun getModel(): WorkoutDetailsModel {
        val repository = moduleParams.workoutDetailsRepository
        val missingHeight = moduleParams.isCurrentUser &&
            repository.eligibilityHelper.wasCoachingIneligibleForMissingHeight(moduleParams.workout.coachingEligibility) &&
            !formCoachingManager.hasRequiredFormCoachingAttributes(repository.userManager.currentUser)
        return WorkoutDetailsHeightWeightModel(
            position = position,
            shouldShowCompletedState = entered,
            shouldShowHeightWeightInput = missingHeight && !entered,
        )
    }

    override fun onInteraction(className: String, obj: Any?, callback: WorkoutDetailsDataUpdateCallback) {
        if (className == WorkoutDetailHeightWeightInputViewHolder.HEIGHT_WEIGHT_ENTERED_COMMAND) {
            entered = true
            callback.onDataUpdated(position.value, model)
        }
    }
}
