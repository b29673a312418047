/*
 * Holds the outcome of a firmware check for one device: a success flag, the device firmware
 * version and the device address. The constructor sets all three and getters expose them, with no
 * setters.
 */
package com.velvadex.android.event.type;

import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareVersion;

/**
 * Signals that a firmware check is required for an Atlas device
 */
public class AtlasFirmwareCheckRequiredEvent {
    private boolean success;
    private DeviceFirmwareVersion deviceFirmwareVersion;
    private String deviceAddress;

    /**
     * Stores the arguments as given with no null checks, so the version or address getters may
     * return null.
     */
    public AtlasFirmwareCheckRequiredEvent(boolean success, DeviceFirmwareVersion deviceFirmwareVersion, String deviceAddress) {
        this.success = success;
        this.deviceFirmwareVersion = deviceFirmwareVersion;
        this.deviceAddress = deviceAddress;
    }

    public boolean isSuccess() {
        return success;
    }

    public DeviceFirmwareVersion getDeviceFirmwareVersion() {
        return deviceFirmwareVersion;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }
}
