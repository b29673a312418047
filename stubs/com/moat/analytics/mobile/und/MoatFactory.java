// Stands in for the Moat ad-measurement SDK (com.moat.analytics.mobile.und, not served): makes trackers.
package com.moat.analytics.mobile.und;

import android.view.View;

public class MoatFactory {
    public static MoatFactory create() {
        return new MoatFactory();
    }

    public WebAdTracker createWebAdTracker(View adView) {
        return new WebAdTracker(adView);
    }
}
