package com.ua.jalriro.api.courseLeaderboard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The standings of a course's leaderboard, best first.
 */
public class StandingsTO {

    @SerializedName("entries")
    private List<StandingsEntryTO> entries;

    public List<StandingsEntryTO> getEntries() {
        return entries;
    }

    /** One member's place on the course. */
    public static class StandingsEntryTO {
        @SerializedName("rank")
        private int rank;
        @SerializedName("points")
        private double points;
        @SerializedName("duration")
        private int duration;
        @SerializedName("user")
        private UserTO user;

        public int getRank() {
            return rank;
        }

        public double getPoints() {
            return points;
        }

        /** The member's best time on the course, in seconds. */
        public int getDuration() {
            return duration;
        }

        public UserTO getUser() {
            return user;
        }
    }

    /** The member an entry stands for. */
    public static class UserTO {
        @SerializedName("id")
        private String id;
        @SerializedName("display_name")
        private String displayName;

        public String getId() {
            return id;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
