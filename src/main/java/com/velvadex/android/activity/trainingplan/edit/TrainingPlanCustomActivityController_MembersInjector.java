/*
 * Fills the five injected fields of an existing TrainingPlanCustomActivityController from Dagger
 * providers. injectMembers pulls one value from each provider and hands it to a static setter. The
 * factory calls those same setters directly when it constructs new controllers. The setters write
 * the fields directly, which only works because the fields are package-private and this class
 * shares their package.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingPlanCustomActivityController_MembersInjector implements MembersInjector<TrainingPlanCustomActivityController> {
  private final Provider<Context> contextProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  /**
   * Keeps the providers unresolved until injectMembers runs, so each injection pulls current
   * values.
   */
  public TrainingPlanCustomActivityController_MembersInjector(
      Provider<Context> contextProvider, Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    this.contextProvider = contextProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
  }

  /**
   * Static entry point the dependency graph uses to obtain an injector bound to these providers.
   */
  public static MembersInjector<TrainingPlanCustomActivityController> create(
      Provider<Context> contextProvider, Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider) {
    return new TrainingPlanCustomActivityController_MembersInjector(contextProvider, distanceFormatProvider, durationFormatProvider, userManagerProvider, activityTypeManagerHelperProvider);
  }

  /**
   * Overwrites all five fields on each call, so injecting twice replaces every earlier dependency.
   */
  @Override
  public void injectMembers(TrainingPlanCustomActivityController instance) {
    injectContext(instance, contextProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
  }

  /**
   * Static so the factory can reuse it without building an injector.
   */
  public static void injectContext(TrainingPlanCustomActivityController instance, Context context) {
    instance.context = context;
  }

  public static void injectDistanceFormat(TrainingPlanCustomActivityController instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectDurationFormat(TrainingPlanCustomActivityController instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectUserManager(TrainingPlanCustomActivityController instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectActivityTypeManagerHelper(
      TrainingPlanCustomActivityController instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }
}
