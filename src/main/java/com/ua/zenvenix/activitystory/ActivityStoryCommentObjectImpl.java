package com.ua.zenvenix.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** The server's "object" of a comment story: {"type": "comment", "text": ...}. */
public class ActivityStoryCommentObjectImpl extends ActivityStoryObjectImpl implements ActivityStoryCommentObject {

    static final String TYPE = "comment";

    @SerializedName("text")
    String text;

    public ActivityStoryCommentObjectImpl() {
    }

    public ActivityStoryCommentObjectImpl(String text) {
        this.type = TYPE;
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    protected ActivityStoryCommentObjectImpl(Parcel in) {
        super(in);
        text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(text);
    }

    public static final Parcelable.Creator<ActivityStoryCommentObjectImpl> CREATOR = new Parcelable.Creator<ActivityStoryCommentObjectImpl>() {
        @Override
        public ActivityStoryCommentObjectImpl createFromParcel(Parcel source) {
            return new ActivityStoryCommentObjectImpl(source);
        }

        @Override
        public ActivityStoryCommentObjectImpl[] newArray(int size) {
            return new ActivityStoryCommentObjectImpl[size];
        }
    };
}
