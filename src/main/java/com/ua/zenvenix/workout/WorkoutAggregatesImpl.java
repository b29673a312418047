package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The server's "aggregates" object of a workout.
 */
public class WorkoutAggregatesImpl implements WorkoutAggregates {

    @SerializedName("distance_total")
    Double distanceTotal;

    @SerializedName("active_time_total")
    Double activeTimeTotal;

    @SerializedName("elapsed_time_total")
    Double elapsedTimeTotal;

    @SerializedName("metabolic_energy_total")
    Double metabolicEnergyTotal;

    @SerializedName("steps_total")
    Integer stepsTotal;

    @SerializedName("speed_min")
    Double speedMin;

    @SerializedName("speed_max")
    Double speedMax;

    @SerializedName("speed_avg")
    Double speedAvg;

    @SerializedName("heartrate_min")
    Integer heartRateMin;

    @SerializedName("heartrate_max")
    Integer heartRateMax;

    @SerializedName("heartrate_avg")
    Integer heartRateAvg;

    @SerializedName("cadence_min")
    Double cadenceMin;

    @SerializedName("cadence_max")
    Double cadenceMax;

    @SerializedName("cadence_avg")
    Double cadenceAvg;

    @SerializedName("power_min")
    Double powerMin;

    @SerializedName("power_max")
    Double powerMax;

    @SerializedName("power_avg")
    Double powerAvg;

    @SerializedName("stride_length_avg")
    Double strideLengthAvg;

    @SerializedName("ground_contact_time_avg")
    Double groundContactTimeAvg;

    @SerializedName("foot_strike_angle_avg")
    Double footStrikeAngleAvg;

    public WorkoutAggregatesImpl() {
    }

    @Override
    public Double getDistanceTotal() {
        return distanceTotal;
    }

    @Override
    public Double getActiveTimeTotal() {
        return activeTimeTotal;
    }

    @Override
    public Double getElapsedTimeTotal() {
        return elapsedTimeTotal;
    }

    @Override
    public Double getMetabolicEnergyTotal() {
        return metabolicEnergyTotal;
    }

    @Override
    public Integer getStepsTotal() {
        return stepsTotal;
    }

    @Override
    public Double getSpeedMin() {
        return speedMin;
    }

    @Override
    public Double getSpeedMax() {
        return speedMax;
    }

    @Override
    public Double getSpeedAvg() {
        return speedAvg;
    }

    @Override
    public Integer getHeartRateMin() {
        return heartRateMin;
    }

    @Override
    public Integer getHeartRateMax() {
        return heartRateMax;
    }

    @Override
    public Integer getHeartRateAvg() {
        return heartRateAvg;
    }

    @Override
    public Double getCadenceMin() {
        return cadenceMin;
    }

    @Override
    public Double getCadenceMax() {
        return cadenceMax;
    }

    @Override
    public Double getCadenceAvg() {
        return cadenceAvg;
    }

    @Override
    public Double getPowerMin() {
        return powerMin;
    }

    @Override
    public Double getPowerMax() {
        return powerMax;
    }

    @Override
    public Double getPowerAvg() {
        return powerAvg;
    }

    @Override
    public Double getStrideLengthAvg() {
        return strideLengthAvg;
    }

    @Override
    public Double getGroundContactTimeAvg() {
        return groundContactTimeAvg;
    }

    @Override
    public Double getFootStrikeAngleAvg() {
        return footStrikeAngleAvg;
    }

    protected WorkoutAggregatesImpl(Parcel in) {
        distanceTotal = (Double) in.readValue(Double.class.getClassLoader());
        activeTimeTotal = (Double) in.readValue(Double.class.getClassLoader());
        elapsedTimeTotal = (Double) in.readValue(Double.class.getClassLoader());
        metabolicEnergyTotal = (Double) in.readValue(Double.class.getClassLoader());
        stepsTotal = (Integer) in.readValue(Integer.class.getClassLoader());
        speedMin = (Double) in.readValue(Double.class.getClassLoader());
        speedMax = (Double) in.readValue(Double.class.getClassLoader());
        speedAvg = (Double) in.readValue(Double.class.getClassLoader());
        heartRateMin = (Integer) in.readValue(Integer.class.getClassLoader());
        heartRateMax = (Integer) in.readValue(Integer.class.getClassLoader());
        heartRateAvg = (Integer) in.readValue(Integer.class.getClassLoader());
        cadenceMin = (Double) in.readValue(Double.class.getClassLoader());
        cadenceMax = (Double) in.readValue(Double.class.getClassLoader());
        cadenceAvg = (Double) in.readValue(Double.class.getClassLoader());
        powerMin = (Double) in.readValue(Double.class.getClassLoader());
        powerMax = (Double) in.readValue(Double.class.getClassLoader());
        powerAvg = (Double) in.readValue(Double.class.getClassLoader());
        strideLengthAvg = (Double) in.readValue(Double.class.getClassLoader());
        groundContactTimeAvg = (Double) in.readValue(Double.class.getClassLoader());
        footStrikeAngleAvg = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(distanceTotal);
        dest.writeValue(activeTimeTotal);
        dest.writeValue(elapsedTimeTotal);
        dest.writeValue(metabolicEnergyTotal);
        dest.writeValue(stepsTotal);
        dest.writeValue(speedMin);
        dest.writeValue(speedMax);
        dest.writeValue(speedAvg);
        dest.writeValue(heartRateMin);
        dest.writeValue(heartRateMax);
        dest.writeValue(heartRateAvg);
        dest.writeValue(cadenceMin);
        dest.writeValue(cadenceMax);
        dest.writeValue(cadenceAvg);
        dest.writeValue(powerMin);
        dest.writeValue(powerMax);
        dest.writeValue(powerAvg);
        dest.writeValue(strideLengthAvg);
        dest.writeValue(groundContactTimeAvg);
        dest.writeValue(footStrikeAngleAvg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WorkoutAggregatesImpl> CREATOR = new Parcelable.Creator<WorkoutAggregatesImpl>() {
        @Override
        public WorkoutAggregatesImpl createFromParcel(Parcel source) {
            return new WorkoutAggregatesImpl(source);
        }

        @Override
        public WorkoutAggregatesImpl[] newArray(int size) {
            return new WorkoutAggregatesImpl[size];
        }
    };
}
