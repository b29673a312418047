package com.ua.zenvenix.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.user.User;

/**
 * A page of a user's routes, by its href: built from the user, a distance range (metres) and an
 * order, or as the server links the next and previous pages.
 */
public class RouteListRef implements EntityListRef<Route> {

    /** The order the server lists routes in. */
    public enum Order {
        DATE_CREATED("date_created"),
        DATE_CREATED_DESC("-date_created");

        private final String param;

        Order(String param) {
            this.param = param;
        }
    }

    private final String href;

    public RouteListRef(String href) {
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

    public static final Parcelable.Creator<RouteListRef> CREATOR = new Parcelable.Creator<RouteListRef>() {
        @Override
        public RouteListRef createFromParcel(Parcel source) {
            return new RouteListRef(source.readString());
        }

        @Override
        public RouteListRef[] newArray(int size) {
            return new RouteListRef[size];
        }
    };

    public static class Builder extends BaseReferenceBuilder {

        private String userId;

        private Builder() {
            super("/v7.1/route/");
        }

        public Builder setUser(EntityRef<User> user) {
            userId = user == null ? null : user.getId();
            setParam("user", userId);
            return this;
        }

        public Builder setMinDistance(Double meters) {
            setParam("min_distance", meters == null ? null : String.valueOf(meters));
            return this;
        }

        public Builder setMaxDistance(Double meters) {
            setParam("max_distance", meters == null ? null : String.valueOf(meters));
            return this;
        }

        public Builder setOrder(Order order) {
            setParam("order_by", order == null ? null : order.param);
            return this;
        }

        public RouteListRef build() {
            if (userId == null) {
                throw new IllegalArgumentException("The routes' user must be set");
            }
            return new RouteListRef(getHref());
        }
    }
}
