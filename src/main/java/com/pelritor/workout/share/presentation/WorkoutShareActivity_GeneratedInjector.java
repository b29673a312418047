/*
 * Declares the injection method that Hilt_WorkoutShareActivity invokes after casting its component
 * to this type.
 */
package com.pelritor.workout.share.presentation;

public interface WorkoutShareActivity_GeneratedInjector {
  void injectWorkoutShareActivity(WorkoutShareActivity activity);
}
