/*
 * Declares the activity-story operations the photos feature relies on: loading a story by
 * reference or by workout ID, and committing, removing or reordering its photo attachments. Each
 * method takes a Continuation and returns Object, which is the calling form of a Kotlin suspend
 * function. The outcome is reported as a kotlin Result wrapping an ActivityStory.
 */
package com.pelritor.workout.photos.domain.repository;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitystory.ActivityStory;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/**
 * Repository interface for activity story operations.
 */
public interface WorkoutPhotosRepository {

    Object fetchActivityStoryByRef_gIAlu_s(
            EntityRef<ActivityStory> ref,
            Continuation<? super Result<? extends ActivityStory>> $completion
    );

    /**
     * Although it is looked up by workout ID, the call yields one ActivityStory inside the Result,
     * not a list.
     */
    Object fetchActivityStoryListByWorkoutId_gIAlu_s(
            String workoutId,
            Continuation<? super Result<? extends ActivityStory>> $completion
    );

    Object commitPhotoAttachments_0E7RQCE(
            ActivityStory story,
            List<String> oldAttachmentIds,
            Continuation<? super Result<? extends ActivityStory>> $completion
    );

    Object removePhotoAttachment_0E7RQCE(
            ActivityStory story,
            int position,
            Continuation<? super Result<? extends ActivityStory>> $completion
    );

    Object reorderPhotoAttachments_0E7RQCE(
            ActivityStory story,
            List<String> attachmentIds,
            Continuation<? super Result<? extends ActivityStory>> $completion
    );
}
