package com.velvadex.android.activity.trainingplan.signup.custom;

import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets TrainingPlanCustomScheduleFragment's own members; the component sets BaseFragment's first.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TrainingPlanCustomScheduleFragment_MembersInjector {
  private TrainingPlanCustomScheduleFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleFragment.trainingPlanRecurringManager")
  public static void injectTrainingPlanRecurringManager(TrainingPlanCustomScheduleFragment instance,
      TrainingPlanRecurringManager trainingPlanRecurringManager) {
    instance.trainingPlanRecurringManager = trainingPlanRecurringManager;
  }
}
