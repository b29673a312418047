package com.ua.qualevel.core.debugtool;

import com.ua.dalnelia.Device;

/**
 * Validity checks for Bluetooth identifiers, taking a device, a filtered-device model or a string.
 */
public interface AtlasDebugValidationStrategy {
    boolean isValid(Device device);

    boolean isValid(AtlasFilteredDeviceModel model);

    boolean isValid(String identifier);
}
