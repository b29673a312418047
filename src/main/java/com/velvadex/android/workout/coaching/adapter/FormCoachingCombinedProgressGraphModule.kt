package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingProgressGraphCardModel

/**
 * The progress graph of both data types (the view model adds it when the workout has stride length
 * and cadence data).
 */
class FormCoachingCombinedProgressGraphModule(val formCoachingModuleParams: FormCoachingModuleParams,
                                              val eligibilityHelper: FormCoachingEligibilityHelper) : FormCoachingModule {

    override fun getPosition(): FormCoachingModulePosition {
        return FormCoachingModulePosition.PROGRESS_GRAPH_COMBINED
    }

    override fun getModel(): FormCoachingCardModel {
        val insightData = formCoachingModuleParams.insightData
        return FormCoachingProgressGraphCardModel(
            position,
            insightData,
            formCoachingModuleParams.insightDataType,
            shouldShow = eligibilityHelper.shouldShowGaitCoachingGraphs(formCoachingModuleParams.formCoachingScreenModel.eligibilityStatus) &&
                insightData.strideLengthProgress != null && insightData.cadenceProgress != null,
        )
    }
}
