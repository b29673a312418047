package com.ua.qualevel.core.feature.configuration;

import com.ua.dalnelia.BleDeviceFeature;

/**
 * Writes the configuration flags of an Atlas device.
 */
public interface ConfigurationFeature extends BleDeviceFeature {

    /**
     * Marks whether a user has set up the shoe (after pairing and gear creation).
     */
    void setUserConfigured(boolean userConfigured, ConfigurationWriteCallback callback);
}
