package com.ua.zenvenix.internal.usergoalprogress;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.oss.org.codehaus.jackson.map.util.Iso8601DateFormat;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

import java.util.Date;

/** Reference to a page of one goal's progress, chosen by the periods' dates. */
public class UserGoalProgressListRef implements EntityListRef<UserGoalProgress> {

    static final String PATH = "/v7.2/user_goal_progress/";

    private final String href;

    public UserGoalProgressListRef(String href) {
        this.href = href;
    }

    private UserGoalProgressListRef(Parcel in) {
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

    public static final Parcelable.Creator<UserGoalProgressListRef> CREATOR = new Parcelable.Creator<UserGoalProgressListRef>() {
        @Override
        public UserGoalProgressListRef createFromParcel(Parcel in) {
            return new UserGoalProgressListRef(in);
        }

        @Override
        public UserGoalProgressListRef[] newArray(int size) {
            return new UserGoalProgressListRef[size];
        }
    };

    public static final class Builder extends BaseReferenceBuilder {

        private Builder() {
            super(PATH);
        }

        public Builder setGoalId(String goalId) {
            setParam("user_goal", goalId);
            return this;
        }

        /** Only the period that contains the given moment. */
        public Builder setDateOverlaps(Date date) {
            setParam("date_overlaps", Iso8601DateFormat.format(date));
            return this;
        }

        /** Only periods that started before the given moment. */
        public Builder beforeStartDate(Date date) {
            setParam("start_datetime_before", Iso8601DateFormat.format(date));
            return this;
        }

        public UserGoalProgressListRef build() {
            return new UserGoalProgressListRef(getHref());
        }
    }
}
