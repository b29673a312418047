package com.ua.zenvenix.internal.trainingplan.session;

import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise;
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus;

/**
 * Builds a training plan session to create, or the changed fields of one to patch.
 */
public interface TrainingPlanSessionBuilder {

    TrainingPlanSessionBuilder setWorkout(String workoutHref);

    TrainingPlanSessionBuilder setStatus(TrainingPlanSessionStatus status);

    TrainingPlanSessionBuilder setTitle(String title);

    TrainingPlanSessionBuilder setNotes(String notes);

    TrainingPlanSessionBuilder setStartDate(LocalDate date);

    TrainingPlanSessionBuilder setStartTime(String time);

    TrainingPlanSessionBuilder addExercise(TrainingPlanExercise exercise);

    TrainingPlanSession build();
}
