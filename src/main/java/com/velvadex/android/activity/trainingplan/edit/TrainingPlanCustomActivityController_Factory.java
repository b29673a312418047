/*
 * Builds TrainingPlanCustomActivityController instances for Dagger. It keeps one Provider for each
 * of the controller's five injected fields. Each get() constructs a fresh controller and fills
 * those fields through the static setters of TrainingPlanCustomActivityController_MembersInjector.
 * create is how the dependency graph obtains the factory, and
 * newTrainingPlanCustomActivityController returns a bare instance with nothing injected.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingPlanCustomActivityController_Factory implements Factory<TrainingPlanCustomActivityController> {
  private final Provider<Context> contextProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  /**
   * Stores the providers without calling them; dependencies are resolved only when get() asks for
   * an instance.
   */
  public TrainingPlanCustomActivityController_Factory(Provider<Context> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.contextProvider = contextProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  @Override
  public TrainingPlanCustomActivityController get() {
    // Every call goes through provideInstance, so each get() yields a new controller and pulls a
    // fresh value from each provider.
    return provideInstance(contextProvider, distanceFormatProvider, durationFormatProvider, userManagerProvider, activityTypeManagerHelperProvider);
  }

  public static TrainingPlanCustomActivityController provideInstance(
      Provider<Context> contextProvider, Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    // The constructor is package-private, which is why this factory sits in the controller's
    // package.
    TrainingPlanCustomActivityController instance = new TrainingPlanCustomActivityController();
    // All five fields are filled before the instance is returned, and register needs userManager
    // and activityTypeManagerHelper among them.
    TrainingPlanCustomActivityController_MembersInjector.injectContext(instance, contextProvider.get());
    TrainingPlanCustomActivityController_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    TrainingPlanCustomActivityController_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    TrainingPlanCustomActivityController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    TrainingPlanCustomActivityController_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    return instance;
  }

  public static TrainingPlanCustomActivityController_Factory create(
      Provider<Context> contextProvider, Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new TrainingPlanCustomActivityController_Factory(contextProvider, distanceFormatProvider, durationFormatProvider, userManagerProvider, activityTypeManagerHelperProvider);
  }

  /**
   * The result has every injected field null, so its register would fail when it reads userManager
   * unless fields are injected first.
   */
  public static TrainingPlanCustomActivityController newTrainingPlanCustomActivityController() {
    return new TrainingPlanCustomActivityController();
  }
}
