package com.ua.zenvenix.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;

/**
 * A page of users by its href, as the server links the pages of a list.
 */
public class UserListPageRef implements EntityListRef<User> {

    private final String href;

    public UserListPageRef(String href) {
        this.href = href;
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

    public static final Parcelable.Creator<UserListPageRef> CREATOR = new Parcelable.Creator<UserListPageRef>() {
        @Override
        public UserListPageRef createFromParcel(Parcel source) {
            return new UserListPageRef(source.readString());
        }

        @Override
        public UserListPageRef[] newArray(int size) {
            return new UserListPageRef[size];
        }
    };
}
