/*
 * Gson-mapped aggregate statistics for a course: total points, best time and completion count; the
 * primitive fields default to zero when the JSON omits them.
 */
package com.ua.jalriro.api.courseUserHistory.model;

import com.google.gson.annotations.SerializedName;

public class HistoryTO {

    @SerializedName("total_points")
    private double totalPoints;
    @SerializedName("best_time")
    private double bestTime;
    @SerializedName("times_done")
    private int timesDone;

    public double getTotalPoints() {
        return totalPoints;
    }

    public double getBestTime() {
        return bestTime;
    }

    public int getTimesDone() {
        return timesDone;
    }
}
