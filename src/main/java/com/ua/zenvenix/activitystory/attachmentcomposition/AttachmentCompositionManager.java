/*
 * Declares reading a workout's composition, either by workout or by reference and id, storing one
 * locally under a reference, and saving a stored one; only saveComposition may throw UaException.
 */
package com.ua.zenvenix.activitystory.attachmentcomposition;

import android.content.Context;

import com.ua.zenvenix.UaException;
import com.ua.zenvenix.workout.Workout;

public interface AttachmentCompositionManager {
    AttachmentComposition getComposition(Context context, Workout workout);

    AttachmentComposition getComposition(Context context, String workoutRef, String workoutID);

    void saveComposition(Context context, String workoutRef, String workoutID) throws UaException;

    void storeCompositionInDatabase(Context context, AttachmentComposition attachmentComposition, String workoutRef);
}
