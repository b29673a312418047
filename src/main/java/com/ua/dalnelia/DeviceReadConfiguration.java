package com.ua.dalnelia;

/**
 * How a read is to be answered: from the cache when it holds the value, or from the device.
 */
public class DeviceReadConfiguration {
    private final DeviceReadSource preferredSource;

    public DeviceReadConfiguration(DeviceReadSource preferredSource) {
        this.preferredSource = preferredSource != null ? preferredSource : DeviceReadSource.DEVICE;
    }

    public DeviceReadSource getPreferredSource() {
        return preferredSource;
    }
}
