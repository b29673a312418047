package com.velvadex.android.activity.trainingplan.edit;

/**
 * Dagger entry point through which the generated component injects the fragment.
 */
public interface TrainingPlanCustomActivityFragment_GeneratedInjector {
  void injectTrainingPlanCustomActivityFragment(
      TrainingPlanCustomActivityFragment trainingPlanCustomActivityFragment);
}
