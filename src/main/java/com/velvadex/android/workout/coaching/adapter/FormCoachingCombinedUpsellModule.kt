package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper
import com.velvadex.android.workout.coaching.model.FormCoachingBasicCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel

/**
 * The upsell under the charts. As the shoe upsell beside it, the card stays hidden: this version
 * offers no upsell from the form coaching screen.
 */
class FormCoachingCombinedUpsellModule(val formCoachingModuleParams: FormCoachingModuleParams,
                                       val eligibilityHelper: FormCoachingEligibilityHelper) : FormCoachingModule {

    override fun getPosition(): FormCoachingModulePosition {
        return FormCoachingModulePosition.COMBINED_UPSELL
    }

    override fun getModel(): FormCoachingCardModel {
        return FormCoachingBasicCardModel(position, shouldShow = false)
    }
}
