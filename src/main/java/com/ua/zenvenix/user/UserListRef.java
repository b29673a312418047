package com.ua.zenvenix.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of users that the server finds: those whose name matches a search, a page at a time;
 * those it suggests as friends for a user; or several users fetched at once by their ids.
 */
public class UserListRef implements EntityListRef<User> {

    private final String href;

    public UserListRef(String href) {
        this.href = href;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static MultiGetBuilder getMultiGetBuilder() {
        return new MultiGetBuilder();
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

    public static final Parcelable.Creator<UserListRef> CREATOR = new Parcelable.Creator<UserListRef>() {
        @Override
        public UserListRef createFromParcel(Parcel source) {
            return new UserListRef(source.readString());
        }

        @Override
        public UserListRef[] newArray(int size) {
            return new UserListRef[size];
        }
    };

    /**
     * The search's wire parameters ("q", "limit", "offset") and the suggestions' ones
     * ("suggested_friends_for", "suggested_friends_source") are chosen here.
     */
    public static class Builder extends BaseReferenceBuilder {

        private int limit;
        private int page;

        private Builder() {
            super("/v7.2/user/");
        }

        public Builder setQueryFilter(String query) {
            setParam("q", query);
            return this;
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            setParam("limit", String.valueOf(limit));
            return this;
        }

        /** The users the server suggests as friends for that user. */
        public Builder setSuggestedFriendsFor(EntityRef<User> userRef) {
            setParam("suggested_friends_for", userRef == null ? null : userRef.getId());
            return this;
        }

        public Builder setSuggestedFriendsSource(UserSource source) {
            setParam("suggested_friends_source", source == null ? null : source.getValue());
            return this;
        }

        /** The page to fetch, counted from 0 in pages of the limit's size. */
        public Builder setNextPage(int page) {
            this.page = page;
            return this;
        }

        public UserListRef build() {
            setParam("offset", page > 0 ? String.valueOf(page * limit) : null);
            return new UserListRef(getHref());
        }
    }

    public static class MultiGetBuilder extends BaseReferenceBuilder {

        private final List<String> ids = new ArrayList<>();

        private MultiGetBuilder() {
            super("/v7.2/user/");
        }

        public MultiGetBuilder addUser(EntityRef<User> userRef) {
            ids.add(userRef.getId());
            return this;
        }

        public UserListRef build() {
            // The ids go in one parameter, comma-separated, in the order they were added.
            setParam("id", ids.isEmpty() ? null : String.join(",", ids));
            return new UserListRef(getHref());
        }
    }
}
