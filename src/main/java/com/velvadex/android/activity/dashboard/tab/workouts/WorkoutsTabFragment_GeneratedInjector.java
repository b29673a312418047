package com.velvadex.android.activity.dashboard.tab.workouts;

/**
 * Declares the hook used to inject a WorkoutsTabFragment instance.
 */
public interface WorkoutsTabFragment_GeneratedInjector {
  void injectWorkoutsTabFragment(WorkoutsTabFragment workoutsTabFragment);
}
