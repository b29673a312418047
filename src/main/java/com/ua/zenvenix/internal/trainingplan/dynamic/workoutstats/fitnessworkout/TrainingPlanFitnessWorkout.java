package com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.fitnessworkout;

/**
 * One of the member's recent runs that the workout stats offer as the fitness a new dynamic plan
 * starts from: when it was (ISO 8601), how far (meters), how long (seconds), and the workout's href.
 */
public interface TrainingPlanFitnessWorkout {

    String getDateTime();

    Double getDistance();

    Double getDuration();

    String getWorkout();
}
