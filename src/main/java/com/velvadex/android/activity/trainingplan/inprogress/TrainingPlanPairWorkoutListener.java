package com.velvadex.android.activity.trainingplan.inprogress;

import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionImpl;

/**
 * Hears the ways a planned session can be paired with a workout: a previous workout, a workout
 * logged by hand, or skipping it; and the opening of that choice.
 */
public interface TrainingPlanPairWorkoutListener {
    void onPairWorkout(TrainingPlanSessionImpl session);

    void onLogManualWorkout(TrainingPlanSessionImpl session);

    void onSkipWorkout(TrainingPlanSessionImpl session);

    void onDialogOpened(TrainingPlanSessionImpl session, String eventName);
}
