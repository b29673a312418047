/*
 * Declares the single method that injects a WorkoutDetailsFragment's dependencies.
 */
package com.velvadex.android.workout;

public interface WorkoutDetailsFragment_GeneratedInjector {
  void injectWorkoutDetailsFragment(WorkoutDetailsFragment baseFragment);
}
