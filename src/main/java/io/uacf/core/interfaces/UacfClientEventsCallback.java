package io.uacf.core.interfaces;

import java.util.Date;

/**
 * Receives the analytics events an SDK reports, with the event's attributes object.
 */
public interface UacfClientEventsCallback {
    void reportEvent(String eventName, Object eventDataObject);

    void reportEvent(String eventName, Object eventDataObject, Date time);
}
