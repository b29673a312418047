/*
 * Payload-free event whose only content is its fixed name, returned by getEventName.
 */
package com.velvadex.android.workout.event;

import com.velvadex.android.event.type.AbstractEvent;

public class DislikeClickedEvent extends AbstractEvent {

    private static final String EVENT_NAME = "DislikeClickedEvent";

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }
}
