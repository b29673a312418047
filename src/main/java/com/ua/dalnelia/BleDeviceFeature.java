package com.ua.dalnelia;

/**
 * A feature built on the characteristics a BLE connection discovered.
 */
public interface BleDeviceFeature extends DeviceFeature {
}
