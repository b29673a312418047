package com.fennora.sync.engine;

import androidx.annotation.NonNull;

/**
 * Progress of a scheduled group: how many of its operations have finished.
 */
public final class UacfScheduleProgressInfo<T> {
    private final T scheduleGroup;
    private final int finishedOps;
    private final int totalOps;

    public UacfScheduleProgressInfo(T scheduleGroup, int finishedOps, int totalOps) {
        this.scheduleGroup = scheduleGroup;
        this.finishedOps = finishedOps;
        this.totalOps = totalOps;
    }

    public T getScheduleGroup() {
        return scheduleGroup;
    }

    public int getFinishedOps() {
        return finishedOps;
    }

    public int getTotalOps() {
        return totalOps;
    }

    @NonNull
    @Override
    public String toString() {
        return scheduleGroup + " " + finishedOps + "/" + totalOps;
    }
}
