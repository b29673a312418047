package com.ua.zenvenix.internal.brandchallenge;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/** Brand challenges through AbstractManager's page fetch, by the provider's cache settings. */
public class BrandChallengeManagerImpl extends AbstractManager<BrandChallenge> implements BrandChallengeManager {

    public BrandChallengeManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<BrandChallenge> diskCache,
                                     EntityService<BrandChallenge> service, ExecutorService executor) {
        super(cacheSettings, memCache, diskCache, service, executor);
    }

    @Override
    public EntityList<BrandChallenge> fetchChallengeList(EntityListRef<BrandChallenge> ref) throws UaException {
        return fetchPage(ref);
    }
}
