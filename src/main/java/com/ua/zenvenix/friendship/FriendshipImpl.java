package com.ua.zenvenix.friendship;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserRef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The server's friendship, at "/v7.0/friendship/": its "status" and the "from_user" and "to_user"
 * links (each a user's id).
 */
public class FriendshipImpl implements Friendship {

    @SerializedName("status")
    String status;

    @SerializedName("_links")
    Map<String, ArrayList<Link>> links;

    @SerializedName("message")
    String message;

    public FriendshipImpl() {
    }

    /** A friend request to the user, as the server takes it: pending, with its "to_user" link. */
    FriendshipImpl(EntityRef<User> toUser, String message) {
        this.status = FriendshipStatus.PENDING.getValue();
        this.message = message;
        this.links = new HashMap<>();
        ArrayList<Link> to = new ArrayList<>();
        to.add(new Link(toUser.getHref(), toUser.getId()));
        links.put("to_user", to);
    }

    private EntityRef<User> userRef(String key) {
        if (links == null) {
            return null;
        }
        ArrayList<Link> list = links.get(key);
        if (list == null || list.isEmpty() || list.get(0).getId() == null) {
            return null;
        }
        return UserRef.getBuilder().setId(list.get(0).getId()).build();
    }

    @Override
    public EntityRef<User> getFromUserEntityRef() {
        return userRef("from_user");
    }

    @Override
    public EntityRef<User> getToUserEntityRef() {
        return userRef("to_user");
    }

    @Override
    public FriendshipStatus getStatus() {
        return FriendshipStatus.fromValue(status);
    }

    /** Named by its two users, as FriendshipRef names a friendship; null while either is unknown. */
    @Override
    public FriendshipRef getRef() {
        EntityRef<User> from = getFromUserEntityRef();
        EntityRef<User> to = getToUserEntityRef();
        if (from == null || to == null) {
            return null;
        }
        return FriendshipRef.getBuilder().setFromUser(from.getId()).setToUser(to).build();
    }

    @SuppressWarnings("unchecked")
    private FriendshipImpl(Parcel in) {
        status = in.readString();
        links = in.readHashMap(Link.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeMap(links);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FriendshipImpl> CREATOR = new Parcelable.Creator<FriendshipImpl>() {
        @Override
        public FriendshipImpl createFromParcel(Parcel source) {
            return new FriendshipImpl(source);
        }

        @Override
        public FriendshipImpl[] newArray(int size) {
            return new FriendshipImpl[size];
        }
    };
}
