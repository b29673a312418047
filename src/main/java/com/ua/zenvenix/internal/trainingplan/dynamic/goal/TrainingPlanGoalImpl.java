package com.ua.zenvenix.internal.trainingplan.dynamic.goal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanGoalType;

/**
 * A dynamic plan's goal as the server sends and takes it.
 */
public class TrainingPlanGoalImpl implements TrainingPlanGoal {

    @SerializedName("type")
    TrainingPlanGoalType type;

    @SerializedName("value")
    Double value;

    public TrainingPlanGoalImpl() {
    }

    @Override
    public TrainingPlanGoalType getType() {
        return type;
    }

    public void setType(TrainingPlanGoalType type) {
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
        dest.writeString(type == null ? null : type.getValue());
        dest.writeValue(value);
    }

    private TrainingPlanGoalImpl(Parcel in) {
        String typeValue = in.readString();
        type = typeValue == null ? null : TrainingPlanGoalType.parse(typeValue);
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
