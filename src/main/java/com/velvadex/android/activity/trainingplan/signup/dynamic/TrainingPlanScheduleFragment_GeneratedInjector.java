/*
 * Hilt-generated entry point that declares how the fragment's @Inject fields get injected.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

public interface TrainingPlanScheduleFragment_GeneratedInjector {
  void injectTrainingPlanScheduleFragment(TrainingPlanScheduleFragment trainingPlanScheduleFragment);
}
