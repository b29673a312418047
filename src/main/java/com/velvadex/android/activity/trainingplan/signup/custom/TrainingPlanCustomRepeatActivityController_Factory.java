package com.velvadex.android.activity.trainingplan.signup.custom;

import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Makes a TrainingPlanCustomRepeatActivityController and sets its weekday selector.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TrainingPlanCustomRepeatActivityController_Factory implements Factory<TrainingPlanCustomRepeatActivityController> {
  private final Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider;

  private TrainingPlanCustomRepeatActivityController_Factory(
      Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider) {
    this.weekdaySelectorControllerProvider = weekdaySelectorControllerProvider;
  }

  @Override
  public TrainingPlanCustomRepeatActivityController get() {
    TrainingPlanCustomRepeatActivityController instance = newInstance();
    TrainingPlanCustomRepeatActivityController_MembersInjector.injectWeekdaySelectorController(instance, weekdaySelectorControllerProvider.get());
    return instance;
  }

  public static TrainingPlanCustomRepeatActivityController_Factory create(
      Provider<TrainingPlanWeekdaySelectorController> weekdaySelectorControllerProvider) {
    return new TrainingPlanCustomRepeatActivityController_Factory(weekdaySelectorControllerProvider);
  }

  public static TrainingPlanCustomRepeatActivityController newInstance() {
    return new TrainingPlanCustomRepeatActivityController();
  }
}
