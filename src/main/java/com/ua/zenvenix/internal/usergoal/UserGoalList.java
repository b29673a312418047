package com.ua.zenvenix.internal.usergoal;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/** A page of user goals, under the "user_goals" key of the server's answer. */
public class UserGoalList extends AbstractEntityList<UserGoal, UserGoalListRef> {

    public UserGoalList() {
    }

    private UserGoalList(Parcel in) {
        super(in);
    }

    @Override
    public String getListKey() {
        return "user_goals";
    }

    @Override
    public UserGoalListRef createEntityListRef(String href) {
        return new UserGoalListRef(href);
    }

    public static final Parcelable.Creator<UserGoalList> CREATOR = new Parcelable.Creator<UserGoalList>() {
        @Override
        public UserGoalList createFromParcel(Parcel in) {
            return new UserGoalList(in);
        }

        @Override
        public UserGoalList[] newArray(int size) {
            return new UserGoalList[size];
        }
    };
}
