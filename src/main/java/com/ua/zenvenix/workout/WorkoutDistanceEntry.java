package com.ua.zenvenix.workout;

/**
 * A sample of the distance covered so far, in metres.
 */
public class WorkoutDistanceEntry extends BaseTimeSeriesEntry {

    private final double distance;

    public WorkoutDistanceEntry(double offset, double distance) {
        super(offset);
        this.distance = distance;
    }

    public double getDistance() {
        return distance;
    }
}
