/*
 * Sets the user manager, distance formatter and duration formatter on an existing
 * TrainingPlanPaceCalculatorViewController. injectMembers resolves the three providers in order
 * and passes each value to a matching static method. The factory uses those same methods right
 * after construction.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingPlanPaceCalculatorViewController_MembersInjector implements MembersInjector<TrainingPlanPaceCalculatorViewController> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  public TrainingPlanPaceCalculatorViewController_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    this.userManagerProvider = userManagerProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  /**
   * Wraps the providers in a new injector; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<TrainingPlanPaceCalculatorViewController> create(
      Provider<UserManager> userManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    return new TrainingPlanPaceCalculatorViewController_MembersInjector(userManagerProvider, distanceFormatProvider, durationFormatProvider);
  }

  @Override
  public void injectMembers(
      TrainingPlanPaceCalculatorViewController instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
  }

  /**
   * Assigns the field directly, which is possible because the controller's field is
   * package-private and this class shares its package.
   */
  public static void injectUserManager(
      TrainingPlanPaceCalculatorViewController instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectDistanceFormat(
      TrainingPlanPaceCalculatorViewController instance, DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectDurationFormat(
      TrainingPlanPaceCalculatorViewController instance, DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }
}
