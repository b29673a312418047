package com.ua.dalnelia.analytics;

import com.ua.dalnelia.DeviceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the device screens' analytics events to the analytics callback the device manager was
 * built with; before one is set the events go nowhere.
 */
public final class UaDeviceAnalyticsManager {

    private UaDeviceAnalyticsManager() {
    }

    public static void trackEvent(String type, Map<String, ?> attributes) {
        DeviceManager.getAnalyticsCallback().trackEvent(type, new HashMap<String, Object>(attributes));
    }
}
