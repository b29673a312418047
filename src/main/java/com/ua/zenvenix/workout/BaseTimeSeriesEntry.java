package com.ua.zenvenix.workout;

/**
 * One sample of a workout's time series, at its offset in seconds from the workout's start.
 */
public abstract class BaseTimeSeriesEntry {

    private final double offset;

    protected BaseTimeSeriesEntry(double offset) {
        this.offset = offset;
    }

    public double getOffset() {
        return offset;
    }
}
