package com.ua.zenvenix.internal.trainingplan.dynamic;

import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanMotivation;
import com.ua.zenvenix.internal.trainingplan.dynamic.fitness.TrainingPlanFitnessImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.goal.TrainingPlanGoal;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a new dynamic plan, or, from an existing one, a copy of its changeable fields to patch.
 */
public class TrainingPlanDynamicBuilderImpl implements TrainingPlanDynamicBuilder {

    private final TrainingPlanDynamicImpl plan;

    public TrainingPlanDynamicBuilderImpl() {
        plan = new TrainingPlanDynamicImpl();
    }

    public TrainingPlanDynamicBuilderImpl(TrainingPlanDynamic existing) {
        plan = new TrainingPlanDynamicImpl((TrainingPlanDynamicImpl) existing);
    }

    @Override
    public TrainingPlanDynamicBuilder setType(TrainingPlanType type) {
        plan.type = type;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setName(String name) {
        plan.name = name;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setStartDate(LocalDate startDate) {
        plan.startDate = startDate;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setEndDate(LocalDate endDate) {
        plan.endDate = endDate;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setWeekDays(List<WeekDay> weekDays) {
        plan.weekDays = weekDays == null ? null : new ArrayList<>(weekDays);
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setLongDay(WeekDay longDay) {
        plan.longDay = longDay;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setMotivation(TrainingPlanMotivation motivation) {
        plan.trainingPlanMotivation = motivation;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setPlanGoal(TrainingPlanGoal goal) {
        plan.trainingPlanGoal = goal;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setPlanWeeklyDistance(Double weeklyDistance) {
        plan.weeklyDistance = weeklyDistance;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setPlanFitness(TrainingPlanFitnessImpl fitness) {
        plan.trainingPlanFitness = fitness;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setProgramTypeHref(String programHref) {
        plan.trainingPlanProgramTypeHref = programHref;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setCampaign(String campaignHref) {
        plan.campaign = campaignHref;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setOfferingId(String offeringId) {
        plan.offeringId = offeringId;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setHasNotificationReminders(Boolean notificationReminder) {
        plan.notificationReminder = notificationReminder;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setNotificationReminderTime(String notificationReminderTime) {
        plan.notificationReminderTime = notificationReminderTime;
        return this;
    }

    @Override
    public TrainingPlanDynamicBuilder setStopped(Boolean stopped) {
        plan.stopped = stopped;
        return this;
    }

    @Override
    public TrainingPlanDynamic build() {
        return plan;
    }
}
