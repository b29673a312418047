package com.ua.jalriro.api.gaitCoaching.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One measure over the user's recent workouts, with the smallest and largest value among them.
 */
public class Progress implements Serializable {

    @SerializedName("max")
    private float max;
    @SerializedName("min")
    private float min;
    @SerializedName("workouts")
    private List<Workout> workouts;

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public List<Workout> getWorkouts() {
        return workouts;
    }
}
