package com.velvadex.android.event.type;

/**
 * An event that the app's buses carry; each kind names itself.
 */
public abstract class AbstractEvent {

    /** The event's name, fixed per kind, for logs and analytics. */
    public abstract String getEventName();
}
