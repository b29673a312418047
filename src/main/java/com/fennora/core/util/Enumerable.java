package com.fennora.core.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Small query helpers over iterables; a null source is treated as empty.
 */
public final class Enumerable {

    private Enumerable() {
    }

    public static <T> void forEach(Iterable<T> source, Function1<T> action) {
        if (source == null) {
            return;
        }
        for (T item : source) {
            action.execute(item);
        }
    }

    /**
     * The first item the predicate accepts, or null.
     */
    public static <T> T firstOrDefault(Iterable<T> source, ReturningFunction1<Boolean, T> predicate) {
        if (source == null) {
            return null;
        }
        for (T item : source) {
            if (Boolean.TRUE.equals(predicate.execute(item))) {
                return item;
            }
        }
        return null;
    }

    /**
     * Maps every item; with skipNulls false a null result is kept in the list.
     */
    public static <R, T> List<R> select(Iterable<T> source, boolean skipNulls, ReturningFunction1<R, T> mapper) {
        List<R> result = new ArrayList<>();
        if (source == null) {
            return result;
        }
        for (T item : source) {
            R mapped = mapper.execute(item);
            if (mapped != null || !skipNulls) {
                result.add(mapped);
            }
        }
        return result;
    }
}
