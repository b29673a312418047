/*
 * Event for a long press on a comment item. It carries both the comment's ActivityStory and the
 * pressed View, so a handler can act on the exact view that was pressed.
 */
package com.velvadex.android.workout.event;

import android.view.View;

import com.velvadex.android.event.type.AbstractEvent;
import com.ua.zenvenix.activitystory.ActivityStory;

public class CommentItemOnLongClickEvent extends AbstractEvent {

    private final static String EVENT_NAME = "CommentItemOnLongClickEvent";

    private ActivityStory activityStory;
    /**
     * Strong reference to an Android View, so the view stays reachable for as long as the event
     * object does.
     */
    private View view;

    public CommentItemOnLongClickEvent(ActivityStory activityStory, View view) {
        this.activityStory = activityStory;
        this.view = view;
    }

    public ActivityStory getActivityStory() {
        return activityStory;
    }

    public View getView() {
        return view;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

}
