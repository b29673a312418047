/*
 * Contract for attaching a photo to a workout's activity story, paired with a stream of upload
 * events.
 */
package com.pelritor.workout.share.domain.service;

import com.pelritor.workout.share.domain.model.AddPhotoResult;
import com.ua.zenvenix.activitystory.ActivityStory;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface AddPhotoGateway {
  Flow<PhotoUploadEvent> getUploadEvents();

  /**
   * Suspend-style call: the AddPhotoResult is delivered through the continuation.
   */
  Object addPhoto(String workoutId, ActivityStory activityStory, String photoUri, Continuation<? super AddPhotoResult> $completion);
}
