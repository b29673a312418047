package com.ua.zenvenix.friendship;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.user.User;

/** Friendships on the server: a page of a user's friends, and friend requests. */
public interface FriendshipManager {

    EntityList<Friendship> fetchFriendList(FriendshipListRef ref) throws UaException;

    /** Asks the user to be the signed-in user's friend, with a message; the answer is the pending friendship. */
    Friendship createNewFriendRequest(EntityRef<User> toUser, String message) throws UaException;

    /** The same request in the background; the callback gets the pending friendship or the failure. */
    Request createNewFriendRequest(EntityRef<User> toUser, String message, CreateCallback<Friendship> callback);

    /** Accepts the friend request the ref names: the friendship becomes active. */
    Request approveFriendship(FriendshipRef ref, CreateCallback<Friendship> callback);

    /** Denies the friend request the ref names, or ends the friendship: it is deleted. */
    Request deleteFriendship(FriendshipRef ref, DeleteCallback<FriendshipRef> callback);
}
