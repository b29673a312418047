/*
 * Event carrying the ActivityStory of a clicked comment item; getEventName returns its fixed name
 * constant.
 */
package com.velvadex.android.workout.event;

import com.velvadex.android.event.type.AbstractEvent;
import com.ua.zenvenix.activitystory.ActivityStory;

public class CommentItemOnClickEvent extends AbstractEvent {

    private final static String EVENT_NAME = "CommentItemOnClickEvent";

    /**
     * Set only in the constructor, with no setter; it holds whatever the caller passed, including
     * null.
     */
    private ActivityStory activityStory;

    public CommentItemOnClickEvent(ActivityStory activityStory) {
        this.activityStory = activityStory;
    }

    public ActivityStory getActivityStory() {
        return activityStory;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

}
