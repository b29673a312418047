package com.ua.zenvenix.activitytype;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * The whole list of activity types, as the server sends it in one body.
 */
public class ActivityTypeList extends AbstractEntityList<ActivityType, ActivityTypeListRef> {

    private static final String LIST_KEY = "activity_types";

    public ActivityTypeList() {
    }

    private ActivityTypeList(Parcel in) {
        super(in);
    }

    @Override
    protected String getListKey() {
        return LIST_KEY;
    }

    @Override
    protected ActivityTypeListRef createEntityListRef(String href) {
        return new ActivityTypeListRef(href);
    }

    public static final Parcelable.Creator<ActivityTypeList> CREATOR = new Parcelable.Creator<ActivityTypeList>() {
        @Override
        public ActivityTypeList createFromParcel(Parcel source) {
            return new ActivityTypeList(source);
        }

        @Override
        public ActivityTypeList[] newArray(int size) {
            return new ActivityTypeList[size];
        }
    };
}
