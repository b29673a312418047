package com.velvadex.android.workout.adapter.module;

import com.velvadex.android.workout.WorkoutDetailsModulePosition;
import com.velvadex.android.workout.model.WorkoutDetailsModel;

/**
 * One part of the workout details screen: it builds its row's model from the module params and
 * answers the commands the screen routes to its position, posting the changed model back.
 */
public interface WorkoutDetailsModule {
    WorkoutDetailsModulePosition getPosition();

    WorkoutDetailsModel getModel();

    /**
     * A module that reacts to no command leaves this as it is.
     */
    default void onInteraction(String className, Object obj, WorkoutDetailsDataUpdateCallback callback) {
    }

    /**
     * Releases what the module registered while building its model.
     */
    default void clear() {
    }
}
