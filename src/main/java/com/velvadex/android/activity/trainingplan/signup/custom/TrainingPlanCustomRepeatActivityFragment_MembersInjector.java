package com.velvadex.android.activity.trainingplan.signup.custom;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets TrainingPlanCustomRepeatActivityFragment's own members; the component sets BaseFragment's first.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TrainingPlanCustomRepeatActivityFragment_MembersInjector {
  private TrainingPlanCustomRepeatActivityFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityFragment.trainingPlanCustomScheduleController")
  public static void injectTrainingPlanCustomScheduleController(TrainingPlanCustomRepeatActivityFragment instance,
      TrainingPlanCustomRepeatActivityController trainingPlanCustomScheduleController) {
    instance.trainingPlanCustomScheduleController = trainingPlanCustomScheduleController;
  }
}
