/*
 * Event without payload signalling a privacy button click; getEventName returns its fixed name.
 */
package com.velvadex.android.workout.event;

import com.velvadex.android.event.type.AbstractEvent;

public class PrivacyButtonOnClickEvent extends AbstractEvent {

    private final static String EVENT_NAME = "PrivacyButtonOnClickEvent";

    public PrivacyButtonOnClickEvent() { }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

}
