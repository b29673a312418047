package com.ua.zenvenix.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

/**
 * A page of a user's route bookmarks, by its href: built from the user's id, or as the server
 * links the next and previous pages.
 */
public class RouteBookmarkListRef implements EntityListRef<RouteBookmark> {

    private final String href;

    public RouteBookmarkListRef(String href) {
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

    public static final Parcelable.Creator<RouteBookmarkListRef> CREATOR = new Parcelable.Creator<RouteBookmarkListRef>() {
        @Override
        public RouteBookmarkListRef createFromParcel(Parcel source) {
            return new RouteBookmarkListRef(source.readString());
        }

        @Override
        public RouteBookmarkListRef[] newArray(int size) {
            return new RouteBookmarkListRef[size];
        }
    };

    public static class Builder extends BaseReferenceBuilder {

        private String userId;

        private Builder() {
            super("/v7.0/route_bookmark/");
        }

        public Builder setUser(String userId) {
            this.userId = userId;
            setParam("user", userId);
            return this;
        }

        public RouteBookmarkListRef build() {
            if (userId == null) {
                throw new IllegalArgumentException("The bookmarks' user must be set");
            }
            return new RouteBookmarkListRef(getHref());
        }
    }
}
