package com.ua.jalriro.api.gaitCoaching.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One measure's analysis of a workout: the target range, the share of the workout spent in it
 * (a fraction, 0.73 for 73%), and the values over the workout's duration.
 */
public class Recommendation implements Serializable {

    @SerializedName("percent_in_range")
    private float percentInRange;
    @SerializedName("min_value")
    private float minValue;
    @SerializedName("max_value")
    private float maxValue;
    /**
     * The workout's duration in seconds.
     */
    @SerializedName("duration")
    private int duration;
    /**
     * The measured values, one list for each part of the workout.
     */
    @SerializedName("values")
    private List<List<Float>> values;
    /**
     * The share in range for each part, in the order of values; may be shorter or absent.
     */
    @SerializedName("percent_in_range_values")
    private List<Float> percentInRangeValues;

    public float getPercentInRange() {
        return percentInRange;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public int getDuration() {
        return duration;
    }

    public List<List<Float>> getValues() {
        return values;
    }

    public List<Float> getPercentInRangeValues() {
        return percentInRangeValues;
    }
}
