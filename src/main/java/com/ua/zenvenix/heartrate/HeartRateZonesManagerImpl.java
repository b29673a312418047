package com.ua.zenvenix.heartrate;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/** Heart-rate zones through the generic create and page fetch of AbstractManager. */
public class HeartRateZonesManagerImpl extends AbstractManager<HeartRateZones> implements HeartRateZonesManager {

    private static final double[] ZONE_STARTS = {0.5, 0.6, 0.7, 0.8, 0.9};

    public HeartRateZonesManagerImpl(CacheSettings cacheSettings, Cache memCache,
                                     EntityService<HeartRateZones> service, ExecutorService executor) {
        super(cacheSettings, memCache, null, service, executor);
    }

    @Override
    public EntityList<HeartRateZones> fetchHeartRateZonesList(EntityListRef<HeartRateZones> ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public HeartRateZones createHeartRateZones(HeartRateZones heartRateZones) throws UaException {
        return create(heartRateZones);
    }

    @Override
    public HeartRateZones calculateHeartRateZonesWithMaxHeartRate(int maxHeartRate) {
        HeartRateZonesImpl zones = new HeartRateZonesImpl();
        for (int i = 0; i < ZONE_STARTS.length; i++) {
            int start = (int) Math.round(maxHeartRate * ZONE_STARTS[i]);
            int end = i + 1 < ZONE_STARTS.length
                    ? (int) Math.round(maxHeartRate * ZONE_STARTS[i + 1]) - 1
                    : maxHeartRate;
            zones.add(new HeartRateZone("zone" + (i + 1), start, end));
        }
        return zones;
    }
}
