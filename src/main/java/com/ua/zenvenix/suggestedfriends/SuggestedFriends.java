package com.ua.zenvenix.suggestedfriends;

import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.user.User;

/** A user suggested to the current user as a friend, as the feed's find-friends card lists them. */
public interface SuggestedFriends extends Parcelable {

    /** The suggested user, whom a friend request goes to. */
    EntityRef<User> getSuggestedFriendRef();
}
