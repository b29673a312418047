package com.velvadex.android.device.oobe;

import com.velvadex.android.device.ShoeGearCreationBundle;

/**
 * Host-side hooks that the shoe OOBE screens use to create the user's gear for a paired shoe and
 * to look up the gear that matches an advertised model and color.
 */
public interface ShoeOobeGearCallback {

    /**
     * Must report back through exactly one method of the completion callback.
     */
    void startGearCreation(ShoeGearCreationBundle bundle, ShoeOobeGearCompletionCallback callback);

    void lookUpGearModel(int model, int color, ShoeOobeGearLookupCallback lookupCallback);
}
