/*
 * Pairs a GaitCoachingModel with the DataType a calculator card should show. Insight and aggregate
 * lookups pass straight through to the wrapped model, so callers get both from one object.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.workout.coaching.GaitCoachingHelper.DataType;
import com.ua.zenvenix.workout.Insight;
import com.ua.zenvenix.workout.WorkoutAggregates;

import java.util.List;

class GaitCoachingCalculatorModel {
    /**
     * Held by reference, so the getters return whatever the model returns at call time.
     */
    private final GaitCoachingModel model;
    private final DataType insightDataType;

    GaitCoachingCalculatorModel(GaitCoachingModel model, DataType insightDataType) {
        this.model = model;
        this.insightDataType = insightDataType;
    }

    public DataType getInsightDataType() {
        return insightDataType;
    }

    public List<Insight> getWorkoutInsights() {
        return model.getWorkoutInsights();
    }

    public WorkoutAggregates getWorkoutAggregates() {
        return model.getWorkoutAggregates();
    }
}
