/*
 * Specializes DistanceProcessor for auto-pause by supplying its own studio id and the key,
 * Key.AUTO_PAUSE_DISTANCE, that the inherited logic works with.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.studio.Key;

/**
 * This handles autopause distance calculation
 */

public class AutoPauseDistanceProcessor extends DistanceProcessor {

    @Override
    protected String getStudioId() {
        return "AutoPause_DistanceFromLocationProcessor";
    }

    @Override
    protected String getDistanceKey() {
        return Key.AUTO_PAUSE_DISTANCE;
    }
}
