package com.ua.zenvenix.workout;

/**
 * A running cadence sample, in steps per minute.
 */
public class WorkoutStrideCadenceEntry extends BaseTimeSeriesEntry {

    private final int cadence;

    public WorkoutStrideCadenceEntry(double offset, int cadence) {
        super(offset);
        this.cadence = cadence;
    }

    public int getInstantaneousCadence() {
        return cadence;
    }
}
