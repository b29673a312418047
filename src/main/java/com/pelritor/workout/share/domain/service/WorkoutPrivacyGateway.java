/*
 * Suspend contract that makes a workout public, answering with an activity story wrapped in a
 * Kotlin Result.
 */
package com.pelritor.workout.share.domain.service;

import com.ua.zenvenix.activitystory.ActivityStory;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface WorkoutPrivacyGateway {
  Object makeWorkoutPublic_0E7RQCE(String workoutId, ActivityStory activityStory, Continuation<? super Result<? extends ActivityStory>> $completion);
}
