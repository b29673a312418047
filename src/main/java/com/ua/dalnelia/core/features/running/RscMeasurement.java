/*
 * Immutable value object for one decoded measurement: speed, cadence, stride, total distance,
 * exercise type and a millisecond timestamp, all set in the constructor. Stride and distance are
 * stored as 0 when absent, so the two presence booleans are the only way to tell a real zero from
 * a missing field.
 */
package com.ua.dalnelia.core.features.running;

public class RscMeasurement {

    private double instantaneousSpeed;
    private int instantaneousCadence;
    /**
     * As BleRscMeasurement fills them, stride is the raw value divided by 100 and distance the raw
     * value divided by 10.
     */
    private double instantaneousStride;
    private double totalDistance;
    private String exerciseType;
    /**
     * Set from System.currentTimeMillis when BleRscMeasurement decodes the data.
     */
    private long timeStamp;

    private boolean totalDistancePresent;
    private boolean instaStridePresent;

    /**
     * totalDistancePresent comes before instaStridePresent; both are boolean, so swapped arguments
     * still compile.
     */
    public RscMeasurement(double instantaneousSpeed, int instantaneousCadence,
                          double instantaneousStride, double totalDistance, String exerciseType,
                          long timeStamp, boolean totalDistancePresent, boolean instaStridePresent){
        this.exerciseType = exerciseType;
        this.instantaneousCadence = instantaneousCadence;
        this.instantaneousSpeed = instantaneousSpeed;
        this.instantaneousStride = instantaneousStride;
        this.totalDistance = totalDistance;
        this.timeStamp = timeStamp;

        this.totalDistancePresent = totalDistancePresent;
        this.instaStridePresent = instaStridePresent;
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
}
