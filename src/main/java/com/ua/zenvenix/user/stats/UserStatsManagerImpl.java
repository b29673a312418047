package com.ua.zenvenix.user.stats;

import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Precondition;

import java.util.concurrent.ExecutorService;

/** A user's stats through the generic fetch of AbstractManager. */
public class UserStatsManagerImpl extends AbstractManager<UserStats> implements UserStatsManager {

    public UserStatsManagerImpl(CacheSettings cacheSettings, Cache memCache, EntityService<UserStats> service,
                                ExecutorService executor) {
        super(cacheSettings, memCache, null, service, executor);
    }

    @Override
    public UserStats fetchUserStats(UserStatsRef ref) throws UaException {
        Precondition.isNotNull(ref);
        return fetch(ref);
    }
}
