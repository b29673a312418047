package com.ua.zenvenix.internal.trainingplan.session;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise;
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus;

import java.util.List;

/**
 * One day's planned training of a plan: when, what, and whether it was done.
 */
public interface TrainingPlanSession extends Entity<TrainingPlanSessionRef>, Comparable<TrainingPlanSession> {

    Long getId();

    Long getPlanId();

    TrainingPlanType getType();

    LocalDate getDate();

    String getTime();

    String getTitle();

    String getNotes();

    String getDescription();

    TrainingPlanSessionStatus getStatus();

    String getNotificationReminderTime();

    Integer getWeekNumber();

    Integer getWeeksTotal();

    List<TrainingPlanExercise> getExercises();

    String getWorkout();

    long getSortMs();

    void setSortMs();

    String toJson();
}
