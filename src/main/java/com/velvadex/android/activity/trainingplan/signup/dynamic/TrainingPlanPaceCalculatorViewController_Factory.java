/*
 * Creates TrainingPlanPaceCalculatorViewController instances for injection. get passes the three
 * stored providers to provideInstance, which calls the no-argument constructor and then sets the
 * user manager, distance formatter and duration formatter through the members injector's static
 * methods. Each get builds a fresh controller and reads every provider once.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingPlanPaceCalculatorViewController_Factory implements Factory<TrainingPlanPaceCalculatorViewController> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  /**
   * Keeps the providers rather than their values, so each value is resolved only when get is
   * called.
   */
  public TrainingPlanPaceCalculatorViewController_Factory(
      Provider<UserManager> userManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    this.userManagerProvider = userManagerProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  @Override
  public TrainingPlanPaceCalculatorViewController get() {
    return provideInstance(userManagerProvider, distanceFormatProvider, durationFormatProvider);
  }

  public static TrainingPlanPaceCalculatorViewController provideInstance(
      Provider<UserManager> userManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    // All three fields are set before the instance is returned, so register can read the user
    // manager right away.
    TrainingPlanPaceCalculatorViewController instance = new TrainingPlanPaceCalculatorViewController();
    TrainingPlanPaceCalculatorViewController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    TrainingPlanPaceCalculatorViewController_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    TrainingPlanPaceCalculatorViewController_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    return instance;
  }

  public static TrainingPlanPaceCalculatorViewController_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    return new TrainingPlanPaceCalculatorViewController_Factory(userManagerProvider, distanceFormatProvider, durationFormatProvider);
  }

  /**
   * Skips injection, so userManager and both formatters stay null; register and the
   * text-formatting setters cannot run on such an instance until they are set.
   */
  public static TrainingPlanPaceCalculatorViewController newTrainingPlanPaceCalculatorViewController(
      ) {
    return new TrainingPlanPaceCalculatorViewController();
  }
}
