package com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats;

import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;

/** Reads the signed-in user's workout stats that a new dynamic plan starts from. */
public interface TrainingPlanWorkoutStatsManager {

    Request fetchWorkoutStats(TrainingPlanWorkoutStatsRef ref, FetchCallback<TrainingPlanWorkoutStats> callback);
}
