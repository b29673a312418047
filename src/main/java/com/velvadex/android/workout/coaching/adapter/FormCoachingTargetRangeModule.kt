/*
 * Builds the target-range chart card for the form-coaching screen from the shared module
 * parameters. Its visibility follows the same pattern as the progress-graph module. The card is
 * shown only when the eligibility helper allows gait-coaching graphs and the response holds
 * analysis data, rather than progress data, for the screen's data type.
 */
package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingRangeChartCardModel
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody

class FormCoachingTargetRangeModule(val formCoachingModuleParams: FormCoachingModuleParams,
                                    val eligibilityHelper: FormCoachingEligibilityHelper):
        FormCoachingModule {

    /**
     * The model is built from the params' insightDataType, while the visibility check below reads
     * the type from the screen model.
     */
    private var model= FormCoachingRangeChartCardModel(position, formCoachingModuleParams.insightData, formCoachingModuleParams.insightDataType)

    override fun getPosition(): FormCoachingModulePosition {
        return FormCoachingModulePosition.TARGET_RANGE
    }

    override fun getModel(): FormCoachingCardModel {
        // Each call returns a new copy, so models returned earlier keep their own shouldShow
        // value.
        model = model.copy()

        // For example, a cadence screen that is eligible but has a null cadenceAnalysis gets
        // shouldShow false.
        model.shouldShow = eligibilityHelper
                .shouldShowGaitCoachingGraphs(formCoachingModuleParams.formCoachingScreenModel.eligibilityStatus ) &&
                hasTargetRangeData(formCoachingModuleParams.insightData)
        return model
    }

    // Checks the analysis data matching the screen's data type
    private fun hasTargetRangeData(insightData: GaitCoachingResponseBody): Boolean {
        // Any type other than STRIDE_LENGTH is checked against cadenceAnalysis.
        return if (formCoachingModuleParams.formCoachingScreenModel.insightDataType == FormCoachingHelper.DataType.STRIDE_LENGTH) {
            insightData.strideLengthAnalysis != null
        } else {
            insightData.cadenceAnalysis != null
        }
    }
}
