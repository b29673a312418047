package com.ua.zenvenix.activitystory.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.activitystory.ActivityStoryObjectImpl;
import com.ua.zenvenix.activitystory.ActivityStoryStatusObject;

/** A story's status object: the post's text, with the type, id and privacy of every object. */
public class ActivityStoryStatusObjectImpl extends ActivityStoryObjectImpl implements ActivityStoryStatusObject {

    @SerializedName("text")
    String text;

    public ActivityStoryStatusObjectImpl() {
    }

    @Override
    public String getText() {
        return text;
    }

    protected ActivityStoryStatusObjectImpl(Parcel in) {
        super(in);
        text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(text);
    }

    public static final Parcelable.Creator<ActivityStoryStatusObjectImpl> CREATOR = new Parcelable.Creator<ActivityStoryStatusObjectImpl>() {
        @Override
        public ActivityStoryStatusObjectImpl createFromParcel(Parcel source) {
            return new ActivityStoryStatusObjectImpl(source);
        }

        @Override
        public ActivityStoryStatusObjectImpl[] newArray(int size) {
            return new ActivityStoryStatusObjectImpl[size];
        }
    };
}
