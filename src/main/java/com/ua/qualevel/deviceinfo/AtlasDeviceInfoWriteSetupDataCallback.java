package com.ua.qualevel.deviceinfo;

/**
 * Callback interface for setup data write
 */
public interface AtlasDeviceInfoWriteSetupDataCallback {

    /**
     * Callback when setup data is written to the shoe successfully
     */
    void onWriteSetupData();
}
