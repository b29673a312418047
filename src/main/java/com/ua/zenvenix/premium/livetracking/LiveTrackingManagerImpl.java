package com.ua.zenvenix.premium.livetracking;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/** Live tracking sessions through AbstractManager's page fetch, by the provider's cache settings. */
public class LiveTrackingManagerImpl extends AbstractManager<LiveTracking> implements LiveTrackingManager {

    public LiveTrackingManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<LiveTracking> diskCache,
                                   EntityService<LiveTracking> service, ExecutorService executor) {
        super(cacheSettings, memCache, diskCache, service, executor);
    }

    @Override
    public EntityList<LiveTracking> fetchLiveTrackingList(EntityListRef<LiveTracking> ref) throws UaException {
        return fetchPage(ref);
    }
}
