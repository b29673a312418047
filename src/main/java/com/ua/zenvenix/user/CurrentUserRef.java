package com.ua.zenvenix.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;

/**
 * Reference to whoever is signed in, at "/v7.2/user/self/"; fetching it makes the answer the
 * current user.
 */
public class CurrentUserRef implements EntityRef<User> {

    public static final String HREF = "/v7.2/user/self/";

    public CurrentUserRef() {
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getHref() {
        return HREF;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CurrentUserRef> CREATOR = new Parcelable.Creator<CurrentUserRef>() {
        @Override
        public CurrentUserRef createFromParcel(Parcel source) {
            return new CurrentUserRef();
        }

        @Override
        public CurrentUserRef[] newArray(int size) {
            return new CurrentUserRef[size];
        }
    };
}
