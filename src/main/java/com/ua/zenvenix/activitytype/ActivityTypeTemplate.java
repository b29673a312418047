package com.ua.zenvenix.activitytype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * How the texts about an activity type read: what its activities are called and the verb for
 * doing them.
 */
public class ActivityTypeTemplate implements Parcelable {

    @SerializedName("activities_are")
    private String activitiesAre;

    @SerializedName("user_action_past")
    private String userActionPast;

    @SerializedName("user_action_present")
    private String userActionPresent;

    public String getActivitiesAre() {
        return activitiesAre;
    }

    public String getUserActionPast() {
        return userActionPast;
    }

    public String getUserActionPresent() {
        return userActionPresent;
    }

    @Override
    public String toString() {
        return activitiesAre;
    }

    private ActivityTypeTemplate(Parcel in) {
        activitiesAre = in.readString();
        userActionPast = in.readString();
        userActionPresent = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activitiesAre);
        dest.writeString(userActionPast);
        dest.writeString(userActionPresent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActivityTypeTemplate> CREATOR = new Creator<ActivityTypeTemplate>() {
        @Override
        public ActivityTypeTemplate createFromParcel(Parcel source) {
            return new ActivityTypeTemplate(source);
        }

        @Override
        public ActivityTypeTemplate[] newArray(int size) {
            return new ActivityTypeTemplate[size];
        }
    };
}
