package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A coaching insight the server made of a workout: for one data type (its id, such as a stride
 * cadence), the value reached, the target range, the values it was made from, and the interaction
 * and workout-sequence numbers it is known by.
 */
public class Insight implements Parcelable {

    @SerializedName("data_type_id")
    String dataTypeId;

    @SerializedName("interaction_id")
    String interactionId;

    @SerializedName("actual_value")
    Double actualValue;

    @SerializedName("target_min")
    Double targetMin;

    @SerializedName("target_max")
    Double targetMax;

    @SerializedName("values")
    ArrayList<Double> values;

    @SerializedName("workout_sequence_number")
    Integer workoutSequenceNumber;

    public Insight() {
    }

    public String getDataTypeId() {
        return dataTypeId;
    }

    public String getInteractionId() {
        return interactionId;
    }

    public Double getActualValue() {
        return actualValue;
    }

    public Double getTargetMin() {
        return targetMin;
    }

    public Double getTargetMax() {
        return targetMax;
    }

    /** The values the insight was made from; empty when the server sent none. */
    public List<Double> getValues() {
        return values == null ? new ArrayList<>() : values;
    }

    public Integer getWorkoutSequenceNumber() {
        return workoutSequenceNumber;
    }

    @SuppressWarnings("unchecked")
    private Insight(Parcel in) {
        dataTypeId = in.readString();
        interactionId = in.readString();
        actualValue = (Double) in.readValue(Double.class.getClassLoader());
        targetMin = (Double) in.readValue(Double.class.getClassLoader());
        targetMax = (Double) in.readValue(Double.class.getClassLoader());
        values = (ArrayList<Double>) in.readValue(ArrayList.class.getClassLoader());
        workoutSequenceNumber = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dataTypeId);
        dest.writeString(interactionId);
        dest.writeValue(actualValue);
        dest.writeValue(targetMin);
        dest.writeValue(targetMax);
        dest.writeValue(values);
        dest.writeValue(workoutSequenceNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Insight> CREATOR = new Parcelable.Creator<Insight>() {
        @Override
        public Insight createFromParcel(Parcel source) {
            return new Insight(source);
        }

        @Override
        public Insight[] newArray(int size) {
            return new Insight[size];
        }
    };
}
