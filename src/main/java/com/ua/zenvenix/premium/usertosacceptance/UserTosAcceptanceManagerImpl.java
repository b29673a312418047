/*
 * Fetches and updates user terms-of-service acceptance records by forwarding each call to
 * AbstractManager's fetch or update. Each operation comes in a blocking form that throws
 * UaException and a callback form that returns a Request. The caller supplies the cache settings,
 * the caches, the entity service and the executor, and they are passed through unchanged.
 * getUserTosAcceptanceBuilder gives the starting point for a new record.
 */
package com.ua.zenvenix.premium.usertosacceptance;

import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/**
 * Implementation of the user terms of service acceptance manager.
 */
public class UserTosAcceptanceManagerImpl extends AbstractManager<UserTosAcceptance> implements UserTosAcceptanceManager {


    /**
     * All five collaborators go to AbstractManager unchanged; this class adds no state of its own.
     */
    public UserTosAcceptanceManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<UserTosAcceptance> diskEntityCache, EntityService<UserTosAcceptance> entityService, ExecutorService executorService) {
        super(cacheSettings, memCache, diskEntityCache, entityService, executorService);
    }

    @Override
    public UserTosAcceptanceBuilder getUserTosAcceptanceBuilder() {
        // Each call returns a fresh builder, so nothing set on one builder leaks into another.
        return new UserTosAcceptanceBuilderImpl();
    }

    @Override
    public UserTosAcceptance fetchUserTos(UserTosAcceptanceRef ref) throws UaException {
        // For a given user, a ref can be built with
        // UserTosAcceptanceRef.getBuilder().setUserId(userRef).build().
        return super.fetch(ref);
    }

    @Override
    public Request fetchUserTos(UserTosAcceptanceRef ref, FetchCallback<UserTosAcceptance> callback) {
        return super.fetch(ref, callback);
    }

    @Override
    public UserTosAcceptance updateUserTos(UserTosAcceptance entity) throws UaException {
        // This manager has no create method, so update is the only write operation it offers.
        return super.update(entity);
    }

    @Override
    public Request updateUserTos(UserTosAcceptance entity, SaveCallback<UserTosAcceptance> callback) {
        return super.update(entity, callback);
    }
}
