package com.ua.zenvenix.workout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One kind of a workout's samples, in the order of their offsets.
 */
public class TimeSeries<T extends BaseTimeSeriesEntry> implements Iterable<T> {

    private final List<T> entries = new ArrayList<>();

    public void add(T entry) {
        entries.add(entry);
    }

    public T get(int index) {
        return entries.get(index);
    }

    public int getSize() {
        return entries.size();
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    @Override
    public Iterator<T> iterator() {
        return entries.iterator();
    }
}
