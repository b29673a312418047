package com.ua.jalriro.api.courseLeaderboard;

import com.google.gson.annotations.SerializedName;
import com.ua.jalriro.api.courseLeaderboard.model.CourseLeaderboard;

import java.util.List;

/**
 * Gson envelope for a course's leaderboard; output may be null when the server reports errors
 * instead.
 */
public class CourseLeaderboardRequestResponseBody {

    @SerializedName("status")
    public Integer status;
    @SerializedName("errors")
    public List<String> errors;
    @SerializedName("output")
    public CourseLeaderboard output;

    public CourseLeaderboard getOutput() {
        return output;
    }
}
