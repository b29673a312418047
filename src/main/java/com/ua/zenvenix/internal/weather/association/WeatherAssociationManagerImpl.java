package com.ua.zenvenix.internal.weather.association;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/** Weather associations through AbstractManager's fetch, by the caller's cache policy. */
public class WeatherAssociationManagerImpl extends AbstractManager<WeatherAssociation> implements WeatherAssociationManager {

    public WeatherAssociationManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<WeatherAssociation> diskCache,
                                         EntityService<WeatherAssociation> service, ExecutorService executor) {
        super(cacheSettings, memCache, diskCache, service, executor);
    }

    @Override
    public WeatherAssociation fetchWeatherAssociation(EntityRef<WeatherAssociation> ref, CachePolicy cachePolicy) throws UaException {
        return fetch(ref, cachePolicy);
    }
}
