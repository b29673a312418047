package com.ua.zenvenix.internal.trainingplan.repetition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** One repetition of a planned workout: how long it lasts, in seconds. */
public class TrainingPlanRepetition implements Parcelable {

    @SerializedName("duration")
    Double duration;

    public TrainingPlanRepetition() {
    }

    public Double getDuration() {
        return duration;
    }

    private TrainingPlanRepetition(Parcel in) {
        duration = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(duration);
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
