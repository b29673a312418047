package com.ralrevio.api.data;

import com.ralrevio.api.WFHardwareConnector;

/**
 * Base for all sensor readings; receivedTime is package-private so only classes in this package
 * can reach it.
 */
public abstract class WFSensorData {
    /** Stores when the data was received by the API. */
    long receivedTime;
    
    /**
     * A zero receipt time makes the data stale as soon as the timeout is positive.
     */
    WFSensorData() {
        receivedTime = 0;
    }

    WFSensorData(long time) {
        receivedTime = time;
    }

    /**
     * Returns true if stale data timeout period has elapsed since this data was
     * received by the API.
     */
    final boolean isStale() {

        // Elapsed time in seconds, compared to staleDataTimeout in the active settings; the
        // comparison is strict, so hitting the timeout exactly is not yet stale.
        float timeSinceLastReceived = (System.currentTimeMillis() - receivedTime) / 1000.0f;
        
        return timeSinceLastReceived > WFHardwareConnector.activeSettings().staleDataTimeout;
    }
}
