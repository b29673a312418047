package com.ua.dalnelia.ble.feature.fota;

/**
 * A firmware image to flash: its content in the form a device family's FOTA steps understand, and
 * the version it brings.
 */
public interface Firmware<T> {
    T getFirmware();

    String getVersion();
}
