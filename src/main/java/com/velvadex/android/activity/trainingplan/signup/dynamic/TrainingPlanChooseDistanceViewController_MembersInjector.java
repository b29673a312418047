/*
 * Fills the four injected fields of an existing TrainingPlanChooseDistanceViewController.
 * injectMembers takes one value from each provider and assigns it through a static per-field
 * method. The controller's factory also calls those static methods directly, right after
 * construction. The fields are package-private, so this same-package class can assign them without
 * reflection.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingPlanChooseDistanceViewController_MembersInjector implements MembersInjector<TrainingPlanChooseDistanceViewController> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public TrainingPlanChooseDistanceViewController_MembersInjector(
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Each call returns a new injector over the given providers, and the providers are asked for
   * values only when injectMembers runs.
   */
  public static MembersInjector<TrainingPlanChooseDistanceViewController> create(
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TrainingPlanChooseDistanceViewController_MembersInjector(contextProvider, userManagerProvider, distanceFormatProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(TrainingPlanChooseDistanceViewController instance) {
    // Every call asks each provider again, so injecting the same controller twice may replace its
    // fields with new objects, depending on what the providers return.
    injectContext(instance, contextProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than a
   * TrainingPlanChooseDistanceViewController throws ClassCastException; the same holds for the
   * three methods below.
   */
  public static void injectContext(
      Object instance, Context context) {
    ((TrainingPlanChooseDistanceViewController) instance).context = context;
  }

  public static void injectUserManager(
      Object instance, UserManager userManager) {
    ((TrainingPlanChooseDistanceViewController) instance).userManager = userManager;
  }

  public static void injectDistanceFormat(
      Object instance, DistanceFormat distanceFormat) {
    ((TrainingPlanChooseDistanceViewController) instance).distanceFormat = distanceFormat;
  }

  public static void injectAnalyticsManager(
      Object instance, AnalyticsManager analyticsManager) {
    ((TrainingPlanChooseDistanceViewController) instance).analyticsManager = analyticsManager;
  }
}
