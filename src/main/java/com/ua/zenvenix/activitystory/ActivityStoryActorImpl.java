package com.ua.zenvenix.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The server's "actor" of a story: its type ("user", "page", "group") and id.
 */
public class ActivityStoryActorImpl implements ActivityStoryActor {

    @SerializedName("type")
    String type;

    @SerializedName("id")
    String id;

    public ActivityStoryActorImpl() {
    }

    @Override
    public Type getType() {
        if (type == null) {
            return null;
        }
        try {
            return Type.valueOf(type.toUpperCase(java.util.Locale.US));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public String getId() {
        return id;
    }

    protected ActivityStoryActorImpl(Parcel in) {
        type = in.readString();
        id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ActivityStoryActorImpl> CREATOR = new Parcelable.Creator<ActivityStoryActorImpl>() {
        @Override
        public ActivityStoryActorImpl createFromParcel(Parcel source) {
            return new ActivityStoryActorImpl(source);
        }

        @Override
        public ActivityStoryActorImpl[] newArray(int size) {
            return new ActivityStoryActorImpl[size];
        }
    };
}
