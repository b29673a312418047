package com.ua.zenvenix.internal.trainingplan.dynamic;

import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanMotivation;
import com.ua.zenvenix.internal.trainingplan.dynamic.fitness.TrainingPlanFitnessImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.goal.TrainingPlanGoal;

import java.util.List;

/**
 * Makes a dynamic plan to create, or the changes to patch onto one.
 */
public interface TrainingPlanDynamicBuilder {

    TrainingPlanDynamicBuilder setType(TrainingPlanType type);

    TrainingPlanDynamicBuilder setName(String name);

    TrainingPlanDynamicBuilder setStartDate(LocalDate startDate);

    TrainingPlanDynamicBuilder setEndDate(LocalDate endDate);

    TrainingPlanDynamicBuilder setWeekDays(List<WeekDay> weekDays);

    TrainingPlanDynamicBuilder setLongDay(WeekDay longDay);

    TrainingPlanDynamicBuilder setMotivation(TrainingPlanMotivation motivation);

    TrainingPlanDynamicBuilder setPlanGoal(TrainingPlanGoal goal);

    TrainingPlanDynamicBuilder setPlanWeeklyDistance(Double weeklyDistance);

    TrainingPlanDynamicBuilder setPlanFitness(TrainingPlanFitnessImpl fitness);

    TrainingPlanDynamicBuilder setProgramTypeHref(String programHref);

    /** The sponsor campaign's href the plan is made under, or null. */
    TrainingPlanDynamicBuilder setCampaign(String campaignHref);

    TrainingPlanDynamicBuilder setOfferingId(String offeringId);

    TrainingPlanDynamicBuilder setHasNotificationReminders(Boolean notificationReminder);

    TrainingPlanDynamicBuilder setNotificationReminderTime(String notificationReminderTime);

    TrainingPlanDynamicBuilder setStopped(Boolean stopped);

    TrainingPlanDynamic build();
}
