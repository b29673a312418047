package com.ua.qualevel.deviceinfo;

/**
 * Callback interface for setup data read
 */
public interface AtlasDeviceInfoReadSetupDataCallback {

    /**
     * Callback when setup data is read
     * @param setupData the setup data object we get from the shoe
     */
    void onReadSetupData(AtlasSetupData setupData);
}
