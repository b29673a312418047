package com.ua.qualevel.core.feature.devicestats;

/**
 * Counters an Atlas device keeps for one of its power modes (factory, shipping, normal).
 */
public class AtlasDeviceStats {

    private final long connectionCount;
    private final long wakeupCount;
    private final long sleepDuration;
    private final long advertisementDuration;
    private final long connectionDuration;
    private final long highFrequencySamplingDuration;

    public AtlasDeviceStats(long connectionCount, long wakeupCount, long sleepDuration,
                            long advertisementDuration, long connectionDuration,
                            long highFrequencySamplingDuration) {
        this.connectionCount = connectionCount;
        this.wakeupCount = wakeupCount;
        this.sleepDuration = sleepDuration;
        this.advertisementDuration = advertisementDuration;
        this.connectionDuration = connectionDuration;
        this.highFrequencySamplingDuration = highFrequencySamplingDuration;
    }

    public long getConnectionCount() {
        return connectionCount;
    }

    public long getWakeupCount() {
        return wakeupCount;
    }

    public long getSleepDuration() {
        return sleepDuration;
    }

    public long getAdvertisementDuration() {
        return advertisementDuration;
    }

    public long getConnectionDuration() {
        return connectionDuration;
    }

    public long getHighFrequencySamplingDuration() {
        return highFrequencySamplingDuration;
    }
}
