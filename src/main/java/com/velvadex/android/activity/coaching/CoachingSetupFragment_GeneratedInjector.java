package com.velvadex.android.activity.coaching;

/**
 * Declares the hook used to inject a CoachingSetupFragment instance.
 */
public interface CoachingSetupFragment_GeneratedInjector {
  void injectCoachingSetupFragment(CoachingSetupFragment coachingSetupFragment);
}
