/*
 * Payload-free event for a click on the gait coaching bar; the empty constructor sets nothing, and
 * getEventName returns the constant.
 */
package com.velvadex.android.workout.event;

import com.velvadex.android.event.type.AbstractEvent;

public class GaitCoachingBarOnClickEvent extends AbstractEvent {

    private final static String EVENT_NAME = "GaitCoachingBarOnClickEvent";

    public GaitCoachingBarOnClickEvent() { }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }
}
