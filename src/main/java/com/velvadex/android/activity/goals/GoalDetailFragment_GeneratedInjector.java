package com.velvadex.android.activity.goals;

/**
 * Declares the hook used to inject a GoalDetailFragment instance.
 */
public interface GoalDetailFragment_GeneratedInjector {
  void injectGoalDetailFragment(GoalDetailFragment goalDetailFragment);
}
