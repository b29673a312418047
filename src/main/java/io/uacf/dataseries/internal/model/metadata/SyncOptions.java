package io.uacf.dataseries.internal.model.metadata;

/**
 * How a data series is synced with the data series service: the sync mode and the range of data
 * kept in step, as the service numbers them.
 */
public final class SyncOptions {
    private final int mode;
    private final int range;

    public SyncOptions(int mode, int range) {
        this.mode = mode;
        this.range = range;
    }

    public int getMode() {
        return mode;
    }

    public int getRange() {
        return range;
    }
}
