package com.velvadex.android.workout;

/**
 * Declares the hook used to inject a WorkoutAnalysisFragmentOld instance.
 */
public interface WorkoutAnalysisFragmentOld_GeneratedInjector {
  void injectWorkoutAnalysisFragmentOld(WorkoutAnalysisFragmentOld workoutAnalysisFragmentOld);
}
