package com.ua.dalnelia.core.features.battery;

/** A battery level in percent and when it was read. */
public class BatteryMeasurement {
    private final int batteryLevel;
    private final long timeStamp;

    public BatteryMeasurement(int batteryLevel, long timeStamp) {
        this.batteryLevel = batteryLevel;
        this.timeStamp = timeStamp;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
