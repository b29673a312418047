/*
 * Host side of gear creation: register and unRegister bracket a creation started with
 * startGearCreation, and lookUpGearModel answers through AtlasOobeGearLookupCallback.
 */
package com.ua.qualevel.ui.oobe.gear;

public interface AtlasOobeGearCallback {

    void register();
    void unRegister();

    void startGearCreation(AtlasGearCreationBundle atlasGearCreationBundle, AtlasOobeGearCompletionCallback atlasOobeGearCompletionCallback);
    void lookUpGearModel(int vendorId, int modelId, AtlasOobeGearLookupCallback atlasOobeGearLookupCallback);
}
