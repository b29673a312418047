package com.fennora.sync.engine;

import androidx.annotation.NonNull;

/**
 * The end of a scheduled group's run: successful when every operation completed, else the last
 * error an operation ended with.
 */
public final class UacfScheduleFinishedInfo<T> {
    private final T scheduleGroup;
    private final UacfScheduleException lastError;

    public UacfScheduleFinishedInfo(T scheduleGroup, UacfScheduleException lastError) {
        this.scheduleGroup = scheduleGroup;
        this.lastError = lastError;
    }

    public T getScheduleGroup() {
        return scheduleGroup;
    }

    public boolean isSuccessful() {
        return lastError == null;
    }

    public UacfScheduleException getLastError() {
        return lastError;
    }

    @NonNull
    @Override
    public String toString() {
        return scheduleGroup + (lastError == null ? " succeeded" : " failed: " + lastError.getMessage());
    }
}
