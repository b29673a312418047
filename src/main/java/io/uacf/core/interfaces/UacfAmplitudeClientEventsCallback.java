package io.uacf.core.interfaces;

import java.util.Date;

/**
 * A client events callback that also takes the events meant for Amplitude.
 */
public interface UacfAmplitudeClientEventsCallback extends UacfClientEventsCallback {
    void reportAmplitudeEvent(String eventName, Object eventDataObject, Date time);
}
