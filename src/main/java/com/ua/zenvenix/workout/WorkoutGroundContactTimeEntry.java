package com.ua.zenvenix.workout;

/**
 * A ground contact time sample, in milliseconds.
 */
public class WorkoutGroundContactTimeEntry extends BaseTimeSeriesEntry {

    private final double groundContactTime;

    public WorkoutGroundContactTimeEntry(double offset, double groundContactTime) {
        super(offset);
        this.groundContactTime = groundContactTime;
    }

    public double getGroundContactTime() {
        return groundContactTime;
    }
}
