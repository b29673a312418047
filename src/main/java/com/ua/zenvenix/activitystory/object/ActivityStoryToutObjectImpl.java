package com.ua.zenvenix.activitystory.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.activitystory.ActivityStoryObjectImpl;
import com.ua.zenvenix.activitystory.ActivityStoryToutObject;

import java.util.Locale;

/** A story's tout object: its "subtype" (such as "find_friends"), with the type and id of every object. */
public class ActivityStoryToutObjectImpl extends ActivityStoryObjectImpl implements ActivityStoryToutObject {

    @SerializedName("subtype")
    String subtype;

    public ActivityStoryToutObjectImpl() {
    }

    @Override
    public Subtype getSubtype() {
        if (subtype == null) {
            return Subtype.UNKNOWN;
        }
        try {
            return Subtype.valueOf(subtype.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return Subtype.UNKNOWN;
        }
    }

    protected ActivityStoryToutObjectImpl(Parcel in) {
        super(in);
        subtype = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(subtype);
    }

    public static final Parcelable.Creator<ActivityStoryToutObjectImpl> CREATOR = new Parcelable.Creator<ActivityStoryToutObjectImpl>() {
        @Override
        public ActivityStoryToutObjectImpl createFromParcel(Parcel source) {
            return new ActivityStoryToutObjectImpl(source);
        }

        @Override
        public ActivityStoryToutObjectImpl[] newArray(int size) {
            return new ActivityStoryToutObjectImpl[size];
        }
    };
}
