/*
 * Payload-free like-click event; its name constant differs from LikeClickedEvent's, so the two are
 * separate events.
 */
package com.velvadex.android.workout.event;

import com.velvadex.android.event.type.AbstractEvent;

public class LikeOnClickEvent extends AbstractEvent {

    private final static String EVENT_NAME = "LikeOnClickEvent";

    public LikeOnClickEvent() { }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }
}
