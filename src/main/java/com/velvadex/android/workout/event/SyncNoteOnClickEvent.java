/*
 * Payload-free event for a click on the sync note; the empty constructor sets no state.
 */
package com.velvadex.android.workout.event;

import com.velvadex.android.event.type.AbstractEvent;

public class SyncNoteOnClickEvent extends AbstractEvent {

    private final static String EVENT_NAME = "SyncNoteOnClickEvent";

    public SyncNoteOnClickEvent() { }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

}
