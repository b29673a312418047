package com.velvadex.android.workout.coaching;

import javax.inject.Inject;

/**
 * The pace calculator of the form coaching screens: the gait coaching calculator, set up with a
 * form coaching data type. The target ranges are GaitCoachingHelper's, which knows stride length
 * and step cadence: every other form coaching type is taken as cadence, as that calculator does.
 */
public class FormCoachingCalculatorController extends GaitCoachingCalculatorController {

    @Inject
    public FormCoachingCalculatorController() {
    }

    public FormCoachingCalculatorController setInsightDataType(FormCoachingHelper.DataType insightDataType) {
        setInsightDataType(insightDataType == FormCoachingHelper.DataType.STRIDE_LENGTH
                ? GaitCoachingHelper.DataType.STRIDE_LENGTH : GaitCoachingHelper.DataType.STRIDE_CADENCE);
        return this;
    }
}
