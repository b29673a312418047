package com.ua.zenvenix.internal.trainingplan.dynamic.goal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A dynamic plan's goal as the server sends and takes it.
 */
public class TrainingPlanGoalImpl implements TrainingPlanGoal {

    @SerializedName("type")
    String type;

    @SerializedName("value")
    Double value;

    public TrainingPlanGoalImpl() {
    }

    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeValue(value);
    }

    private TrainingPlanGoalImpl(Parcel in) {
        type = in.readString();
        value = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<TrainingPlanGoalImpl> CREATOR = new Parcelable.Creator<TrainingPlanGoalImpl>() {
        @Override
        public TrainingPlanGoalImpl createFromParcel(Parcel source) {
            return new TrainingPlanGoalImpl(source);
        }

        @Override
        public TrainingPlanGoalImpl[] newArray(int size) {
            return new TrainingPlanGoalImpl[size];
        }
    };
}
