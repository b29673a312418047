package com.ua.dalnelia.ble.feature.running.model;

/**
 * One running speed and cadence measurement: speed (m/s), cadence (steps/min), stride length (m),
 * total distance (m), and the extended values some sensors add, each with whether it was present.
 */
public class RscMeasurement {
    private final double instantaneousSpeed;
    private final int instantaneousCadence;
    private final double instantaneousStride;
    private final double totalDistance;
    private final int groundContactTime;
    private final int footStrikeValue;
    private final long totalStrides;
    private final String exerciseType;
    private final long timeStamp;
    private final boolean totalDistancePresent;
    private final boolean instaStridePresent;
    private final boolean groundContactTimePresent;
    private final boolean footStrikePresent;
    private final boolean totalStridesPresent;

    public RscMeasurement(double instantaneousSpeed, int instantaneousCadence, double instantaneousStride,
                          double totalDistance, int groundContactTime, int footStrikeValue, long totalStrides,
                          String exerciseType, long timeStamp, boolean totalDistancePresent,
                          boolean instaStridePresent, boolean groundContactTimePresent, boolean footStrikePresent,
                          boolean totalStridesPresent) {
        this.instantaneousSpeed = instantaneousSpeed;
        this.instantaneousCadence = instantaneousCadence;
        this.instantaneousStride = instantaneousStride;
        this.totalDistance = totalDistance;
        this.groundContactTime = groundContactTime;
        this.footStrikeValue = footStrikeValue;
        this.totalStrides = totalStrides;
        this.exerciseType = exerciseType;
        this.timeStamp = timeStamp;
        this.totalDistancePresent = totalDistancePresent;
        this.instaStridePresent = instaStridePresent;
        this.groundContactTimePresent = groundContactTimePresent;
        this.footStrikePresent = footStrikePresent;
        this.totalStridesPresent = totalStridesPresent;
    }

    public double getInstantaneousSpeed() {
        return instantaneousSpeed;
    }

    public int getInstantaneousCadence() {
        return instantaneousCadence;
    }

    public double getInstantaneousStride() {
        return instantaneousStride;
    }

    public double getTotalDistance() {
        return totalDistance;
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

    public String getExerciseType() {
        return exerciseType;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public boolean isTotalDistancePresent() {
        return totalDistancePresent;
    }

    public boolean isInstaStridePresent() {
        return instaStridePresent;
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
