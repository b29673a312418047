// Stands in for the Moat ad-measurement SDK (com.moat.analytics.mobile.und, not served): tracks the viewability of
// one web ad view; it only records whether it is tracking.
package com.moat.analytics.mobile.und;

import android.view.View;

public class WebAdTracker {
    private final View adView;
    private boolean tracking;

    WebAdTracker(View adView) {
        this.adView = adView;
    }

    public void startTracking() {
        tracking = true;
    }

    public void stopTracking() {
        tracking = false;
    }

    public boolean isTracking() {
        return tracking;
    }
}
