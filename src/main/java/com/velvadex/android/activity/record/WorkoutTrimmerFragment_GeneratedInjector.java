package com.velvadex.android.activity.record;

/**
 * Declares the hook used to inject a WorkoutTrimmerFragment instance.
 */
public interface WorkoutTrimmerFragment_GeneratedInjector {
  void injectWorkoutTrimmerFragment(WorkoutTrimmerFragment workoutTrimmerFragment);
}
