package com.ua.zenvenix.remoteconnection;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * One page of RemoteConnections.
 */
public class RemoteConnectionList extends AbstractEntityList<RemoteConnection, RemoteConnectionListRef> {

    private static final String LIST_KEY = "remote_connections";

    public RemoteConnectionList() {
    }

    private RemoteConnectionList(Parcel in) {
        super(in);
    }

    @Override
    protected String getListKey() {
        return LIST_KEY;
    }

    @Override
    protected RemoteConnectionListRef createEntityListRef(String href) {
        return new RemoteConnectionListRef(href);
    }

    public static final Parcelable.Creator<RemoteConnectionList> CREATOR = new Parcelable.Creator<RemoteConnectionList>() {
        @Override
        public RemoteConnectionList createFromParcel(Parcel source) {
            return new RemoteConnectionList(source);
        }

        @Override
        public RemoteConnectionList[] newArray(int size) {
            return new RemoteConnectionList[size];
        }
    };
}
