package com.ua.zenvenix.internal.trainingplan.recurring;

import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a new recurring plan, or, from an existing one, a copy of its changeable fields to patch.
 */
public class TrainingPlanRecurringBuilderImpl implements TrainingPlanRecurringBuilder {

    private final TrainingPlanRecurringImpl plan;

    public TrainingPlanRecurringBuilderImpl() {
        plan = new TrainingPlanRecurringImpl();
    }

    public TrainingPlanRecurringBuilderImpl(TrainingPlanRecurring existing) {
        plan = new TrainingPlanRecurringImpl((TrainingPlanRecurringImpl) existing);
    }

    @Override
    public TrainingPlanRecurringBuilder setType(TrainingPlanType type) {
        plan.type = type;
        return this;
    }

    @Override
    public TrainingPlanRecurringBuilder setName(String name) {
        plan.name = name;
        return this;
    }

    @Override
    public TrainingPlanRecurringBuilder setStartDate(LocalDate startDate) {
        plan.startDate = startDate;
        return this;
    }

    @Override
    public TrainingPlanRecurringBuilder setEndDate(LocalDate endDate) {
        plan.endDate = endDate;
        return this;
    }

    @Override
    public TrainingPlanRecurringBuilder setWeekDays(List<WeekDay> weekDays) {
        plan.weekDays = weekDays == null ? null : new ArrayList<>(weekDays);
        return this;
    }

    @Override
    public TrainingPlanRecurringBuilder setRepeats(TrainingPlanRepetitionFrequency repeats) {
        plan.repeats = repeats;
        return this;
    }

    @Override
    public TrainingPlanRecurringBuilder setSessionTemplate(TrainingPlanSession sessionTemplate) {
        plan.sessionTemplate = sessionTemplate;
        return this;
    }

    @Override
    public TrainingPlanRecurringBuilder setHasNotificationReminders(Boolean notificationReminder) {
        plan.notificationReminder = notificationReminder;
        return this;
    }

    @Override
    public TrainingPlanRecurringBuilder setNotificationReminderTime(String notificationReminderTime) {
        plan.notificationReminderTime = notificationReminderTime;
        return this;
    }

    @Override
    public TrainingPlanRecurringBuilder setStopped(Boolean stopped) {
        plan.stopped = stopped;
        return this;
    }

    @Override
    public TrainingPlanRecurring build() {
        return plan;
    }
}
