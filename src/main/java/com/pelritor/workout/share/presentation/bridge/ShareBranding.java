package com.pelritor.workout.share.presentation.bridge;

/**
 * Brand-specific share artwork, colors and app names.
 */
public interface ShareBranding {

    /**
     * Returns a drawable resource id; the same contract applies to the other getters ending in Res
     * except the color one.
     */
    int getBrandIconRes();
    int getLockupIconRes();
    int getScreenBackgroundRes();
    int getStyledMapBackgroundRes();
    /**
     * Returns a color resource id, not a resolved color value.
     */
    int getBrandColorRes();
    String getAppName();
    String getAppNameUpperCase();
}
