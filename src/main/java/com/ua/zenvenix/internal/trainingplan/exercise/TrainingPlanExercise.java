package com.ua.zenvenix.internal.trainingplan.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.trainingplan.exercise.type.TrainingPlanExerciseType;
import com.ua.zenvenix.internal.trainingplan.repetition.TrainingPlanRepetition;

import java.util.List;

/**
 * One planned workout of a session: its kind and activity type, and how far, how long, and its
 * repetitions.
 */
public class TrainingPlanExercise implements Parcelable {

    @SerializedName("type")
    TrainingPlanExerciseType type;

    @SerializedName("activity_type")
    String activityType;

    @SerializedName("distance_total")
    Double distanceTotal;

    @SerializedName("duration_total")
    Double durationTotal;

    @SerializedName("repetitions")
    List<TrainingPlanRepetition> repetitions;

    public TrainingPlanExercise() {
    }

    public TrainingPlanExerciseType getType() {
        return type;
    }

    public String getActivityType() {
        return activityType;
    }

    public Double getDistanceTotal() {
        return distanceTotal;
    }

    public Double getDurationTotal() {
        return durationTotal;
    }

    public List<TrainingPlanRepetition> getRepetitions() {
        return repetitions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type == null ? null : type.name());
        dest.writeString(activityType);
        dest.writeValue(distanceTotal);
        dest.writeValue(durationTotal);
        dest.writeTypedList(repetitions);
    }

    private TrainingPlanExercise(Parcel in) {
        String typeName = in.readString();
        type = typeName == null ? null : TrainingPlanExerciseType.valueOf(typeName);
        activityType = in.readString();
        distanceTotal = (Double) in.readValue(Double.class.getClassLoader());
        durationTotal = (Double) in.readValue(Double.class.getClassLoader());
        repetitions = in.createTypedArrayList(TrainingPlanRepetition.CREATOR);
    }

    public static final Parcelable.Creator<TrainingPlanExercise> CREATOR = new Parcelable.Creator<TrainingPlanExercise>() {
        @Override
        public TrainingPlanExercise createFromParcel(Parcel source) {
            return new TrainingPlanExercise(source);
        }

        @Override
        public TrainingPlanExercise[] newArray(int size) {
            return new TrainingPlanExercise[size];
        }
    };
}
