/*
 * Carries an EntityRef to an ActivityStory rather than the story itself, plus a success flag.
 * Neither can change after construction, since only getters exist.
 */
package com.velvadex.android.activity.social;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitystory.ActivityStory;

public class DeleteCommentEvent {
    private EntityRef<ActivityStory> ref;
    private boolean success;

    public DeleteCommentEvent(EntityRef<ActivityStory> ref, boolean success) {
        this.ref = ref;
        this.success = success;
    }

    public EntityRef<ActivityStory> getRef() {
        return ref;
    }

    public boolean isSuccess() {
        return success;
    }
}
