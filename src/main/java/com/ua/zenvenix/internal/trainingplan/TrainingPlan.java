package com.ua.zenvenix.internal.trainingplan;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.LocalDate;

import java.util.List;

/**
 * What every training plan has: its dates, its training days and its reminders.
 */
public interface TrainingPlan extends Entity<TrainingPlanRef> {

    Long getId();

    String getName();

    LocalDate getStartDate();

    LocalDate getEndDate();

    List<WeekDay> getWeekDays();

    Boolean getNotificationReminder();

    String getNotificationReminderTime();

    Boolean isStopped();

    String toJson();
}
