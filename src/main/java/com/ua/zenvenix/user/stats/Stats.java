package com.ua.zenvenix.user.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A user's totals over one period: distance (metres), duration (seconds), how many workouts and
 * energy (joules).
 */
public class Stats implements Parcelable {

    @SerializedName("distance")
    Double distance;

    @SerializedName("duration")
    Double duration;

    @SerializedName("activity_count")
    Integer activityCount;

    @SerializedName("energy")
    Double energy;

    public Stats() {
    }

    public Double getDistance() {
        return distance == null ? 0.0 : distance;
    }

    public Double getDuration() {
        return duration == null ? 0.0 : duration;
    }

    public Integer getActivityCount() {
        return activityCount == null ? 0 : activityCount;
    }

    public Double getEnergy() {
        return energy == null ? 0.0 : energy;
    }

    private Stats(Parcel in) {
        distance = (Double) in.readValue(Double.class.getClassLoader());
        duration = (Double) in.readValue(Double.class.getClassLoader());
        activityCount = (Integer) in.readValue(Integer.class.getClassLoader());
        energy = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(distance);
        dest.writeValue(duration);
        dest.writeValue(activityCount);
        dest.writeValue(energy);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Stats> CREATOR = new Parcelable.Creator<Stats>() {
        @Override
        public Stats createFromParcel(Parcel source) {
            return new Stats(source);
        }

        @Override
        public Stats[] newArray(int size) {
            return new Stats[size];
        }
    };
}
