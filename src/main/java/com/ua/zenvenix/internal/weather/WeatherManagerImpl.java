package com.ua.zenvenix.internal.weather;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/** Weather reports through AbstractManager's fetch, by the provider's cache settings. */
public class WeatherManagerImpl extends AbstractManager<Weather> implements WeatherManager {

    public WeatherManagerImpl(CacheSettings cacheSettings, Cache memCache, DiskCache<Weather> diskCache,
                              EntityService<Weather> service, ExecutorService executor) {
        super(cacheSettings, memCache, diskCache, service, executor);
    }

    @Override
    public Weather fetchWeather(EntityRef<Weather> ref) throws UaException {
        return fetch(ref);
    }

    @Override
    public Request fetchWeather(EntityRef<Weather> ref, FetchCallback<Weather> callback) {
        return fetch(ref, callback);
    }
}
