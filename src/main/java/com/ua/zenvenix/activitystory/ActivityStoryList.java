package com.ua.zenvenix.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * One page of activity stories.
 */
public class ActivityStoryList extends AbstractEntityList<ActivityStory, ActivityStoryListRef> {

    private static final String LIST_KEY = "activity_stories";

    public ActivityStoryList() {
    }

    private ActivityStoryList(Parcel in) {
        super(in);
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
