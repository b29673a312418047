/*
 * Event with no data that reports a privacy error; receivers get only its type and name.
 */
package com.velvadex.android.workout.event;

import com.velvadex.android.event.type.AbstractEvent;

public class PrivacyErrorEvent extends AbstractEvent {

    private final static String EVENT_NAME = "PrivacyErrorEvent";

    public PrivacyErrorEvent() { }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

}
