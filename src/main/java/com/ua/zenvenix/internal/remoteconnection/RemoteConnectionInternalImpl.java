package com.ua.zenvenix.internal.remoteconnection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.user.User;

/**
 * The server's form of a remote connection, at "/v7.2/remote_connection_internal/{id}/"; the
 * user it belongs to is its "user" link.
 */
public class RemoteConnectionInternalImpl extends ApiTransferObject implements RemoteConnectionInternal {

    private static final String LINK_SELF = "self";
    private static final String LINK_USER = "user";

    @SerializedName("type")
    String type;

    @SerializedName("remote_id")
    String remoteId;

    @SerializedName("access_token")
    String accessToken;

    @SerializedName("refresh_token")
    String refreshToken;

    public RemoteConnectionInternalImpl() {
    }

    private RemoteConnectionInternalImpl(Parcel in) {
        super(in);
        type = in.readString();
        remoteId = in.readString();
        accessToken = in.readString();
        refreshToken = in.readString();
    }

    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public EntityRef<User> getUserRef() {
        Link user = getLink(LINK_USER);
        return user == null ? null : new LinkEntityRef<User>(user.getId(), user.getHref());
    }

    /** Names the user the connection belongs to; null removes the link. */
    public void setUserRef(EntityRef<User> userRef) {
        if (userRef != null) {
            setLink(LINK_USER, new Link(userRef.getHref(), userRef.getId()));
        } else if (getLinkMap() != null) {
            getLinkMap().remove(LINK_USER);
        }
    }

    @Override
    public EntityRef<RemoteConnectionInternal> getRef() {
        Link self = getLink(LINK_SELF);
        return self == null ? null : new LinkEntityRef<RemoteConnectionInternal>(self.getId(), self.getHref());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(type);
        dest.writeString(remoteId);
        dest.writeString(accessToken);
        dest.writeString(refreshToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RemoteConnectionInternalImpl> CREATOR = new Parcelable.Creator<RemoteConnectionInternalImpl>() {
        @Override
        public RemoteConnectionInternalImpl createFromParcel(Parcel source) {
            return new RemoteConnectionInternalImpl(source);
        }

        @Override
        public RemoteConnectionInternalImpl[] newArray(int size) {
            return new RemoteConnectionInternalImpl[size];
        }
    };
}
