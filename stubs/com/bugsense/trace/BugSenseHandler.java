// Stands in for the BugSense crash reporter (com.bugsense.trace, not served). Nothing is sent:
// the API key and the extra data attached to crash reports are kept in memory.
package com.bugsense.trace;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BugSenseHandler {
    private static String apiKey;
    private static final Map<String, String> EXTRAS = new LinkedHashMap<>();

    private BugSenseHandler() {
    }

    public static synchronized void setup(Context context, String key) {
        apiKey = key;
    }

    public static synchronized void addExtra(String key, String value) {
        EXTRAS.put(key, value);
    }

    public static synchronized Map<String, String> getExtras() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(EXTRAS));
    }

    public static synchronized boolean isSetUp() {
        return apiKey != null;
    }
}
