package com.ua.zenvenix.internal.usergoal;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.oss.org.codehaus.jackson.map.util.Iso8601DateFormat;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

import java.util.Date;

/** Reference to a page of a user's goals, chosen by user and by when they end. */
public class UserGoalListRef implements EntityListRef<UserGoal> {

    static final String PATH = "/v7.2/user_goal/";

    private final String href;

    public UserGoalListRef(String href) {
        this.href = href;
    }

    private UserGoalListRef(Parcel in) {
        href = in.readString();
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }

    public static final Parcelable.Creator<UserGoalListRef> CREATOR = new Parcelable.Creator<UserGoalListRef>() {
        @Override
        public UserGoalListRef createFromParcel(Parcel in) {
            return new UserGoalListRef(in);
        }

        @Override
        public UserGoalListRef[] newArray(int size) {
            return new UserGoalListRef[size];
        }
    };

    public static final class Builder extends BaseReferenceBuilder {

        private Builder() {
            super(PATH);
        }

        public Builder setUserId(String userId) {
            setParam("user", userId);
            return this;
        }

        /** Only goals that end after the given moment. */
        public Builder afterEndDate(Date date) {
            setParam("end_datetime_after", Iso8601DateFormat.format(date));
            return this;
        }

        public UserGoalListRef build() {
            return new UserGoalListRef(getHref());
        }
    }
}
