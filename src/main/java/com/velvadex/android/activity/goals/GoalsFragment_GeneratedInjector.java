package com.velvadex.android.activity.goals;

/**
 * Declares the hook used to inject a GoalsFragment instance.
 */
public interface GoalsFragment_GeneratedInjector {
  void injectGoalsFragment(GoalsFragment goalsFragment);
}
