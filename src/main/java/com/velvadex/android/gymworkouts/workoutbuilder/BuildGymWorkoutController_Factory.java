/*
 * Creates fully wired BuildGymWorkoutController instances for Dagger. get delegates to the static
 * provideInstance, which calls the no-argument constructor. It then pulls one value from each of
 * the twelve providers and writes it through the static setters of
 * BuildGymWorkoutController_MembersInjector. No instance is cached here, so every get call builds
 * a new controller and calls get on every provider again. create and the constructor only store
 * providers, while newBuildGymWorkoutController returns a controller with none of its fields set.
 */
package com.velvadex.android.gymworkouts.workoutbuilder;

import android.content.Context;

import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.device.ScreenOnManager;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsFormatter;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class BuildGymWorkoutController_Factory implements Factory<BuildGymWorkoutController> {
  /**
   * Providers are held, not resolved: nothing is read from them until get or provideInstance runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<UacfAuthProvider> uacfAuthProvider;

  private final Provider<WeightFormat> weightFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider;

  private final Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ScreenOnManager> screenOnManagerProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  /**
   * Arguments are stored unchecked, so a null provider shows up as a NullPointerException on the
   * first get.
   */
  public BuildGymWorkoutController_Factory(
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider, Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider, Provider<UacfAuthProvider> uacfAuthProvider, Provider<WeightFormat> weightFormatProvider, Provider<DurationFormat> durationFormatProvider, Provider<CaloriesFormat> caloriesFormatProvider, Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider, Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ScreenOnManager> screenOnManagerProvider, Provider<DistanceFormat> distanceFormatProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.uacfAuthProvider = uacfAuthProvider;
    this.weightFormatProvider = weightFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.templateModelManagerProvider = templateModelManagerProvider;
    this.gymWorkoutsFormatterProvider = gymWorkoutsFormatterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.screenOnManagerProvider = screenOnManagerProvider;
    this.distanceFormatProvider = distanceFormatProvider;
  }

  /**
   * Passes this factory's own providers straight through, so the result matches calling
   * provideInstance with the same providers.
   */
  @Override
  public BuildGymWorkoutController get() {
    return provideInstance(contextProvider, userManagerProvider, fitnessSessionServiceSdkProvider, uacfAuthProvider, weightFormatProvider, durationFormatProvider, caloriesFormatProvider, templateModelManagerProvider, gymWorkoutsFormatterProvider, analyticsManagerProvider, screenOnManagerProvider, distanceFormatProvider);
  }

  /**
   * Static, so the same construction can run without a factory object; the caller supplies all
   * twelve providers in this fixed order.
   */
  public static BuildGymWorkoutController provideInstance(
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider, Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider, Provider<UacfAuthProvider> uacfAuthProvider, Provider<WeightFormat> weightFormatProvider, Provider<DurationFormat> durationFormatProvider, Provider<CaloriesFormat> caloriesFormatProvider, Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider, Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ScreenOnManager> screenOnManagerProvider, Provider<DistanceFormat> distanceFormatProvider) {
    // The constructor runs before any field is set, so code in the controller's constructor sees
    // every injected field still null.
    BuildGymWorkoutController instance = new BuildGymWorkoutController();
    // Fields are filled one at a time in provider order; if any provider's get throws, the call
    // fails and the partly filled instance is never returned.
    BuildGymWorkoutController_MembersInjector.injectContext(instance, contextProvider.get());
    BuildGymWorkoutController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BuildGymWorkoutController_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    BuildGymWorkoutController_MembersInjector.injectUacfAuthProvider(instance, uacfAuthProvider.get());
    BuildGymWorkoutController_MembersInjector.injectWeightFormat(instance, weightFormatProvider.get());
    BuildGymWorkoutController_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    BuildGymWorkoutController_MembersInjector.injectCaloriesFormat(instance, caloriesFormatProvider.get());
    BuildGymWorkoutController_MembersInjector.injectTemplateModelManager(instance, templateModelManagerProvider.get());
    BuildGymWorkoutController_MembersInjector.injectGymWorkoutsFormatter(instance, gymWorkoutsFormatterProvider.get());
    BuildGymWorkoutController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BuildGymWorkoutController_MembersInjector.injectScreenOnManager(instance, screenOnManagerProvider.get());
    // Distance format is set last, after the analytics and screen-on fields, so the returned
    // controller has all twelve fields assigned.
    BuildGymWorkoutController_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call, and two factories built from the same providers still
   * produce separate controllers.
   */
  public static BuildGymWorkoutController_Factory create(
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider, Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider, Provider<UacfAuthProvider> uacfAuthProvider, Provider<WeightFormat> weightFormatProvider, Provider<DurationFormat> durationFormatProvider, Provider<CaloriesFormat> caloriesFormatProvider, Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider, Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ScreenOnManager> screenOnManagerProvider, Provider<DistanceFormat> distanceFormatProvider) {
    return new BuildGymWorkoutController_Factory(contextProvider, userManagerProvider, fitnessSessionServiceSdkProvider, uacfAuthProvider, weightFormatProvider, durationFormatProvider, caloriesFormatProvider, templateModelManagerProvider, gymWorkoutsFormatterProvider, analyticsManagerProvider, screenOnManagerProvider, distanceFormatProvider);
  }

  /**
   * Bare construction only: every injected field stays null until something such as
   * BuildGymWorkoutController_MembersInjector fills it.
   */
  public static BuildGymWorkoutController newBuildGymWorkoutController() {
    return new BuildGymWorkoutController();
  }
}
