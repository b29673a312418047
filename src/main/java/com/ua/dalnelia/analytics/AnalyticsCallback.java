package com.ua.dalnelia.analytics;

import java.util.Map;

/**
 * Receives the SDK's analytics events.
 */
public interface AnalyticsCallback {
    void trackEvent(String type, Map<String, Object> attributes);
}
