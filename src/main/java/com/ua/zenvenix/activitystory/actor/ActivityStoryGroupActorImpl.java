package com.ua.zenvenix.activitystory.actor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.activitystory.ActivityStoryActorImpl;
import com.ua.zenvenix.activitystory.ActivityStoryGroupActor;

/** The server's group actor of a story: "type" "group", its id and name. */
public class ActivityStoryGroupActorImpl extends ActivityStoryActorImpl implements ActivityStoryGroupActor {

    @SerializedName("name")
    String name;

    public ActivityStoryGroupActorImpl() {
    }

    @Override
    public String getName() {
        return name;
    }

    protected ActivityStoryGroupActorImpl(Parcel in) {
        super(in);
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
    }

    public static final Parcelable.Creator<ActivityStoryGroupActorImpl> CREATOR = new Parcelable.Creator<ActivityStoryGroupActorImpl>() {
        @Override
        public ActivityStoryGroupActorImpl createFromParcel(Parcel source) {
            return new ActivityStoryGroupActorImpl(source);
        }

        @Override
        public ActivityStoryGroupActorImpl[] newArray(int size) {
            return new ActivityStoryGroupActorImpl[size];
        }
    };
}
