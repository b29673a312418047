package com.ua.dalnelia.core.features.heartrate;

/**
 * One heart rate measurement: beats per minute, the energy expended (joules) and RR intervals
 * when the device sends them, and when it arrived.
 */
public class HeartRateMeasurement {
    private final int heartRate;
    private final long energyExpended;
    private final int[] rrIntervals;
    private final boolean energyExpendedPresent;
    private final boolean rrIntervalsPresent;
    private final long timeStamp;

    public HeartRateMeasurement(int heartRate, long energyExpended, int[] rrIntervals,
                                boolean energyExpendedPresent, boolean rrIntervalsPresent, long timeStamp) {
        this.heartRate = heartRate;
        this.energyExpended = energyExpended;
        this.rrIntervals = rrIntervals != null ? rrIntervals : new int[0];
        this.energyExpendedPresent = energyExpendedPresent;
        this.rrIntervalsPresent = rrIntervalsPresent;
        this.timeStamp = timeStamp;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public long getEnergyExpended() {
        return energyExpended;
    }

    public int[] getRrIntervals() {
        return rrIntervals;
    }

    public boolean isEnergyExpendedPresent() {
        return energyExpendedPresent;
    }

    public boolean isRrIntervalsPresent() {
        return rrIntervalsPresent;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
