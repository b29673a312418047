package com.ua.zenvenix.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A user's standing on a challenge's leaderboard, as a leaderboard story gives it: the rank and
 * the value counted (in the challenge's data field's unit).
 */
public class ActivityStoryGroupLeaderboard implements Parcelable {

    @SerializedName("rank")
    int rank;

    @SerializedName("value")
    Long value;

    public ActivityStoryGroupLeaderboard() {
    }

    public int getRank() {
        return rank;
    }

    public Long getValueLong() {
        return value;
    }

    protected ActivityStoryGroupLeaderboard(Parcel in) {
        rank = in.readInt();
        value = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rank);
        dest.writeValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ActivityStoryGroupLeaderboard> CREATOR = new Parcelable.Creator<ActivityStoryGroupLeaderboard>() {
        @Override
        public ActivityStoryGroupLeaderboard createFromParcel(Parcel source) {
            return new ActivityStoryGroupLeaderboard(source);
        }

        @Override
        public ActivityStoryGroupLeaderboard[] newArray(int size) {
            return new ActivityStoryGroupLeaderboard[size];
        }
    };
}
