package com.ua.zenvenix.internal.trainingplan.dynamic.fitness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanFitnessLevel;

/**
 * The user's fitness that a dynamic plan is made for: a level, and a recent race or workout.
 */
public class TrainingPlanFitnessImpl implements Parcelable {

    @SerializedName("level")
    TrainingPlanFitnessLevel level;

    @SerializedName("distance")
    Double distance;

    @SerializedName("duration")
    Double duration;

    @SerializedName("workout")
    String workout;

    public TrainingPlanFitnessImpl() {
    }

    public TrainingPlanFitnessLevel getTrainingPlanFitnessLevel() {
        return level;
    }

    public void setLevel(TrainingPlanFitnessLevel level) {
        this.level = level;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Double getDuration() {
        return duration;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public String getWorkout() {
        return workout;
    }

    public void setWorkout(String workout) {
        this.workout = workout;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(level);
        dest.writeValue(distance);
        dest.writeValue(duration);
        dest.writeString(workout);
    }

    private TrainingPlanFitnessImpl(Parcel in) {
        level = (TrainingPlanFitnessLevel) in.readSerializable();
        distance = (Double) in.readValue(Double.class.getClassLoader());
        duration = (Double) in.readValue(Double.class.getClassLoader());
        workout = in.readString();
    }

    public static final Parcelable.Creator<TrainingPlanFitnessImpl> CREATOR = new Parcelable.Creator<TrainingPlanFitnessImpl>() {
        @Override
        public TrainingPlanFitnessImpl createFromParcel(Parcel source) {
            return new TrainingPlanFitnessImpl(source);
        }

        @Override
        public TrainingPlanFitnessImpl[] newArray(int size) {
            return new TrainingPlanFitnessImpl[size];
        }
    };
}
