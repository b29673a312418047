package com.ua.zenvenix.friendship;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.user.User;

/**
 * A page of friendships: those to a user or from a user, of one status.
 */
public class FriendshipListRef implements EntityListRef<Friendship> {

    private final String href;

    public FriendshipListRef(String href) {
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

    public static final Parcelable.Creator<FriendshipListRef> CREATOR = new Parcelable.Creator<FriendshipListRef>() {
        @Override
        public FriendshipListRef createFromParcel(Parcel source) {
            return new FriendshipListRef(source.readString());
        }

        @Override
        public FriendshipListRef[] newArray(int size) {
            return new FriendshipListRef[size];
        }
    };

    /** The order of the page's friendships (the server's "order_by" values, chosen here). */
    public enum OrderBy {
        FROM_USER_FIRST_LAST_NAME("from_user_first_last_name");

        private final String value;

        OrderBy(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public static class Builder extends BaseReferenceBuilder {

        private boolean hasUser;

        private Builder() {
            super("/v7.0/friendship/");
        }

        public Builder setToUser(EntityRef<User> user) {
            setParam("to_user", user == null ? null : user.getId());
            hasUser |= user != null;
            return this;
        }

        public Builder setFromUser(EntityRef<User> user) {
            setParam("from_user", user == null ? null : user.getId());
            hasUser |= user != null;
            return this;
        }

        public Builder setFriendshipStatus(FriendshipStatus status) {
            setParam("status", status == null ? null : status.getValue());
            return this;
        }

        public Builder setOrderBy(OrderBy orderBy) {
            setParam("order_by", orderBy == null ? null : orderBy.getValue());
            return this;
        }

        public FriendshipListRef build() {
            if (!hasUser) {
                throw new IllegalArgumentException("The friendships' user must be set");
            }
            return new FriendshipListRef(getHref());
        }
    }
}
