/*
 * Event without payload; receivers tell it apart from LikeOnClickEvent only by its type and its
 * distinct name.
 */
package com.velvadex.android.workout.event;

import com.velvadex.android.event.type.AbstractEvent;

public class LikeClickedEvent extends AbstractEvent {

    private static final String EVENT_NAME = "LikeClickedEvent";

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }
}
