package com.ua.zenvenix.heartrate;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.UaException;

/** A user's heart-rate zones: read and set on the server, or worked out from a maximum heart rate. */
public interface HeartRateZonesManager {

    EntityList<HeartRateZones> fetchHeartRateZonesList(EntityListRef<HeartRateZones> ref) throws UaException;

    HeartRateZones createHeartRateZones(HeartRateZones heartRateZones) throws UaException;

    /**
     * The five zones of a maximum heart rate: from 50, 60, 70, 80 and 90 percent of it, each ending
     * one beat below the next, the last at the maximum.
     */
    HeartRateZones calculateHeartRateZonesWithMaxHeartRate(int maxHeartRate);
}
