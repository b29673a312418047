package com.ua.dalnelia.ble.feature.running.model;

/**
 * One running speed and cadence measurement: the core sample (speed m/s, cadence steps/min, stride
 * length m, total distance m, exercise type, time) and the extended values some sensors add, each
 * with whether it was present.
 */
public class RscMeasurement extends com.ua.dalnelia.core.features.running.RscMeasurement {
    private final int groundContactTime;
    private final int footStrikeValue;
    private final long totalStrides;
    private final boolean groundContactTimePresent;
    private final boolean footStrikePresent;
    private final boolean totalStridesPresent;

    public RscMeasurement(double instantaneousSpeed, int instantaneousCadence, double instantaneousStride,
                          double totalDistance, int groundContactTime, int footStrikeValue, long totalStrides,
                          String exerciseType, long timeStamp, boolean totalDistancePresent,
                          boolean instaStridePresent, boolean groundContactTimePresent, boolean footStrikePresent,
                          boolean totalStridesPresent) {
        super(instantaneousSpeed, instantaneousCadence, instantaneousStride, totalDistance, exerciseType,
                timeStamp, totalDistancePresent, instaStridePresent);
        this.groundContactTime = groundContactTime;
        this.footStrikeValue = footStrikeValue;
        this.totalStrides = totalStrides;
        this.groundContactTimePresent = groundContactTimePresent;
        this.footStrikePresent = footStrikePresent;
        this.totalStridesPresent = totalStridesPresent;
    }

    public int getGroundContactTime() {
        return groundContactTime;
    }

    public int getFootStrikeValue() {
        return footStrikeValue;
    }

    public long getTotalStrides() {
        return totalStrides;
    }

    public boolean isGroundContactTimePresent() {
        return groundContactTimePresent;
    }

    public boolean isFootStrikePresent() {
        return footStrikePresent;
    }

    public boolean isTotalStridesPresent() {
        return totalStridesPresent;
    }
}
