package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingRangeChartCardModel

/**
 * The target range chart of both data types (the view model adds it when the workout has stride
 * length and cadence data).
 */
class FormCoachingCombinedRangeChartModule(val formCoachingModuleParams: FormCoachingModuleParams,
                                           val eligibilityHelper: FormCoachingEligibilityHelper) : FormCoachingModule {

    override fun getPosition(): FormCoachingModulePosition {
        return FormCoachingModulePosition.TARGET_RANGE_COMBINED
    }

    override fun getModel(): FormCoachingCardModel {
        val insightData = formCoachingModuleParams.insightData
        return FormCoachingRangeChartCardModel(
            position,
            insightData,
            formCoachingModuleParams.insightDataType,
            shouldShow = eligibilityHelper.shouldShowGaitCoachingGraphs(formCoachingModuleParams.formCoachingScreenModel.eligibilityStatus) &&
                insightData.strideLengthAnalysis != null && insightData.cadenceAnalysis != null,
        )
    }
}
