/*
 * The base viewer activity casts its component to this interface and calls it to inject itself.
 */
package com.pelritor.workout.photos.presentation;

public interface WorkoutPhotoViewerActivity_GeneratedInjector {
  void injectWorkoutPhotoViewerActivity(WorkoutPhotoViewerActivity workoutPhotoViewerActivity);
}
