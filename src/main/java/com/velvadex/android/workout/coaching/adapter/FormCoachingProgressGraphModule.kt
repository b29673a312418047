/*
 * Builds the progress-graph card for the form-coaching screen from the shared module parameters.
 * The card model is created once from the insight data and data type. Each getModel call then
 * derives a fresh copy whose visibility needs two things: the eligibility helper must allow
 * gait-coaching graphs for the screen's eligibility status, and the response must hold progress
 * data for the screen's data type.
 */
package com.velvadex.android.workout.coaching.adapter

import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.velvadex.android.workout.coaching.model.FormCoachingCardModel
import com.velvadex.android.workout.coaching.model.FormCoachingProgressGraphCardModel
import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody

class FormCoachingProgressGraphModule(val formCoachingModuleParams: FormCoachingModuleParams,
                                      val eligibilityHelper: FormCoachingEligibilityHelper):
        FormCoachingModule {

    /**
     * The card's position, insight data and data type are fixed here at construction, and only
     * shouldShow changes on later calls.
     */
    private var progressGraphModel = FormCoachingProgressGraphCardModel(position, formCoachingModuleParams.insightData, formCoachingModuleParams.insightDataType)

    override fun getPosition(): FormCoachingModulePosition {
        return FormCoachingModulePosition.PROGRESS_GRAPH
    }

    override fun getModel(): FormCoachingCardModel {
        // Working on a copy means that setting shouldShow below leaves any model returned by an
        // earlier call unchanged.
        progressGraphModel = progressGraphModel.copy()

        // Both checks must pass. For example, an eligible screen whose type is STRIDE_LENGTH but
        // whose strideLengthProgress is null gets shouldShow false.
        progressGraphModel.shouldShow = eligibilityHelper
                .shouldShowGaitCoachingGraphs(formCoachingModuleParams.formCoachingScreenModel.eligibilityStatus) &&
                hasProgressData(formCoachingModuleParams.insightData)
        return progressGraphModel
    }

    // Checks the progress data matching the screen's data type
    private fun hasProgressData(insightData: GaitCoachingResponseBody): Boolean {
        // The type comes from the screen model, not from the params' insightDataType. Any type
        // other than STRIDE_LENGTH falls through to the cadence check.
        return if (formCoachingModuleParams.formCoachingScreenModel.insightDataType == FormCoachingHelper.DataType.STRIDE_LENGTH) {
            insightData.strideLengthProgress != null
        } else {
            insightData.cadenceProgress != null
        }
    }
}
