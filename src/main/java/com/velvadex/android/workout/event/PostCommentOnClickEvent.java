/*
 * Event carrying the text of a comment to post. The string is stored as given, with no trimming
 * and no empty or null check, so receivers must handle blank or null text.
 */
package com.velvadex.android.workout.event;

import com.velvadex.android.event.type.AbstractEvent;

public class PostCommentOnClickEvent extends AbstractEvent {

    private final static String EVENT_NAME = "PostCommentOnClickEvent";

    private String commentText;

    public PostCommentOnClickEvent(String commentText) {
        this.commentText = commentText;
    }

    public String getCommentText() {
        return commentText;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

}
