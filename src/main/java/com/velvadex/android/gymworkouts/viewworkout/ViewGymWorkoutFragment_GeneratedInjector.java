package com.velvadex.android.gymworkouts.viewworkout;

/**
 * Hilt component hook that injects the fields of ViewGymWorkoutFragment.
 */
public interface ViewGymWorkoutFragment_GeneratedInjector {
  void injectViewGymWorkoutFragment(ViewGymWorkoutFragment viewGymWorkoutFragment);
}
