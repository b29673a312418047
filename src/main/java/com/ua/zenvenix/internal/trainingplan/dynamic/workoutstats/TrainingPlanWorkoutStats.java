package com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.fitnessworkout.TrainingPlanFitnessWorkout;

import java.util.List;

/**
 * What the server learnt from the user's recent workouts, to seed a new dynamic plan: the weekly
 * distance run, the week days in order of how often the user trains on them, and the recent runs
 * a plan's fitness may start from.
 */
public interface TrainingPlanWorkoutStats extends Entity<TrainingPlanWorkoutStatsRef> {

    Double getWeeklyDistance();

    List<List<WeekDay>> getDaysPriority();

    List<TrainingPlanFitnessWorkout> getTrainingPlanFitnessWorkouts();
}
