package com.ua.zenvenix.internal.usergoalprogress;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/** A page of a goal's progress, under the "user_goal_progresses" key of the server's answer. */
public class UserGoalProgressList extends AbstractEntityList<UserGoalProgress, UserGoalProgressListRef> {

    public UserGoalProgressList() {
    }

    private UserGoalProgressList(Parcel in) {
        super(in);
    }

    @Override
    public String getListKey() {
        return "user_goal_progresses";
    }

    @Override
    public UserGoalProgressListRef createEntityListRef(String href) {
        return new UserGoalProgressListRef(href);
    }

    public static final Parcelable.Creator<UserGoalProgressList> CREATOR = new Parcelable.Creator<UserGoalProgressList>() {
        @Override
        public UserGoalProgressList createFromParcel(Parcel in) {
            return new UserGoalProgressList(in);
        }

        @Override
        public UserGoalProgressList[] newArray(int size) {
            return new UserGoalProgressList[size];
        }
    };
}
