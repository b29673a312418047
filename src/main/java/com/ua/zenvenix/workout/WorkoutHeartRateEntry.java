package com.ua.zenvenix.workout;

/**
 * A heart rate sample, in beats per minute.
 */
public class WorkoutHeartRateEntry extends BaseTimeSeriesEntry {

    private final int bpm;

    public WorkoutHeartRateEntry(double offset, int bpm) {
        super(offset);
        this.bpm = bpm;
    }

    public int getBpm() {
        return bpm;
    }
}
