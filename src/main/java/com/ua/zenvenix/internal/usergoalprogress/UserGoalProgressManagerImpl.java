package com.ua.zenvenix.internal.usergoalprogress;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/** Goal progress through the generic page fetch of AbstractManager. */
public class UserGoalProgressManagerImpl extends AbstractManager<UserGoalProgress> implements UserGoalProgressManager {

    public UserGoalProgressManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<UserGoalProgress> diskCache,
                                       EntityService<UserGoalProgress> service, ExecutorService executor) {
        super(cacheSettings, memCache, diskCache, service, executor);
    }

    @Override
    public EntityList<UserGoalProgress> fetchUserGoalProgress(UserGoalProgressListRef ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public Request fetchUserGoalProgress(UserGoalProgressListRef ref, FetchCallback<EntityList<UserGoalProgress>> callback) {
        return fetchPage(ref, callback);
    }
}
