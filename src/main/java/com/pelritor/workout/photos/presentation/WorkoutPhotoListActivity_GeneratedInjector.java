/*
 * The base list activity casts its component to this interface and calls it to inject itself.
 */
package com.pelritor.workout.photos.presentation;

public interface WorkoutPhotoListActivity_GeneratedInjector {
  void injectWorkoutPhotoListActivity(WorkoutPhotoListActivity workoutPhotoListActivity);
}
