/*
 * Event with no data raised for a share button click; getEventName returns the fixed name.
 */
package com.velvadex.android.workout.event;

import com.velvadex.android.event.type.AbstractEvent;

public class ShareButtonOnClickEvent extends AbstractEvent {

    private final static String EVENT_NAME = "ShareButtonOnClickEvent";

    public ShareButtonOnClickEvent() { }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }
}
