package com.fennora.core.util;

import java.util.Collection;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * The size of the collection, 0 for null.
     */
    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return size(collection) == 0;
    }

    public static boolean notEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
