package com.ua.zenvenix.friendship;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of friendships, under the JSON key "friendships".
 */
public class FriendshipList extends AbstractEntityList<Friendship, FriendshipListRef> {

    @Override
    protected String getListKey() {
        return "friendships";
    }

    @Override
    protected FriendshipListRef createEntityListRef(String href) {
        return new FriendshipListRef(href);
    }
}
