package io.uacf.dataseries.sdk.model.dataseries;

import io.uacf.userday.sdk.Time;

/**
 * A span of time from start (included) to end (excluded).
 */
public final class Interval {
    private final Time start;
    private final Time end;

    public Interval(Time start, Time end) {
        this.start = start;
        this.end = end;
    }

    public Time getStart() {
        return start;
    }

    public Time getEnd() {
        return end;
    }
}
