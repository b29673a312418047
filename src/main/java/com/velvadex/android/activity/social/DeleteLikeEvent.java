/*
 * Pairs an EntityRef pointing at an ActivityStory with a success flag. Both are assigned once in
 * the constructor and read back through getRef and isSuccess.
 */
package com.velvadex.android.activity.social;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitystory.ActivityStory;

public class DeleteLikeEvent {
    private EntityRef<ActivityStory> ref;
    private boolean success;

    public DeleteLikeEvent(EntityRef<ActivityStory> ref, boolean success) {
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
