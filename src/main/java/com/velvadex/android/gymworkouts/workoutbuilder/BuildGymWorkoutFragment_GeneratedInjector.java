package com.velvadex.android.gymworkouts.workoutbuilder;

/**
 * Hilt component hook that injects the fields of BuildGymWorkoutFragment.
 */
public interface BuildGymWorkoutFragment_GeneratedInjector {
  void injectBuildGymWorkoutFragment(BuildGymWorkoutFragment buildGymWorkoutFragment);
}
