package com.velvadex.android.event.type;

/**
 * Carries no data; its name string is all it adds to AbstractEvent.
 */
public class PaceSpeedEvent extends AbstractEvent {

    @Override
    public String getEventName() {
        return "PaceSpeedEvent";
    }

}
