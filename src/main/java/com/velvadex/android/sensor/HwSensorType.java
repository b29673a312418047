package com.velvadex.android.sensor;

/**
 * The kinds of data a hardware sensor can update. Data cells list the types they need, and
 * HwSensorController keeps, per type, the queue of sensors that deliver it.
 */
public enum HwSensorType {
    HEART_RATE,
    DISTANCE,
    TIME,
    STEPS,
    WALK_CADENCE,
    BIKE_CADENCE,
    BIKE_POWER,
    ARMOUR39
}
