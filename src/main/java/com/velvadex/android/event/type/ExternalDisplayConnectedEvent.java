package com.velvadex.android.event.type;

import com.velvadex.android.sensor.HwSensorManager;

/**
 * ExternalDisplayConnectedEvent
 * <p/>
 * Carries the connection state of an external display
 */
public class ExternalDisplayConnectedEvent {
    /**
     * Public and mutable, so any subscriber can change the state seen by later subscribers of the
     * same instance.
     */
    public HwSensorManager.ConnectionState connectionState;

    public ExternalDisplayConnectedEvent(HwSensorManager.ConnectionState connectionState) {
        this.connectionState = connectionState;
    }
}
