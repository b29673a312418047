package com.ua.zenvenix.workout;

/**
 * A speed sample, in metres per second.
 */
public class WorkoutSpeedEntry extends BaseTimeSeriesEntry {

    private final double speed;

    public WorkoutSpeedEntry(double offset, double speed) {
        super(offset);
        this.speed = speed;
    }

    public double getInstantaneousSpeed() {
        return speed;
    }
}
