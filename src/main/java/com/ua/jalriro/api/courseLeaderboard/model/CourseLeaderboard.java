package com.ua.jalriro.api.courseLeaderboard.model;

import com.google.gson.annotations.SerializedName;

/**
 * A course's leaderboard for one month.
 */
public class CourseLeaderboard {

    @SerializedName("standings")
    private StandingsTO standings;

    public StandingsTO getStandings() {
        return standings;
    }
}
