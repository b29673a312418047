/*
 * Event with no data for a click on the gear entry, identified only by its name constant.
 */
package com.velvadex.android.workout.event;

import com.velvadex.android.event.type.AbstractEvent;

public class GearOnClickEvent extends AbstractEvent {

    private final static String EVENT_NAME = "GearOnClickEvent";

    public GearOnClickEvent() { }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

}
