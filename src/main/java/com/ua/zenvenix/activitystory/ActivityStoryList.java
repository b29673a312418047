package com.ua.zenvenix.activitystory;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * One page of activity stories, with the ids the feed's analytics report it under: the tracking id
 * of this fetch and the feed variant the server chose.
 */
public class ActivityStoryList extends AbstractEntityList<ActivityStory, ActivityStoryListRef> {

    private static final String LIST_KEY = "activity_stories";

    @SerializedName("tracking_id")
    String trackingId;

    @SerializedName("feed_variant_id")
    String feedVariantId;

    public ActivityStoryList() {
    }

    private ActivityStoryList(Parcel in) {
        super(in);
        trackingId = in.readString();
        feedVariantId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(trackingId);
        dest.writeString(feedVariantId);
    }

    public String getTrackingId() {
        return trackingId;
    }

    public String getFeedVariantId() {
        return feedVariantId;
    }

    @Override
    protected String getListKey() {
        return LIST_KEY;
    }

    @Override
    protected ActivityStoryListRef createEntityListRef(String href) {
        return new ActivityStoryListRef(href);
    }

    public static final Parcelable.Creator<ActivityStoryList> CREATOR = new Parcelable.Creator<ActivityStoryList>() {
        @Override
        public ActivityStoryList createFromParcel(Parcel source) {
            return new ActivityStoryList(source);
        }

        @Override
        public ActivityStoryList[] newArray(int size) {
            return new ActivityStoryList[size];
        }
    };
}
