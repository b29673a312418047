/*
 * Holds an ActivityStory together with a success flag. Both are set once in the constructor and
 * exposed only through getStory and isSuccess.
 */
package com.velvadex.android.activity.social;

import com.ua.zenvenix.activitystory.ActivityStory;

public class CreateLikeEvent {
    private ActivityStory story;
    private boolean success;

    public CreateLikeEvent(ActivityStory story, boolean success) {
        this.story = story;
        this.success = success;
    }

    public ActivityStory getStory() {
        return story;
    }

    public boolean isSuccess() {
        return success;
    }
}
