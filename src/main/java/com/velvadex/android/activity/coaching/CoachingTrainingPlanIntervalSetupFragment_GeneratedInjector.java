package com.velvadex.android.activity.coaching;

/**
 * Declares the hook used to inject a CoachingTrainingPlanIntervalSetupFragment instance.
 */
public interface CoachingTrainingPlanIntervalSetupFragment_GeneratedInjector {
  void injectCoachingTrainingPlanIntervalSetupFragment(CoachingTrainingPlanIntervalSetupFragment coachingTrainingPlanIntervalSetupFragment);
}
