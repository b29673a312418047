package com.velvadex.android.gymworkouts.workoutroutines;

/**
 * Hilt component hook that injects the fields of WorkoutRoutinesFragment.
 */
public interface WorkoutRoutinesFragment_GeneratedInjector {
  void injectWorkoutRoutinesFragment(WorkoutRoutinesFragment workoutRoutinesFragment);
}
