package com.velvadex.android.activity.goals.create;

/**
 * Declares the hook used to inject a CreateGoalFragment instance.
 */
public interface CreateGoalFragment_GeneratedInjector {
  void injectCreateGoalFragment(CreateGoalFragment createGoalFragment);
}
