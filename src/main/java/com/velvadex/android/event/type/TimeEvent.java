/*
 * Event subclass whose getEventName returns the fixed name "TimeEvent".
 */
package com.velvadex.android.event.type;

public class TimeEvent extends AbstractEvent {

    @Override
    public String getEventName() {
        return "TimeEvent";
    }

}
