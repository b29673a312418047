/*
 * Event with no data for a click on the weather upgrade button; listeners identify it by its fixed
 * name.
 */
package com.velvadex.android.workout.event;

import com.velvadex.android.event.type.AbstractEvent;

public class WeatherUpgradeButtonOnClickEvent extends AbstractEvent {

    private final static String EVENT_NAME = "WeatherUpgradeButtonOnClickEvent";

    public WeatherUpgradeButtonOnClickEvent() { }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

}
