package com.velvadex.android.sensor.btle;

/**
 * The standard Bluetooth GATT characteristic UUIDs the BLE sensors look for.
 */
public final class BleGattAttributes {

    /** Heart Rate Measurement characteristic (0x2A37) of the Heart Rate service. */
    public static final String HEART_RATE_MEASUREMENT = "00002a37-0000-1000-8000-00805f9b34fb";

    /** Client Characteristic Configuration descriptor (0x2902): turns notifications on or off. */
    public static final String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";

    private BleGattAttributes() {
    }
}
