package com.ua.zenvenix.internal.remoteconnection;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/** One page of remote connections, under the "remote_connections" key of the server's answer. */
public class RemoteConnectionInternalList extends AbstractEntityList<RemoteConnectionInternal, RemoteConnectionInternalListRef>
        implements Parcelable {

    public RemoteConnectionInternalList() {
    }

    private RemoteConnectionInternalList(Parcel in) {
        super(in);
    }

    @Override
    public String getListKey() {
        return "remote_connections";
    }

    @Override
    public RemoteConnectionInternalListRef createEntityListRef(String url) {
        return new RemoteConnectionInternalListRef(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RemoteConnectionInternalList> CREATOR = new Creator<RemoteConnectionInternalList>() {
        @Override
        public RemoteConnectionInternalList createFromParcel(Parcel in) {
            return new RemoteConnectionInternalList(in);
        }

        @Override
        public RemoteConnectionInternalList[] newArray(int size) {
            return new RemoteConnectionInternalList[size];
        }
    };
}
