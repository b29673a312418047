package com.velvadex.android.activity.trainingplan.emptystate;

/**
 * Dagger entry point through which the generated component injects the fragment.
 */
public interface TrainingPlanEmptyStateCreateFragment_GeneratedInjector {
  void injectTrainingPlanEmptyStateCreateFragment(
      TrainingPlanEmptyStateCreateFragment trainingPlanEmptyStateCreateFragment);
}
