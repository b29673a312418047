package com.velvadex.android.analytics;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reports the items of a list as viewed while a viewing session runs: each distinct viewed event
 * (name and attributes) is sent once per session, when its item first comes into view; outside a
 * session nothing is sent.
 */
@Singleton
public class ViewTrackingAnalyticsHelper {

    private final AnalyticsManager analyticsManager;

    private final Set<String> reported = new HashSet<>();

    private boolean sessionRunning;

    @Inject
    public ViewTrackingAnalyticsHelper(AnalyticsManager analyticsManager) {
        this.analyticsManager = analyticsManager;
    }

    public void startSession() {
        reported.clear();
        sessionRunning = true;
    }

    public void endSession() {
        sessionRunning = false;
        reported.clear();
    }

    public void trackViewed(Trackable item) {
        if (!sessionRunning || item == null) {
            return;
        }
        ViewTrackingSession session = item.toViewTrackingModel();
        if (session == null || session.getEventName() == null) {
            return;
        }
        Map<String, Object> attributes = session.getAttributes();
        if (reported.add(session.getEventName() + attributes)) {
            analyticsManager.trackGenericEvent(session.getEventName(), attributes);
        }
    }
}
