package com.ua.zenvenix.user.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.user.User;

/**
 * A user's stats from a start date, summed by a period, at "/v7.0/user_stats/{user_id}/".
 */
public class UserStatsRef extends LinkEntityRef<UserStats> {

    /** The period that the stats are summed by. */
    public enum AggregatePeriodUserStats {
        DAY("day"),
        WEEK("week"),
        MONTH("month"),
        YEAR("year"),
        LIFETIME("lifetime");

        private final String value;

        AggregatePeriodUserStats(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private UserStatsRef(String id, String href) {
        super(id, href);
    }

    private UserStatsRef(Parcel in) {
        super(in);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        private String userId;

        private Builder() {
            super("/v7.0/user_stats/{user_id}/");
        }

        public Builder setUser(EntityRef<User> user) {
            userId = user == null ? null : user.getId();
            setParam("user_id", userId);
            return this;
        }

        public Builder setAggregatePeriodUserStats(AggregatePeriodUserStats period) {
            setParam("aggregate_by_period", period == null ? null : period.getValue());
            return this;
        }

        public Builder setIncludeSummaries(boolean includeSummaries) {
            setParam("include_summary_stats", String.valueOf(includeSummaries));
            return this;
        }

        public Builder setStartDate(LocalDate startDate) {
            setParam("start_date", startDate == null ? null : startDate.toString());
            return this;
        }

        public Builder setEndDate(LocalDate endDate) {
            setParam("end_date", endDate == null ? null : endDate.toString());
            return this;
        }

        public UserStatsRef build() {
            if (userId == null) {
                throw new IllegalArgumentException("The stats' user must be set");
            }
            return new UserStatsRef(userId, getHref());
        }
    }

    public static final Parcelable.Creator<UserStatsRef> CREATOR = new Parcelable.Creator<UserStatsRef>() {
        @Override
        public UserStatsRef createFromParcel(Parcel source) {
            return new UserStatsRef(source);
        }

        @Override
        public UserStatsRef[] newArray(int size) {
            return new UserStatsRef[size];
        }
    };
}
