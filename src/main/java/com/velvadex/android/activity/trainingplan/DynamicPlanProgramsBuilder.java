package com.velvadex.android.activity.trainingplan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanFitnessLevel;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanGoalType;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanMotivation;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramListRef;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStats;

import javax.inject.Inject;

/**
 * What the member has chosen so far while signing up for a dynamic plan (goal, fitness, start,
 * the offering and the workout stats the plan starts from), read by the schedule step that makes
 * the plan. The sign-up screens hand it on to one another in their arguments.
 */
public class DynamicPlanProgramsBuilder implements Parcelable {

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

    protected DynamicPlanProgramsBuilder(Parcel in) {
        startDate = in.readParcelable(LocalDate.class.getClassLoader());
        String goalType = in.readString();
        trainingPlanGoalType = goalType == null ? null : TrainingPlanGoalType.valueOf(goalType);
        targetDistance = (Double) in.readValue(Double.class.getClassLoader());
        weeklyDistance = in.readInt();
        String motivationName = in.readString();
        motivation = motivationName == null ? null : TrainingPlanMotivation.valueOf(motivationName);
        String level = in.readString();
        fitnessLevel = level == null ? null : TrainingPlanFitnessLevel.valueOf(level);
        fitnessWorkout = in.readString();
        fitnessRaceDistance = (Double) in.readValue(Double.class.getClassLoader());
        fitnessRaceDuration = (Double) in.readValue(Double.class.getClassLoader());
        String offeringJson = in.readString();
        offering = offeringJson == null ? null : new Gson().fromJson(offeringJson, TrainingPlanOffering.class);
        campaignRef = in.readString();
        trainingPlanWorkoutStats = in.readParcelable(TrainingPlanWorkoutStats.class.getClassLoader());
    }

    public DynamicPlanProgramsBuilder setStartDate(LocalDate startDate) {
        this.startDate = startDate;
        return this;
    }

    public DynamicPlanProgramsBuilder setTrainingPlanGoalType(TrainingPlanGoalType trainingPlanGoalType) {
        this.trainingPlanGoalType = trainingPlanGoalType;
        return this;
    }

    public DynamicPlanProgramsBuilder setCampaignRef(String campaignRef) {
        this.campaignRef = campaignRef;
        return this;
    }

    public DynamicPlanProgramsBuilder setTargetDistance(double targetDistance) {
        this.targetDistance = targetDistance;
        return this;
    }

    public DynamicPlanProgramsBuilder setOffering(TrainingPlanOffering offering) {
        this.offering = offering;
        return this;
    }

    public DynamicPlanProgramsBuilder setMotivation(TrainingPlanMotivation motivation) {
        this.motivation = motivation;
        return this;
    }

    /** The distance (meters) the member runs a week, as they give it on the weekly distance screen. */
    public DynamicPlanProgramsBuilder setWeeklyDistance(int weeklyDistance) {
        this.weeklyDistance = weeklyDistance;
        return this;
    }

    public DynamicPlanProgramsBuilder setFitnessLevel(TrainingPlanFitnessLevel fitnessLevel) {
        this.fitnessLevel = fitnessLevel;
        return this;
    }

    /** The recent workout (its href) the plan's fitness starts from. */
    public DynamicPlanProgramsBuilder setFitnessWorkout(String fitnessWorkout) {
        this.fitnessWorkout = fitnessWorkout;
        return this;
    }

    /** A race the member ran: its distance in meters and its duration in seconds. */
    public DynamicPlanProgramsBuilder setFitnessRace(double fitnessRaceDistance, double fitnessRaceDuration) {
        this.fitnessRaceDistance = fitnessRaceDistance;
        this.fitnessRaceDuration = fitnessRaceDuration;
        return this;
    }

    /** The member's recent workout stats; the weekly distance the plan starts from is theirs. */
    public DynamicPlanProgramsBuilder setTrainingPlanWorkoutStats(TrainingPlanWorkoutStats trainingPlanWorkoutStats) {
        this.trainingPlanWorkoutStats = trainingPlanWorkoutStats;
        if (trainingPlanWorkoutStats != null && trainingPlanWorkoutStats.getWeeklyDistance() != null) {
            this.weeklyDistance = trainingPlanWorkoutStats.getWeeklyDistance().intValue();
        }
        return this;
    }

    /** The server's programs for the chosen goal. */
    public TrainingPlanProgramListRef build() {
        return TrainingPlanProgramListRef.getBuilder()
                .setGoalType(trainingPlanGoalType == null ? null : trainingPlanGoalType.getValue())
                .build();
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(startDate, flags);
        dest.writeString(trainingPlanGoalType == null ? null : trainingPlanGoalType.name());
        dest.writeValue(targetDistance);
        dest.writeInt(weeklyDistance);
        dest.writeString(motivation == null ? null : motivation.name());
        dest.writeString(fitnessLevel == null ? null : fitnessLevel.name());
        dest.writeString(fitnessWorkout);
        dest.writeValue(fitnessRaceDistance);
        dest.writeValue(fitnessRaceDuration);
        dest.writeString(offering == null ? null : new Gson().toJson(offering));
        dest.writeString(campaignRef);
        dest.writeParcelable(trainingPlanWorkoutStats, flags);
    }

    public static final Creator<DynamicPlanProgramsBuilder> CREATOR = new Creator<DynamicPlanProgramsBuilder>() {
        @Override
        public DynamicPlanProgramsBuilder createFromParcel(Parcel in) {
            return new DynamicPlanProgramsBuilder(in);
        }

        @Override
        public DynamicPlanProgramsBuilder[] newArray(int size) {
            return new DynamicPlanProgramsBuilder[size];
        }
    };
}
