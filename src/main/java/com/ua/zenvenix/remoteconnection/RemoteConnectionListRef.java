package com.ua.zenvenix.remoteconnection;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

/**
 * A page of the signed-in member's RemoteConnection list, by its href.
 */
public class RemoteConnectionListRef implements EntityListRef<RemoteConnection> {

    static final String PATH = "/v7.2/remote_connection/";

    private final String href;

    public RemoteConnectionListRef(String href) {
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

    public static final Parcelable.Creator<RemoteConnectionListRef> CREATOR = new Parcelable.Creator<RemoteConnectionListRef>() {
        @Override
        public RemoteConnectionListRef createFromParcel(Parcel source) {
            return new RemoteConnectionListRef(source.readString());
        }

        @Override
        public RemoteConnectionListRef[] newArray(int size) {
            return new RemoteConnectionListRef[size];
        }
    };

    public static class Builder extends BaseReferenceBuilder {

        private Builder() {
            super(PATH);
        }

        public RemoteConnectionListRef build() {
            return new RemoteConnectionListRef(getHref());
        }
    }
}
