/*
 * Event with no data for a click on the like text, kept distinct from LikeOnClickEvent by its type
 * and name.
 */
package com.velvadex.android.workout.event;

import com.velvadex.android.event.type.AbstractEvent;

public class LikeTextOnClickEvent extends AbstractEvent {

    private final static String EVENT_NAME = "LikeTextOnClickEvent";

    public LikeTextOnClickEvent() { }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

}
