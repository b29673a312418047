package com.ua.zenvenix.internal.trainingplan.dynamic.goal;

import android.os.Parcelable;

import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanGoalType;

/**
 * What a dynamic plan aims at: a kind of goal and its amount (such as a race distance).
 */
public interface TrainingPlanGoal extends Parcelable {

    TrainingPlanGoalType getType();

    Double getValue();
}
