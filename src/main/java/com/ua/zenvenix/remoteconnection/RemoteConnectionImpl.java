package com.ua.zenvenix.remoteconnection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * The server's form of a RemoteConnection.
 */
public class RemoteConnectionImpl extends ApiTransferObject implements RemoteConnection, Parcelable {

    private static final String LINK_SELF = "self";

    @SerializedName("type")
    String type;

    public RemoteConnectionImpl() {
    }

    private RemoteConnectionImpl(Parcel in) {
        super(in);
        type = in.readString();
    }

    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public EntityRef<RemoteConnection> getRef() {
        Link self = getLink(LINK_SELF);
        return self == null ? null : new LinkEntityRef<RemoteConnection>(self.getId(), self.getHref());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RemoteConnectionImpl> CREATOR = new Parcelable.Creator<RemoteConnectionImpl>() {
        @Override
        public RemoteConnectionImpl createFromParcel(Parcel source) {
            return new RemoteConnectionImpl(source);
        }

        @Override
        public RemoteConnectionImpl[] newArray(int size) {
            return new RemoteConnectionImpl[size];
        }
    };
}
