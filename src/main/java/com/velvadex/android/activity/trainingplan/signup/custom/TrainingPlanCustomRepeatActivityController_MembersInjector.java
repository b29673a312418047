package com.velvadex.android.activity.trainingplan.signup.custom;

import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * Sets TrainingPlanCustomRepeatActivityController's weekday selector.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TrainingPlanCustomRepeatActivityController_MembersInjector implements MembersInjector<TrainingPlanCustomRepeatActivityController> {
  private final Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider;

  private TrainingPlanCustomRepeatActivityController_MembersInjector(
      Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider) {
    this.weekdaySelectorControllerProvider = weekdaySelectorControllerProvider;
  }

  public static MembersInjector<TrainingPlanCustomRepeatActivityController> create(
      Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider) {
    return new TrainingPlanCustomRepeatActivityController_MembersInjector(weekdaySelectorControllerProvider);
  }

  @Override
  public void injectMembers(TrainingPlanCustomRepeatActivityController instance) {
    injectWeekdaySelectorController(instance, weekdaySelectorControllerProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityController.weekdaySelectorController")
  public static void injectWeekdaySelectorController(TrainingPlanCustomRepeatActivityController instance,
      TrainingPlanWeekdaySelectorController weekdaySelectorController) {
    instance.weekdaySelectorController = weekdaySelectorController;
  }
}
