package com.ua.jalriro.api.gaitCoaching.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * One workout's row in a progress graph: the measure's smallest, largest and average value, the
 * average pace in seconds per meter, and when the workout was.
 */
public class Workout implements Serializable {

    @SerializedName("min")
    private float min;
    @SerializedName("max")
    private float max;
    @SerializedName("avg")
    private float avg;
    @SerializedName("avg_pace")
    private double avgPace;
    @SerializedName("distance")
    private double distance;
    @SerializedName("datetime")
    private Date datetime;

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public float getAvg() {
        return avg;
    }

    public double getAvgPace() {
        return avgPace;
    }

    public double getDistance() {
        return distance;
    }

    public Date getDatetime() {
        return datetime;
    }
}
