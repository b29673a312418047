/*
 * Reads a keyed value from an event only when the event's "function" attribute matches the
 * requested name, ignoring case; a missing or different function gives null.
 */
package com.velvadex.android.studio.util;

import io.uacf.studio.Event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

public class AggregateEventHelper {
    @Inject
    public AggregateEventHelper() {
    }

    public <T> T get(Event event, String function, String key, Class<T> type) {
        String eventFunction = event.get("function", String.class);

        // Events that lack a function attribute never match.
        if(eventFunction == null) {
            return null;
        }
        else if(eventFunction.equalsIgnoreCase(function)) {
            return event.get(key, type);
        }
        else {
            return null;
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Function {

    }
}
