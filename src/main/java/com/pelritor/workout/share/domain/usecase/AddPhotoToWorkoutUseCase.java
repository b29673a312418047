package com.pelritor.workout.share.domain.usecase;

import com.pelritor.workout.share.domain.model.AddPhotoResult;
import com.pelritor.workout.share.domain.service.AddPhotoGateway;
import com.pelritor.workout.share.domain.service.PhotoUploadEvent;
import com.ua.zenvenix.activitystory.ActivityStory;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/** Attaches a photo to a workout's activity story. */
public final class AddPhotoToWorkoutUseCase {
  private final AddPhotoGateway gateway;

  @Inject
  public AddPhotoToWorkoutUseCase(AddPhotoGateway gateway) {
    this.gateway = gateway;
  }

  /** Upload events reported by the gateway. */
  public Flow<PhotoUploadEvent> getUploadEvents() {
    // Passes the gateway's flow through, so subscribers see the same events.
    return gateway.getUploadEvents();
  }

  /** Uploads a photo to the given workout's story. */
  public Object invoke(String workoutId, ActivityStory activityStory, String photoUri, Continuation<? super AddPhotoResult> $completion) {
    // Hands the same continuation to the gateway, so suspension and result belong entirely to the
    // gateway.
    return gateway.addPhoto(workoutId, activityStory, photoUri, $completion);
  }
}
