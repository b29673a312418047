package com.velvadex.android.sensor;

/**
 * The radio a sensor is reached over, as asked of {@link HwSensorController#getSensor}; ANY takes
 * whichever the sensor supports.
 */
public enum HwSensorNetwork {
    ANY,
    ANT,
    BLE
}
