/*
 * Immutable bundle handed to the insight card: a workout model, the insight detail whose
 * descriptions become bullets, and the first name used to fill placeholders. Insights and
 * aggregates are not stored here; they are read from the workout model on every call.
 */
package com.velvadex.android.workout.coaching;

import com.ua.zenvenix.workout.Insight;
import com.ua.zenvenix.workout.WorkoutAggregates;
import com.ua.jalriro.api.workout.model.InsightConfig;

import java.util.List;

class GaitCoachingInsightModel {
    private final GaitCoachingModel workoutModel;
    private final InsightConfig.InsightDetail detail;
    private final String userFirstName;

     GaitCoachingInsightModel(GaitCoachingModel workoutModel, InsightConfig.InsightDetail detail, String userFirstName) {
        this.workoutModel = workoutModel;
        this.detail = detail;
        this.userFirstName = userFirstName;
    }
    public List<Insight> getWorkoutInsights() {
        return workoutModel.getWorkoutInsights();
    }
    public WorkoutAggregates getWorkoutAggregates() {
        return workoutModel.getWorkoutAggregates();
    }
    public InsightConfig.InsightDetail getDetail() {
        return detail;
    }

    public String getUserFirstName() {
        return userFirstName;
    }
}
