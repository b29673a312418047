package com.velvadex.android.activity.trainingplan;

import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanFitnessLevel;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanGoalType;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanMotivation;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStats;

import javax.inject.Inject;

/**
 * What the member has chosen so far while signing up for a dynamic plan (goal, fitness, start,
 * the offering and the workout stats the plan starts from), read by the schedule step that makes
 * the plan.
 */
public class DynamicPlanProgramsBuilder {

    private LocalDate startDate;

    private TrainingPlanGoalType trainingPlanGoalType;

    private Double targetDistance;

    private int weeklyDistance;

    private TrainingPlanMotivation motivation;

    private TrainingPlanFitnessLevel fitnessLevel;

    private String fitnessWorkout;

    private Double fitnessRaceDistance;

    private Double fitnessRaceDuration;

    private TrainingPlanOffering offering;

    private String campaignRef;

    private TrainingPlanWorkoutStats trainingPlanWorkoutStats;

    @Inject
    public DynamicPlanProgramsBuilder() {
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public TrainingPlanGoalType getTrainingPlanGoalType() {
        return trainingPlanGoalType;
    }

    public Double getTargetDistance() {
        return targetDistance;
    }

    public int getWeeklyDistance() {
        return weeklyDistance;
    }

    public TrainingPlanMotivation getMotivation() {
        return motivation;
    }

    public TrainingPlanFitnessLevel getFitnessLevel() {
        return fitnessLevel;
    }

    public String getFitnessWorkout() {
        return fitnessWorkout;
    }

    public Double getFitnessRaceDistance() {
        return fitnessRaceDistance;
    }

    public Double getFitnessRaceDuration() {
        return fitnessRaceDuration;
    }

    public TrainingPlanOffering getOffering() {
        return offering;
    }

    public String getCampaignRef() {
        return campaignRef;
    }

    public TrainingPlanWorkoutStats getTrainingPlanWorkoutStats() {
        return trainingPlanWorkoutStats;
    }
}
