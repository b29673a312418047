package com.velvadex.android.gymworkouts.activitysearch;

/**
 * Hilt component hook that injects the fields of ActivitiesSearchFragment.
 */
public interface ActivitiesSearchFragment_GeneratedInjector {
  void injectActivitiesSearchFragment(ActivitiesSearchFragment activitiesSearchFragment);
}
