package com.velvadex.android.gymworkouts.workoutlog;

/**
 * Hilt component hook that injects the fields of LogGymWorkoutFragment.
 */
public interface LogGymWorkoutFragment_GeneratedInjector {
  void injectLogGymWorkoutFragment(LogGymWorkoutFragment logGymWorkoutFragment);
}
