// Stands in for com.firebase:firebase-jobdispatcher (not served): when a job may run.
package com.firebase.jobdispatcher;

public final class Trigger {
    public static final Trigger NOW = new Trigger(0, 0);

    private final int windowStart;
    private final int windowEnd;

    private Trigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    /** A window in seconds from when the job is scheduled. */
    public static Trigger executionWindow(int windowStart, int windowEnd) {
        if (windowStart < 0) {
            throw new IllegalArgumentException("Window start can't be less than 0");
        } else if (windowEnd < windowStart) {
            throw new IllegalArgumentException("Window end can't be less than window start");
        }
        return new Trigger(windowStart, windowEnd);
    }

    public int getWindowStart() {
        return windowStart;
    }

    public int getWindowEnd() {
        return windowEnd;
    }
}
