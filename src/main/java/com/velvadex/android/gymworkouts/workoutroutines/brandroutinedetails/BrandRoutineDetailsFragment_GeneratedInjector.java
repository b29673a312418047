package com.velvadex.android.gymworkouts.workoutroutines.brandroutinedetails;

/**
 * Hilt component hook that injects the fields of BrandRoutineDetailsFragment.
 */
public interface BrandRoutineDetailsFragment_GeneratedInjector {
  void injectBrandRoutineDetailsFragment(BrandRoutineDetailsFragment brandRoutineDetailsFragment);
}
