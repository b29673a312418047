package com.ua.zenvenix.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.privacy.Privacy;

import java.util.Locale;

/**
 * The server's "object" of a story: its type ("workout", "status", "group_leaderboard"...), id
 * and privacy. Workouts are read as {@link ActivityStoryWorkoutObjectImpl}.
 */
public class ActivityStoryObjectImpl implements ActivityStoryObject {

    @SerializedName("type")
    String type;

    @SerializedName("id")
    String id;

    @SerializedName("privacy")
    Privacy privacy;

    public ActivityStoryObjectImpl() {
    }

    @Override
    public Type getType() {
        if (type == null) {
            return Type.UNKNOWN;
        }
        try {
            return Type.valueOf(type.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return Type.UNKNOWN;
        }
    }

    public String getId() {
        return id;
    }

    @Override
    public Privacy getPrivacy() {
        return privacy;
    }

    public void setPrivacy(Privacy privacy) {
        this.privacy = privacy;
    }

    protected ActivityStoryObjectImpl(Parcel in) {
        type = in.readString();
        id = in.readString();
        privacy = in.readParcelable(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(id);
        dest.writeParcelable(privacy, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ActivityStoryObjectImpl> CREATOR = new Parcelable.Creator<ActivityStoryObjectImpl>() {
        @Override
        public ActivityStoryObjectImpl createFromParcel(Parcel source) {
            return new ActivityStoryObjectImpl(source);
        }

        @Override
        public ActivityStoryObjectImpl[] newArray(int size) {
            return new ActivityStoryObjectImpl[size];
        }
    };
}
