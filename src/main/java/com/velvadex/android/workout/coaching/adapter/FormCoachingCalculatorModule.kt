package com.velvadex.android.workout.coaching.adapter

import com.ua.zenvenix.premium.user.UserManager
import com.velvadex.android.workout.coaching.model.FormCoachingCalculatorCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel

/**
 * The pace calculator; shown, as the older gait coaching screen showed it, only when the member's
 * height and weight are known (the target range is worked out from them).
 */
class FormCoachingCalculatorModule(val formCoachingModuleParams: FormCoachingModuleParams,
                                   val userManager: UserManager) : FormCoachingModule {

    override fun getPosition(): FormCoachingModulePosition {
        return FormCoachingModulePosition.CALCULATOR
    }

    override fun getModel(): FormCoachingCardModel {
        val user = userManager.currentUser
        return FormCoachingCalculatorCardModel(
            position,
            formCoachingModuleParams.insightDataType,
            formCoachingModuleParams.formCoachingScreenModel.workoutAggregates.speedAvg,
            shouldShow = user?.height != null && user.weight != null,
        )
    }
}
