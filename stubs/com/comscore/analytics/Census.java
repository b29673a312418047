// Stands in for the old comScore Census SDK (com.comscore.analytics.Census, not served): the
// start-of-app measurement ping. Nothing is sent; each start is kept in memory.
package com.comscore.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Census {
    private static Census instance;

    private final List<String> starts = new ArrayList<>();

    public static synchronized Census getInstance() {
        if (instance == null) {
            instance = new Census();
        }
        return instance;
    }

    public synchronized void notifyStart(Context context, String customerId, String publisherSecret) {
        starts.add(customerId);
    }

    /** The customer ids of the starts notified so far. */
    public synchronized List<String> getStarts() {
        return Collections.unmodifiableList(new ArrayList<>(starts));
    }
}
