package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.oss.org.codehaus.jackson.map.util.Iso8601DateFormat;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.user.User;

import java.util.Date;

/**
 * A page of a user's workouts, by its href: built from the user, an order and a start bound, or
 * as the server links the next and previous pages.
 */
public class WorkoutListRef implements EntityListRef<Workout> {

    /** The order the server lists workouts in, by start time. */
    public enum WorkoutOrder {
        CHRONOLOGICAL("start_datetime"),
        LATEST_FIRST("-start_datetime");

        private final String param;

        WorkoutOrder(String param) {
            this.param = param;
        }
    }

    private final String href;

    public WorkoutListRef(String href) {
        this.href = href;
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WorkoutListRef> CREATOR = new Parcelable.Creator<WorkoutListRef>() {
        @Override
        public WorkoutListRef createFromParcel(Parcel source) {
            return new WorkoutListRef(source.readString());
        }

        @Override
        public WorkoutListRef[] newArray(int size) {
            return new WorkoutListRef[size];
        }
    };

    public static class Builder extends BaseReferenceBuilder {

        private String userId;

        private Builder() {
            super("/v7.1/workout/");
        }

        public Builder setUser(EntityRef<User> user) {
            userId = user == null ? null : user.getId();
            setParam("user", userId);
            return this;
        }

        public Builder setWorkoutOrder(WorkoutOrder order) {
            setParam("order_by", order == null ? null : order.param);
            return this;
        }

        /** Only workouts that used this gear. */
        public Builder setUserGear(EntityRef<UserGear> userGear) {
            setParam("user_gear", userGear == null ? null : userGear.getId());
            return this;
        }

        /** Only workouts of these activity types. */
        public Builder setActivityTypes(EntityRef<ActivityType> activityType) {
            setParam("activity_type", activityType == null ? null : activityType.getId());
            return this;
        }

        public Builder setStartedBefore(Date startedBefore) {
            setParam("started_before", startedBefore == null ? null : Iso8601DateFormat.format(startedBefore));
            return this;
        }

        public Builder setStartedAfter(Date startedAfter) {
            setParam("started_after", startedAfter == null ? null : Iso8601DateFormat.format(startedAfter));
            return this;
        }

        /** Only workouts whose time range reaches past this instant. */
        public Builder setRangeIntersectionStart(Date start) {
            setParam("range_intersection_start", start == null ? null : Iso8601DateFormat.format(start));
            return this;
        }

        /** Only workouts whose time range begins before this instant. */
        public Builder setRangeIntersectionEnd(Date end) {
            setParam("range_intersection_end", end == null ? null : Iso8601DateFormat.format(end));
            return this;
        }

        public WorkoutListRef build() {
            if (userId == null) {
                throw new IllegalArgumentException("The workouts' user must be set");
            }
            return new WorkoutListRef(getHref());
        }
    }
}
