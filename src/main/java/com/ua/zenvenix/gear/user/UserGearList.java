package com.ua.zenvenix.gear.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * One page of a user's gear.
 */
public class UserGearList extends AbstractEntityList<UserGear, UserGearListRef> {

    private static final String LIST_KEY = "usergear";

    public UserGearList() {
    }

    private UserGearList(Parcel in) {
        super(in);
    }

    @Override
    protected String getListKey() {
        return LIST_KEY;
    }

    @Override
    protected UserGearListRef createEntityListRef(String href) {
        return new UserGearListRef(href);
    }

    public static final Parcelable.Creator<UserGearList> CREATOR = new Parcelable.Creator<UserGearList>() {
        @Override
        public UserGearList createFromParcel(Parcel source) {
            return new UserGearList(source);
        }

        @Override
        public UserGearList[] newArray(int size) {
            return new UserGearList[size];
        }
    };
}
