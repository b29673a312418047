/*
 * Event carrying a single visibility flag for the social comment row.
 */
package com.velvadex.android.workout.event;

import com.velvadex.android.event.type.AbstractEvent;

public class SocialCommentRowVisibilityEvent extends AbstractEvent {

    private final static String EVENT_NAME = "SocialCommentRowVisibilityEvent";

    /**
     * Fixed at construction; there is no setter, so a new event is needed for each change.
     */
    private boolean isVisible;

    public SocialCommentRowVisibilityEvent(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public boolean isVisible() {
        return isVisible;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

}
