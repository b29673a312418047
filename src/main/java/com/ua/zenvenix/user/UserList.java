package com.ua.zenvenix.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * One page of users.
 */
public class UserList extends AbstractEntityList<User, UserListPageRef> {

    private static final String LIST_KEY = "user";

    public UserList() {
    }

    private UserList(Parcel in) {
        super(in);
    }

    @Override
    protected String getListKey() {
        return LIST_KEY;
    }

    @Override
    protected UserListPageRef createEntityListRef(String href) {
        return new UserListPageRef(href);
    }

    public static final Parcelable.Creator<UserList> CREATOR = new Parcelable.Creator<UserList>() {
        @Override
        public UserList createFromParcel(Parcel source) {
            return new UserList(source);
        }

        @Override
        public UserList[] newArray(int size) {
            return new UserList[size];
        }
    };
}
