package com.ua.zenvenix.friendship;

import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.user.User;

/** A friendship between two users: who asked, who was asked, and where it stands. */
public interface Friendship extends Parcelable {

    EntityRef<User> getFromUserEntityRef();

    EntityRef<User> getToUserEntityRef();

    FriendshipStatus getStatus();

    /** The friendship itself, as it is answered or deleted. */
    FriendshipRef getRef();
}
