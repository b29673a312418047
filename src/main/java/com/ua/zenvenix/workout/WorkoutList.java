package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * One page of workouts.
 */
public class WorkoutList extends AbstractEntityList<Workout, WorkoutListRef> {

    private static final String LIST_KEY = "workouts";

    public WorkoutList() {
    }

    private WorkoutList(Parcel in) {
        super(in);
    }

    @Override
    protected String getListKey() {
        return LIST_KEY;
    }

    @Override
    protected WorkoutListRef createEntityListRef(String href) {
        return new WorkoutListRef(href);
    }

    public static final Parcelable.Creator<WorkoutList> CREATOR = new Parcelable.Creator<WorkoutList>() {
        @Override
        public WorkoutList createFromParcel(Parcel source) {
            return new WorkoutList(source);
        }

        @Override
        public WorkoutList[] newArray(int size) {
            return new WorkoutList[size];
        }
    };
}
