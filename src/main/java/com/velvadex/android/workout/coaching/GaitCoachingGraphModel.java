/*
 * Pairs one GaitCoachingResponseBody with the GaitCoachingHelper.DataType it belongs to. Both are
 * set only in the constructor, with no null checks, and are read back through the two getters.
 */
package com.velvadex.android.workout.coaching;

import com.ua.jalriro.api.gaitCoaching.GaitCoachingResponseBody;

/**
 *
 * Model with gait coaching data and gait coaching data type
 */
class GaitCoachingGraphModel {
    private GaitCoachingResponseBody analysisData;
    private GaitCoachingHelper.DataType dataType;

    public GaitCoachingGraphModel(GaitCoachingResponseBody analysisData, GaitCoachingHelper.DataType dataType) {
        this.analysisData = analysisData;
        this.dataType = dataType;
    }

    public GaitCoachingHelper.DataType getDataType() {
        return dataType;
    }

    public GaitCoachingResponseBody getAnalysisData() {
        return analysisData;
    }
}
