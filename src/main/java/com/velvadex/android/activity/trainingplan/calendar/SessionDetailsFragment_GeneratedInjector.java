package com.velvadex.android.activity.trainingplan.calendar;

/**
 * Dagger entry point through which the generated component injects the fragment.
 */
public interface SessionDetailsFragment_GeneratedInjector {
  void injectSessionDetailsFragment(
      SessionDetailsFragment sessionDetailsFragment);
}
