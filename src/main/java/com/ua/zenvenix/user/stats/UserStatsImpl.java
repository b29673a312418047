package com.ua.zenvenix.user.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's user stats, at "/v7.0/user_stats/{user_id}/": the periods' entries under "stats",
 * and under "summary_stats" the summaries when they were asked for.
 */
public class UserStatsImpl implements UserStats {

    @SerializedName("stats")
    ArrayList<Stats> stats;

    @SerializedName("summary_stats")
    ArrayList<Stats> summaryStats;

    public UserStatsImpl() {
    }

    @Override
    public List<Stats> getStats() {
        return stats == null ? new ArrayList<>() : stats;
    }

    @Override
    public boolean hasSummaryStats() {
        return summaryStats != null;
    }

    @Override
    public List<Stats> getSummaryStats() {
        return summaryStats;
    }

    private UserStatsImpl(Parcel in) {
        stats = in.createTypedArrayList(Stats.CREATOR);
        summaryStats = in.createTypedArrayList(Stats.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(stats);
        dest.writeTypedList(summaryStats);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserStatsImpl> CREATOR = new Parcelable.Creator<UserStatsImpl>() {
        @Override
        public UserStatsImpl createFromParcel(Parcel source) {
            return new UserStatsImpl(source);
        }

        @Override
        public UserStatsImpl[] newArray(int size) {
            return new UserStatsImpl[size];
        }
    };
}
