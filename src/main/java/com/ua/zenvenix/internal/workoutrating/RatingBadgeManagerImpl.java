/*
 * Rating badge manager that can only fetch pages of badges. The constructor hands the caches,
 * service and executor to AbstractManager, and both fetchBadges overloads delegate to its
 * fetchPage: one blocks and returns the list or throws UaException, the other returns a Request
 * handle and reports through the callback.
 */
package com.ua.zenvenix.internal.workoutrating;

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

public class RatingBadgeManagerImpl extends AbstractManager<RatingBadge> implements RatingBadgeManager {

    public RatingBadgeManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<RatingBadge> diskCache, EntityService<RatingBadge> service, ExecutorService executor) {
        super(cacheSettings, cache, diskCache, service, executor);
    }

    @Override
    public EntityList<RatingBadge> fetchBadges(RatingBadgeListRef ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public Request fetchBadges(RatingBadgeListRef ref, FetchCallback<EntityList<RatingBadge>> callback) {
        return fetchPage(ref, callback);
    }
}
