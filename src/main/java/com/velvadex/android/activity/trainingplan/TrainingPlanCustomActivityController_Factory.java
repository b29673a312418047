/*
 * Builds TrainingPlanCustomActivityController instances for a Dagger graph. It holds one Provider
 * per dependency the controller needs. On each request it creates a bare controller and passes it
 * a freshly provided value for each dependency through the matching inject call. get() delegates
 * to the static provideInstance, and create() is the static way to wrap a set of providers into a
 * factory.
 */
package com.velvadex.android.activity.trainingplan;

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
   * Keeps the five providers as given and reads nothing from them until get() is called, so
   * building the factory asks no provider for a value.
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
    // Each call yields a new controller, because this class caches nothing; any sharing of
    // dependencies depends only on what the providers themselves return.
    return provideInstance(contextProvider, distanceFormatProvider, durationFormatProvider, userManagerProvider, activityTypeManagerHelperProvider);
  }

  public static TrainingPlanCustomActivityController provideInstance(
      Provider<Context> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    // The controller's fields start unset here. register() reads userManager and the text view
    // setters read the formats, so the injection steps below must finish before the controller is
    // used.
    TrainingPlanCustomActivityController instance = new TrainingPlanCustomActivityController();
    TrainingPlanCustomActivityController_MembersInjector.injectContext(instance, contextProvider.get());
    TrainingPlanCustomActivityController_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    TrainingPlanCustomActivityController_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    TrainingPlanCustomActivityController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    TrainingPlanCustomActivityController_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    return instance;
  }

  public static TrainingPlanCustomActivityController_Factory create(Provider<Context> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new TrainingPlanCustomActivityController_Factory(contextProvider, distanceFormatProvider, durationFormatProvider, userManagerProvider, activityTypeManagerHelperProvider);
  }

  /**
   * Returns a controller with no dependencies injected, so the caller must supply them before
   * calling register() or any of the text view setters.
   */
  public static TrainingPlanCustomActivityController newTrainingPlanCustomActivityController() {
    return new TrainingPlanCustomActivityController();
  }
}
