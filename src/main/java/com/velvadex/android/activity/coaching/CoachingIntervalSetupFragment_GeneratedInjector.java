package com.velvadex.android.activity.coaching;

/**
 * Declares the hook used to inject a CoachingIntervalSetupFragment instance.
 */
public interface CoachingIntervalSetupFragment_GeneratedInjector {
  void injectCoachingIntervalSetupFragment(CoachingIntervalSetupFragment coachingIntervalSetupFragment);
}
