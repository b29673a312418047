// Stands in for the Sharethrough SDK (com.sharethrough.sdk, not served): the native-ad placement.
// No ad network is reached here, so no position ever holds an ad.
package com.sharethrough.sdk;

import android.content.Context;

public class Sharethrough {
    private final String placementKey;

    public Sharethrough(Context context, String placementKey) {
        this.placementKey = placementKey;
    }

    public String getPlacementKey() {
        return placementKey;
    }

    public boolean isAdAtPosition(int position) {
        return false;
    }

    /** Puts the creative for a position into the view; with no ad there, the view is left empty. */
    public void putCreativeIntoAdView(IAdView adView, int position) {
    }
}
