package com.velvadex.android.activity.workout.edit;

/**
 * Declares the hook used to inject a WorkoutEditFragment instance.
 */
public interface WorkoutEditFragment_GeneratedInjector {
  void injectWorkoutEditFragment(WorkoutEditFragment workoutEditFragment);
}
