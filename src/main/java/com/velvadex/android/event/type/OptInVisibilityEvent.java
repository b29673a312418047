/*
 * Event carrying an integer visibility value in a final field set at construction, with a constant
 * event name from getEventName.
 */
package com.velvadex.android.event.type;

/**
 * Event containing an OptIn visibility value
 */
public class OptInVisibilityEvent extends AbstractEvent {

    final int visibility;

    public OptInVisibilityEvent(int visibility) {
        this.visibility = visibility;
    }

    public int getVisibility() {
        return visibility;
    }

    @Override
    public String getEventName() {
        return "OptInVisibilityEvent";
    }
}
