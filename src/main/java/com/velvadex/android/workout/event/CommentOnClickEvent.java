/*
 * Event subclass whose getEventName returns a fixed literal identifying comment-icon clicks.
 */
package com.velvadex.android.workout.event;

import com.velvadex.android.event.type.AbstractEvent;

/**
 * Comment icon click event
 */
public class CommentOnClickEvent extends AbstractEvent {

    @Override
    public String getEventName() {
        return "CommentOnClickEvent";
    }
}
