package com.ua.zenvenix.remoteconnection;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * One page of RemoteConnectionTypes.
 */
public class RemoteConnectionTypeList extends AbstractEntityList<RemoteConnectionType, RemoteConnectionTypeListRef> {

    private static final String LIST_KEY = "remote_connection_types";

    public RemoteConnectionTypeList() {
    }

    private RemoteConnectionTypeList(Parcel in) {
        super(in);
    }

    @Override
    protected String getListKey() {
        return LIST_KEY;
    }

    @Override
    protected RemoteConnectionTypeListRef createEntityListRef(String href) {
        return new RemoteConnectionTypeListRef(href);
    }

    public static final Parcelable.Creator<RemoteConnectionTypeList> CREATOR = new Parcelable.Creator<RemoteConnectionTypeList>() {
        @Override
        public RemoteConnectionTypeList createFromParcel(Parcel source) {
            return new RemoteConnectionTypeList(source);
        }

        @Override
        public RemoteConnectionTypeList[] newArray(int size) {
            return new RemoteConnectionTypeList[size];
        }
    };
}
