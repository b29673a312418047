/*
 * Collects the three values header code reads: the title and date come from a GaitCoachingModel,
 * and the headline comes from an InsightConfig detail. The getters keep no state of their own and
 * throw a NullPointerException if either source is null.
 */
package com.velvadex.android.workout.coaching;

import com.ua.jalriro.api.workout.model.InsightConfig;

import java.util.Date;

/**
 * Model containing the workout title and details
 */
class GaitCoachingHeaderModel {
    GaitCoachingModel workoutModel;
    InsightConfig.InsightDetail detail;

    public GaitCoachingHeaderModel(GaitCoachingModel workoutModel, InsightConfig.InsightDetail detail) {
        this.workoutModel = workoutModel;
        this.detail = detail;
    }

    public String getWorkoutTitle() {
        return workoutModel.getWorkoutTitle();
    }

    public Date getWorkoutDate() {
        return workoutModel.getWorkoutDate();
    }

    public String getHeadline() {
        return detail.getHeadline();
    }
}
