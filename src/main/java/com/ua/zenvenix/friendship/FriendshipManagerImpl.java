package com.ua.zenvenix.friendship;

import com.ua.zenvenix.user.User;

import com.ua.zenvenix.EntityRef;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Precondition;

import java.util.concurrent.ExecutorService;

/** Friendships through the generic page fetch of AbstractManager. */
public class FriendshipManagerImpl extends AbstractManager<Friendship> implements FriendshipManager {

    public FriendshipManagerImpl(CacheSettings cacheSettings, Cache memCache, EntityService<Friendship> service,
                                 ExecutorService executor) {
        super(cacheSettings, memCache, null, service, executor);
    }

    @Override
    public EntityList<Friendship> fetchFriendList(FriendshipListRef ref) throws UaException {
        Precondition.isNotNull(ref);
        return fetchPage(ref);
    }

    @Override
    public Friendship createNewFriendRequest(EntityRef<User> toUser, String message) throws UaException {
        Precondition.isNotNull(toUser);
        return create(new FriendshipImpl(toUser, message));
    }

    @Override
    public Request createNewFriendRequest(EntityRef<User> toUser, String message, CreateCallback<Friendship> callback) {
        Precondition.isNotNull(toUser);
        return create(new FriendshipImpl(toUser, message), callback);
    }

    @Override
    public Request approveFriendship(FriendshipRef ref, CreateCallback<Friendship> callback) {
        Precondition.isNotNull(ref);
        FriendshipImpl active = new FriendshipImpl();
        active.status = FriendshipStatus.ACTIVE.getValue();
        return patch(active, ref, callback);
    }

    @Override
    public Request deleteFriendship(FriendshipRef ref, DeleteCallback<FriendshipRef> callback) {
        Precondition.isNotNull(ref);
        return delete(ref, callback);
    }
}
