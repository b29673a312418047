package com.ua.zenvenix.internal.trainingplan.repetition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.trainingplan.repetition.intensity.TrainingPlanRepetitionIntensity;

/** One repetition of a planned workout: how long it lasts, in seconds, how far, and how hard. */
public class TrainingPlanRepetition implements Parcelable {

    @SerializedName("duration")
    Double duration;

    @SerializedName("distance")
    Double distance;

    @SerializedName("intensity")
    TrainingPlanRepetitionIntensity intensity;

    public TrainingPlanRepetition() {
    }

    public Double getDuration() {
        return duration;
    }

    public Double getDistance() {
        return distance;
    }

    public TrainingPlanRepetitionIntensity getIntensity() {
        return intensity;
    }

    private TrainingPlanRepetition(Parcel in) {
        duration = (Double) in.readValue(Double.class.getClassLoader());
        distance = (Double) in.readValue(Double.class.getClassLoader());
        String intensityName = in.readString();
        intensity = intensityName == null ? null : TrainingPlanRepetitionIntensity.valueOf(intensityName);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(duration);
        dest.writeValue(distance);
        dest.writeString(intensity == null ? null : intensity.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TrainingPlanRepetition> CREATOR = new Parcelable.Creator<TrainingPlanRepetition>() {
        @Override
        public TrainingPlanRepetition createFromParcel(Parcel source) {
            return new TrainingPlanRepetition(source);
        }

        @Override
        public TrainingPlanRepetition[] newArray(int size) {
            return new TrainingPlanRepetition[size];
        }
    };
}
