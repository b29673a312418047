package com.ua.zenvenix.premium.tos;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/** The terms of service through AbstractManager's page fetch. */
public class TosManagerImpl extends AbstractManager<Tos> implements TosManager {

    public TosManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<Tos> diskCache,
                          EntityService<Tos> service, ExecutorService executor) {
        super(cacheSettings, memCache, diskCache, service, executor);
    }

    @Override
    public Request getTosCollection(TosEntityListRef ref, FetchCallback<EntityList<Tos>> callback) {
        return fetchPage(ref, callback);
    }
}
