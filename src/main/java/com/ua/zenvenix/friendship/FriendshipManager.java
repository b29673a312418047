package com.ua.zenvenix.friendship;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.UaException;

/** Friendships on the server: a page of a user's friends. */
public interface FriendshipManager {

    EntityList<Friendship> fetchFriendList(FriendshipListRef ref) throws UaException;
}
