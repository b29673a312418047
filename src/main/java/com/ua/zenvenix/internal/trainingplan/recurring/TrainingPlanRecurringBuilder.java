package com.ua.zenvenix.internal.trainingplan.recurring;

import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;

import java.util.List;

public interface TrainingPlanRecurringBuilder {

    TrainingPlanRecurringBuilder setType(TrainingPlanType type);

    TrainingPlanRecurringBuilder setName(String name);

    TrainingPlanRecurringBuilder setStartDate(LocalDate startDate);

    TrainingPlanRecurringBuilder setEndDate(LocalDate endDate);

    TrainingPlanRecurringBuilder setWeekDays(List<WeekDay> weekDays);

    TrainingPlanRecurringBuilder setRepeats(TrainingPlanRepetitionFrequency repeats);

    TrainingPlanRecurringBuilder setSessionTemplate(TrainingPlanSession sessionTemplate);

    TrainingPlanRecurringBuilder setHasNotificationReminders(Boolean notificationReminder);

    TrainingPlanRecurringBuilder setNotificationReminderTime(String notificationReminderTime);

    TrainingPlanRecurringBuilder setStopped(Boolean stopped);

    TrainingPlanRecurring build();
}
