package com.ua.zenvenix.internal.trainingplan.dynamic.goal;

import android.os.Parcelable;

/**
 * What a dynamic plan aims at: a kind of goal and its amount (such as a race distance).
 */
public interface TrainingPlanGoal extends Parcelable {

    String getType();

    Double getValue();
}
