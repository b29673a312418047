package com.ua.zenvenix.remoteconnection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * The server's form of a RemoteConnectionType.
 */
public class RemoteConnectionTypeImpl extends ApiTransferObject implements RemoteConnectionType, Parcelable {

    private static final String LINK_SELF = "self";

    @SerializedName("type")
    String type;

    @SerializedName("name")
    String name;

    @SerializedName("description")
    String description;
    @SerializedName("recorder_type_key")
    String recorderTypeKey;

    public RemoteConnectionTypeImpl() {
    }

    private RemoteConnectionTypeImpl(Parcel in) {
        super(in);
        type = in.readString();
        name = in.readString();
        description = in.readString();
        recorderTypeKey = in.readString();
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getRecorderTypeKey() {
        return recorderTypeKey;
    }

    @Override
    public EntityRef<RemoteConnectionType> getRef() {
        Link self = getLink(LINK_SELF);
        return self == null ? null : new LinkEntityRef<RemoteConnectionType>(self.getId(), self.getHref());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(recorderTypeKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RemoteConnectionTypeImpl> CREATOR = new Parcelable.Creator<RemoteConnectionTypeImpl>() {
        @Override
        public RemoteConnectionTypeImpl createFromParcel(Parcel source) {
            return new RemoteConnectionTypeImpl(source);
        }

        @Override
        public RemoteConnectionTypeImpl[] newArray(int size) {
            return new RemoteConnectionTypeImpl[size];
        }
    };
}
