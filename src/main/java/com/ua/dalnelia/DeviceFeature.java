package com.ua.dalnelia;

/**
 * A feature a connected device offers (battery, device info, heart rate, ...).
 */
public interface DeviceFeature {
}
