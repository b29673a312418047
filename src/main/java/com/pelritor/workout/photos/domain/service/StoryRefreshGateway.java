/*
 * Offers two ways to fetch a single ActivityStory, by entity reference or by workout ID, each as a
 * suspend-style call that delivers a Result. The data module binds it to StoryRefreshGatewayImpl,
 * which is built from a WorkoutPhotosRepository.
 */
package com.pelritor.workout.photos.domain.service;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitystory.ActivityStory;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/**
 * Abstraction over the SDK activity-story fetch operations.
 */
public interface StoryRefreshGateway {
    Object fetchByRef_gIAlu_s(
        EntityRef<ActivityStory> ref,
        Continuation<? super Result<? extends ActivityStory>> $completion
    );

    Object fetchListFirstByWorkoutId_gIAlu_s(
        String workoutId,
        Continuation<? super Result<? extends ActivityStory>> $completion
    );
}
