package com.ua.zenvenix.internal.usergoal;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.LinkEntityRef;

/** Reference to one user goal. */
public class UserGoalRef extends LinkEntityRef<UserGoal> {

    public UserGoalRef(String id, String href) {
        super(id, href);
    }

    private UserGoalRef(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<UserGoalRef> CREATOR = new Parcelable.Creator<UserGoalRef>() {
        @Override
        public UserGoalRef createFromParcel(Parcel source) {
            return new UserGoalRef(source);
        }

        @Override
        public UserGoalRef[] newArray(int size) {
            return new UserGoalRef[size];
        }
    };
}
