/*
 * Payload-free event for a settings button click, identified to listeners by its name constant.
 */
package com.velvadex.android.workout.event;

import com.velvadex.android.event.type.AbstractEvent;

public class SettingsButtonOnClickEvent extends AbstractEvent {

    private final static String EVENT_NAME = "SettingsButtonOnClickEvent";

    public SettingsButtonOnClickEvent() { }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }
}
