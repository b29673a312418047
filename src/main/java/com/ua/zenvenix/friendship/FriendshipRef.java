package com.ua.zenvenix.friendship;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.user.User;

/**
 * One friendship: the one from a user to another, named by the two user ids
 * ("/v7.0/friendship/{from}_{to}/", the form chosen here).
 */
public class FriendshipRef implements EntityRef<Friendship> {

    private final String id;

    private FriendshipRef(String id) {
        this.id = id;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getHref() {
        return FriendshipService.FRIENDSHIP + id + "/";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FriendshipRef> CREATOR = new Parcelable.Creator<FriendshipRef>() {
        @Override
        public FriendshipRef createFromParcel(Parcel source) {
            return new FriendshipRef(source.readString());
        }

        @Override
        public FriendshipRef[] newArray(int size) {
            return new FriendshipRef[size];
        }
    };

    public static class Builder {

        private String toUserId;
        private String fromUserId;

        private Builder() {
        }

        public Builder setToUser(EntityRef<User> user) {
            toUserId = user == null ? null : user.getId();
            return this;
        }

        public Builder setFromUser(String userId) {
            fromUserId = userId;
            return this;
        }

        public FriendshipRef build() {
            if (toUserId == null || fromUserId == null) {
                throw new IllegalArgumentException("The friendship's two users must be set");
            }
            return new FriendshipRef(fromUserId + "_" + toUserId);
        }
    }
}
