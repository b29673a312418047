package com.velvadex.android.activity.trainingplan.signup.custom;

/**
 * Dagger entry point through which the generated component injects the fragment.
 */
public interface TrainingPlanCustomRepeatActivityFragment_GeneratedInjector {
  void injectTrainingPlanCustomRepeatActivityFragment(
      TrainingPlanCustomRepeatActivityFragment trainingPlanCustomRepeatActivityFragment);
}
