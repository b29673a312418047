/*
 * Exposes one entry point for injecting a WorkoutSettingsFragment's dependencies.
 */
package com.velvadex.android.activity.settings.workoutsettings;

public interface WorkoutSettingsFragment_GeneratedInjector {
  void injectWorkoutSettingsFragment(WorkoutSettingsFragment workoutSettingsFragment);
}
