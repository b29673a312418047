package com.ua.zenvenix.activitystory.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.activitystory.ActivityStoryGroupLeaderboard;
import com.ua.zenvenix.activitystory.ActivityStoryGroupLeaderboardObject;
import com.ua.zenvenix.activitystory.ActivityStoryObjectImpl;

import java.util.Date;

/** A story's "group_leaderboard" object: its "result" and "end_time". */
public class ActivityStoryGroupLeaderboardObjectImpl extends ActivityStoryObjectImpl implements ActivityStoryGroupLeaderboardObject {

    @SerializedName("result")
    ActivityStoryGroupLeaderboard result;

    @SerializedName("end_time")
    Date endTime;

    public ActivityStoryGroupLeaderboardObjectImpl() {
    }

    @Override
    public ActivityStoryGroupLeaderboard getResult() {
        return result;
    }

    @Override
    public Date getEndTime() {
        return endTime;
    }

    protected ActivityStoryGroupLeaderboardObjectImpl(Parcel in) {
        super(in);
        result = in.readParcelable(ActivityStoryGroupLeaderboard.class.getClassLoader());
        endTime = (Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(result, flags);
        dest.writeSerializable(endTime);
    }

    public static final Parcelable.Creator<ActivityStoryGroupLeaderboardObjectImpl> CREATOR = new Parcelable.Creator<ActivityStoryGroupLeaderboardObjectImpl>() {
        @Override
        public ActivityStoryGroupLeaderboardObjectImpl createFromParcel(Parcel source) {
            return new ActivityStoryGroupLeaderboardObjectImpl(source);
        }

        @Override
        public ActivityStoryGroupLeaderboardObjectImpl[] newArray(int size) {
            return new ActivityStoryGroupLeaderboardObjectImpl[size];
        }
    };
}
