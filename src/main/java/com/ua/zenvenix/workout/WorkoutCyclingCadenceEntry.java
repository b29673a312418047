package com.ua.zenvenix.workout;

/**
 * A cycling cadence sample, in revolutions per minute.
 */
public class WorkoutCyclingCadenceEntry extends BaseTimeSeriesEntry {

    private final int cadence;

    public WorkoutCyclingCadenceEntry(double offset, int cadence) {
        super(offset);
        this.cadence = cadence;
    }

    public int getInstantaneousCadence() {
        return cadence;
    }
}
