package com.velvadex.android.studio.util;

import androidx.annotation.NonNull;

import io.uacf.studio.Callback;
import io.uacf.studio.Event;
import io.uacf.studio.Processor;

import java.util.LinkedList;

public abstract class MovingAverageProcessor extends Processor {
    /**
     * Built during field initialization, so the abstract getters run before any subclass
     * constructor body; they must not depend on subclass fields.
     */
    private final String[] attributes = new String[] {
            "size",
            String.valueOf(size()),
            "key",
            key(),
            "klass",
            klass().getSimpleName().toLowerCase(),
            "shouldFill",
            String.valueOf(shouldFill())
    };


    /**
     * Running total of the values currently in bucket, kept in step with adds and removals instead
     * of being resummed.
     */
    private float sum = 0f;

    private final LinkedList<Number> bucket = new LinkedList<>();

    /**
     * Parallel to bucket: index i holds the timestamp of the value at index i, so both lists are
     * always added to and trimmed together.
     */
    private final LinkedList<Long> timestamps = new LinkedList<>();

    protected abstract int size();
    protected abstract String key();
    protected abstract Class klass();
    protected abstract boolean shouldFill();

    // Todo make sure this is a circular buffer
    @Override
    protected String[] getAttributes() {
        return attributes;
    }

    /**
     * Events whose key is absent are ignored. Once the window is full, each new value evicts the
     * oldest, e.g. size 3 with inputs 1,2,3,4 leaves 2,3,4 with sum 9 and avg 3.
     */
    @Override
    protected void onInput(@NonNull Event input, @NonNull Callback callback) {
        // Get the value; return if null
        final Number number = (Number) input.get(key(), klass());
        if (number == null) {
            return;
        }

        bucket.add(number);
        timestamps.add(input.timestamp());

        // Remove the old number if we've gone over our bucket size
        final Number old;
        // At most one value is ever over the limit, since one is added per call.
        if (bucket.size() > size()) {
            old = bucket.removeFirst();
            timestamps.removeFirst();
        } else {
            old = null;
        }

        // Calculate Min and Max
        calculateMax(number, old);
        // Min and max must be updated after the eviction, because a rescan reads bucket and must
        // not see the removed value.
        calculateMin(number, old);

        // Calculate sum and avg
        sum += number.floatValue();
        sum -= old == null ? 0f : old.floatValue();
        // bucket is never empty here because a value was just added.
        final float avg = sum / bucket.size();

        // return if not filled
        if(shouldFill() && bucket.size() != size()) {
            return;
        }

        // Five events go out per input, all sharing the window's first and last timestamps and
        // differing only in the "function" value.
        callback.onProcess(
                asEvent(
                        input,
                        "interval.start",
                        String.valueOf(timestamps.getFirst()),
                        "interval.end",
                        String.valueOf(timestamps.getLast()),
                        key(),
                        number.toString(),
                        "function",
                        "last"));

        callback.onProcess(
                asEvent(
                        input,
                        "interval.start",
                        String.valueOf(timestamps.getFirst()),
                        "interval.end",
                        String.valueOf(timestamps.getLast()),
                        key(),
                        max.toString(),
                        "function",
                        "max")
        );

        callback.onProcess(
                asEvent(
                        input,
                        "interval.start",
                        String.valueOf(timestamps.getFirst()),
                        "interval.end",
                        String.valueOf(timestamps.getLast()),
                        key(),
                        min.toString(),
                        "function",
                        "min")
        );

        callback.onProcess(
                asEvent(
                        input,
                        "interval.start",
                        String.valueOf(timestamps.getFirst()),
                        "interval.end",
                        String.valueOf(timestamps.getLast()),
                        key(),
                        String.valueOf(avg),
                        "function",
                        "avg")
        );

        callback.onProcess(
                asEvent(
                        input,
                        "interval.start",
                        String.valueOf(timestamps.getFirst()),
                        "interval.end",
                        String.valueOf(timestamps.getLast()),
                        key(),
                        String.valueOf(sum),
                        "function",
                        "sum")
        );
    }

    /**
     * Clears all window state so the next input starts a new window.
     */
    @Override
    protected void onReset() {
        max = null;
        min = null;
        sum = 0;
        bucket.clear();
        timestamps.clear();
    }

    /**
    MAX
     */
    private Float max = null;

    /**
     * If the evicted value was the max, the whole remaining bucket is rescanned; a new value can
     * then only raise it.
     */
    private void calculateMax(Number newbie, Number old) {
        // If there is an old value and it's the old max then we need to recalculate
        if(old != null && old.floatValue() == max.floatValue()) {
            recalculateMax();
        }

        // If the max has not yet been calculated or if the new value is
        // greater than the max then set the max to the new value
        if (max == null || newbie.doubleValue() > max.floatValue()) {
            max = newbie.floatValue();
        }
    }

    /**
     MIN
     */
    private Float min = null;

    /**
     * Mirror of calculateMax: evicting the min forces a rescan of the bucket.
     */
    private void calculateMin(Number newbie, Number old) {
        // If there is an old value and it's the old min then we need to recalculate
        if(old != null && old.floatValue() == min.floatValue()) {
            recalculateMin();
        }

        // If the min has not yet been calculated or if the new value is
        // less than the min then set the min to the new value
        if (min == null || newbie.doubleValue() < min.floatValue()) {
            min = newbie.floatValue();
        }
    }

    /**
     * Passing null as old stops the rescan from recursing.
     */
    private void recalculateMax() {
        max = null;
        for(Number number : bucket) {
            calculateMax(number, null);
        }
    }

    private void recalculateMin() {
        min = null;
        for(Number number : bucket) {
            calculateMin(number, null);
        }
    }
}
