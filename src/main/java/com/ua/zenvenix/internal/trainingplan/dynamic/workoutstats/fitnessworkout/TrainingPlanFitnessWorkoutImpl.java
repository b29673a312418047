package com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.fitnessworkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The server's form of a fitness workout, in the workout stats' "fitness_workouts". */
public class TrainingPlanFitnessWorkoutImpl implements TrainingPlanFitnessWorkout, Serializable {

    @SerializedName("date_time")
    String dateTime;

    @SerializedName("distance")
    Double distance;

    @SerializedName("duration")
    Double duration;

    @SerializedName("workout")
    String workout;

    @Override
    public String getDateTime() {
        return dateTime;
    }

    @Override
    public Double getDistance() {
        return distance;
    }

    @Override
    public Double getDuration() {
        return duration;
    }

    @Override
    public String getWorkout() {
        return workout;
    }
}
