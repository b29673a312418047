/*
 * An interface with one method that takes the activity to fill in.
 */
package com.pelritor.workout.photos.presentation;

public interface WorkoutPhotosActivity_GeneratedInjector {
  void injectWorkoutPhotosActivity(WorkoutPhotosActivity workoutPhotosActivity);
}
