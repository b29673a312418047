package com.ua.zenvenix.workout;

/**
 * A power sample, in watts.
 */
public class WorkoutPowerEntry extends BaseTimeSeriesEntry {

    private final double power;

    public WorkoutPowerEntry(double offset, double power) {
        super(offset);
        this.power = power;
    }

    public double getInstantaneousPower() {
        return power;
    }
}
