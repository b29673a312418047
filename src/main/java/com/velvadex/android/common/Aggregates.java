package com.velvadex.android.common;

/**
 * A running average that also keeps the largest and smallest value seen, for a sensor's live
 * readings during a workout (cadence, stride length).
 */
public class Aggregates<T extends Number> extends Average<T> {
    private float max = 0f;
    private float min = 0f;

    @Override
    public void addValue(T value) {
        float current = value.floatValue();
        // The first value sets both bounds; until then max and min read 0.
        if (getSize() == 0) {
            max = current;
            min = current;
        } else {
            max = Math.max(max, current);
            min = Math.min(min, current);
        }
        super.addValue(value);
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    @Override
    public void reset() {
        super.reset();
        max = 0f;
        min = 0f;
    }
}
