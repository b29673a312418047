package com.ua.zenvenix.cache;

import com.ua.zenvenix.Reference;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's memory cache: resources and pages by href, each with the time it was stored.
 */
public class Cache {

    private static final class Entry {
        final Object value;
        final long storedAt;

        Entry(Object value, long storedAt) {
            this.value = value;
            this.storedAt = storedAt;
        }
    }

    private final Map<String, Entry> entries = new HashMap<>();

    private static String keyOf(Reference ref) {
        return ref == null ? null : ref.getHref();
    }

    public synchronized Object get(Reference ref) {
        Entry entry = entries.get(keyOf(ref));
        return entry == null ? null : entry.value;
    }

    public synchronized void put(Reference ref, Object value) {
        String key = keyOf(ref);
        if (key != null && value != null) {
            entries.put(key, new Entry(value, System.currentTimeMillis()));
        }
    }

    public synchronized void remove(Reference ref) {
        entries.remove(keyOf(ref));
    }

    /**
     * Milliseconds since the entry was stored, or -1 when there is none.
     */
    public synchronized long getCacheAge(Reference ref) {
        Entry entry = entries.get(keyOf(ref));
        return entry == null ? -1 : System.currentTimeMillis() - entry.storedAt;
    }

    public synchronized void clear() {
        entries.clear();
    }
}
