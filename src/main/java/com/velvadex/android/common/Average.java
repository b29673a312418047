/*
 * Keeps a running mean of numbers as a float average plus a sample count, without storing the
 * samples.
 */
package com.velvadex.android.common;

/**
 * Used for calculating and keeping track of a running average.
 */
public class Average<T extends Number> {
    private float avg = 0f;
    private long size = 0;

    public Average() {

    }

    public Average(float avg, long size) {
        this.avg = avg;
        this.size = size;
    }

    public void addValue(T value) {
        // Rebuilds the total as avg*size, then divides by the new count. For example, avg 4 over 2
        // samples plus 7 gives (8+7)/3 = 5.
        avg = (avg * size + value.floatValue()) / (size + 1);
        size ++;
    }

    public float getAverage() {
        return avg;
    }

    public long getSize() {
        return size;
    }

    public void reset() {
        avg = 0f;
        size = 0;
    }
}
