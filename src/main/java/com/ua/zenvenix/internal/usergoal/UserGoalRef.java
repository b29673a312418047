package com.ua.zenvenix.internal.usergoal;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;

/** Reference to one user goal, at "/v7.2/user_goal/{id}/". */
public class UserGoalRef extends LinkEntityRef<UserGoal> {

    public UserGoalRef(String id, String href) {
        super(id, href);
    }

    private UserGoalRef(Builder builder) {
        super(builder.id, builder.getHref());
    }

    private UserGoalRef(Parcel in) {
        super(in);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        private String id;

        private Builder() {
            super(UserGoalListRef.PATH + "{id}/");
        }

        public Builder setId(String id) {
            this.id = id;
            setParam("id", id);
            return this;
        }

        public UserGoalRef build() {
            if (id == null) {
                throw new IllegalArgumentException("A user goal id must be set");
            }
            return new UserGoalRef(this);
        }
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
