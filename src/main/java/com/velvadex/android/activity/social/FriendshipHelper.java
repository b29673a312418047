package com.velvadex.android.activity.social;

import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.friendship.Friendship;
import com.ua.zenvenix.friendship.FriendshipManager;
import com.ua.zenvenix.friendship.FriendshipRef;

import javax.inject.Inject;

/**
 * Answers friend requests through the SDK's friendship manager; the callbacks get the outcome.
 */
public class FriendshipHelper {

    // Public so that the Hilt component, in another package, can set it.
    @Inject
    public FriendshipManager friendshipManager;

    @Inject
    public FriendshipHelper() {
    }

    /** Accepts the friend request the ref names; the callback gets the now active friendship. */
    public void acceptFriendRequest(FriendshipRef friendshipRef, final SaveCallback<Friendship> callback) {
        friendshipManager.approveFriendship(friendshipRef, (friendship, e) -> callback.onSaved(friendship, e));
    }

    /** Denies the friend request the ref names (or ends the friendship); the callback gets the ref. */
    public void deleteOrDenyFriendRequest(FriendshipRef friendshipRef, final DeleteCallback<Reference> callback) {
        friendshipManager.deleteFriendship(friendshipRef, (ref, e) -> callback.onDeleted(ref, e));
    }
}
