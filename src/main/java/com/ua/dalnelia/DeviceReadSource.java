package com.ua.dalnelia;

/**
 * Where a read is answered from: the characteristic cache or the device itself.
 */
public enum DeviceReadSource {
    CACHE,
    DEVICE
}
