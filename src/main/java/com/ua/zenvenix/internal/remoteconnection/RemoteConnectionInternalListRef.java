package com.ua.zenvenix.internal.remoteconnection;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

/** Reference to the signed-in user's remote connections, a page at a time. */
public class RemoteConnectionInternalListRef implements EntityListRef<RemoteConnectionInternal> {

    static final String PATH = "/v7.2/remote_connection_internal/";

    private final String href;

    public RemoteConnectionInternalListRef(String href) {
        this.href = href;
    }

    private RemoteConnectionInternalListRef(Parcel in) {
        href = in.readString();
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getHref() {
        return href;
    }

    /** A page has no id of its own. */
    @Override
    public String getId() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }

    public static final Parcelable.Creator<RemoteConnectionInternalListRef> CREATOR = new Parcelable.Creator<RemoteConnectionInternalListRef>() {
        @Override
        public RemoteConnectionInternalListRef createFromParcel(Parcel in) {
            return new RemoteConnectionInternalListRef(in);
        }

        @Override
        public RemoteConnectionInternalListRef[] newArray(int size) {
            return new RemoteConnectionInternalListRef[size];
        }
    };

    public static final class Builder extends BaseReferenceBuilder {
        private Builder() {
            super(PATH);
        }

        public RemoteConnectionInternalListRef build() {
            return new RemoteConnectionInternalListRef(getHref());
        }
    }
}
