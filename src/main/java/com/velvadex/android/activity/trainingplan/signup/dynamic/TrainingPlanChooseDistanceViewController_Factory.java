/*
 * Builds TrainingPlanChooseDistanceViewController instances for a Dagger graph from four
 * providers. On each get() it creates a bare controller and hands it a value from each provider
 * through the static inject methods of TrainingPlanChooseDistanceViewController_MembersInjector.
 * The values go in this order: context, user manager, distance format, analytics manager. create()
 * wraps a set of providers into a factory, and the static provideInstance can build an instance
 * without one.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingPlanChooseDistanceViewController_Factory implements Factory<TrainingPlanChooseDistanceViewController> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public TrainingPlanChooseDistanceViewController_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TrainingPlanChooseDistanceViewController get() {
    // No instance is cached, so every call returns a new controller with its own raceDistance and
    // view references.
    return provideInstance(contextProvider, userManagerProvider, distanceFormatProvider, analyticsManagerProvider);
  }

  public static TrainingPlanChooseDistanceViewController provideInstance(
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // The package-private constructor is reachable because this class shares the controller's
    // package.
    TrainingPlanChooseDistanceViewController instance = new TrainingPlanChooseDistanceViewController();
    TrainingPlanChooseDistanceViewController_MembersInjector.injectContext(instance, contextProvider.get());
    TrainingPlanChooseDistanceViewController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    TrainingPlanChooseDistanceViewController_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    TrainingPlanChooseDistanceViewController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  public static TrainingPlanChooseDistanceViewController_Factory create(
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TrainingPlanChooseDistanceViewController_Factory(contextProvider, userManagerProvider, distanceFormatProvider, analyticsManagerProvider);
  }

  /**
   * Returns a controller with none of its four fields injected. init(), the distance picker and
   * the Next handler all read those fields, so they must be set first.
   */
  public static TrainingPlanChooseDistanceViewController newTrainingPlanChooseDistanceViewController() {
    return new TrainingPlanChooseDistanceViewController();
  }
}
