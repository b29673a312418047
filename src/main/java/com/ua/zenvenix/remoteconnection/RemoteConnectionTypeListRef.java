package com.ua.zenvenix.remoteconnection;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

/**
 * A page of the signed-in member's RemoteConnectionType list, by its href.
 */
public class RemoteConnectionTypeListRef implements EntityListRef<RemoteConnectionType> {

    static final String PATH = "/v7.2/remote_connection_type/";

    private final String href;

    public RemoteConnectionTypeListRef(String href) {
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

    public static final Parcelable.Creator<RemoteConnectionTypeListRef> CREATOR = new Parcelable.Creator<RemoteConnectionTypeListRef>() {
        @Override
        public RemoteConnectionTypeListRef createFromParcel(Parcel source) {
            return new RemoteConnectionTypeListRef(source.readString());
        }

        @Override
        public RemoteConnectionTypeListRef[] newArray(int size) {
            return new RemoteConnectionTypeListRef[size];
        }
    };

    public static class Builder extends BaseReferenceBuilder {

        private Builder() {
            super(PATH);
        }

        public RemoteConnectionTypeListRef build() {
            return new RemoteConnectionTypeListRef(getHref());
        }
    }
}
