/*
 * Writes dependencies into an existing BuildGymWorkoutController through Dagger's MembersInjector
 * interface. Each static inject method assigns one field directly. injectMembers calls all twelve
 * of them in a fixed order, each with a fresh get from the matching provider.
 * BuildGymWorkoutController_Factory.provideInstance calls the same static methods after
 * constructing a controller, so both paths fill the same fields in the same order, from context
 * through distance format. Holding an injector does not touch any provider until injectMembers
 * runs.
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

import dagger.MembersInjector;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class BuildGymWorkoutController_MembersInjector implements MembersInjector<BuildGymWorkoutController> {
  /**
   * Providers are kept for the injector's lifetime and read again on each injectMembers call, so
   * injecting a second controller asks each provider for a value again.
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
   * Stores providers without checks; the parameter order matches the factory's constructor, so the
   * same provider list can build either object.
   */
  public BuildGymWorkoutController_MembersInjector(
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
   * Static convenience that returns a new injector and adds nothing beyond the constructor.
   */
  public static MembersInjector<BuildGymWorkoutController> create(
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider, Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider, Provider<UacfAuthProvider> uacfAuthProvider, Provider<WeightFormat> weightFormatProvider, Provider<DurationFormat> durationFormatProvider, Provider<CaloriesFormat> caloriesFormatProvider, Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider, Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ScreenOnManager> screenOnManagerProvider, Provider<DistanceFormat> distanceFormatProvider) {
    return new BuildGymWorkoutController_MembersInjector(contextProvider, userManagerProvider, fitnessSessionServiceSdkProvider, uacfAuthProvider, weightFormatProvider, durationFormatProvider, caloriesFormatProvider, templateModelManagerProvider, gymWorkoutsFormatterProvider, analyticsManagerProvider, screenOnManagerProvider, distanceFormatProvider);
  }

  /**
   * Overwrites all twelve fields every time it runs, so injecting an already wired controller
   * replaces its dependencies with new provider results.
   */
  @Override
  public void injectMembers(BuildGymWorkoutController instance) {
    // Context goes first and the distance format last; if a provider throws partway, the earlier
    // fields are already set and the later ones keep their old values.
    injectContext(instance, contextProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectUacfAuthProvider(instance, uacfAuthProvider.get());
    injectWeightFormat(instance, weightFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectTemplateModelManager(instance, templateModelManagerProvider.get());
    injectGymWorkoutsFormatter(instance, gymWorkoutsFormatterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectScreenOnManager(instance, screenOnManagerProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
  }

  /**
   * Inject into member located at: 'context'.
   */
  public static void injectContext(BuildGymWorkoutController instance, Context context) {
    // Direct field write, so the target field must be reachable from this package, and null is
    // stored as given.
    instance.context = context;
  }

  /**
   * Inject into member located at: 'userManager'.
   */
  public static void injectUserManager(BuildGymWorkoutController instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Inject into member located at: 'fitnessSessionServiceSdk'.
   */
  public static void injectFitnessSessionServiceSdk(BuildGymWorkoutController instance,
      FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  /**
   * Inject into member located at: 'uacfAuthProvider'.
   */
  public static void injectUacfAuthProvider(BuildGymWorkoutController instance,
      UacfAuthProvider uacfAuthProvider) {
    // The field and the provider share the name uacfAuthProvider, but this parameter is the
    // resolved value, not a Provider.
    instance.uacfAuthProvider = uacfAuthProvider;
  }

  /**
   * Inject into member located at: 'weightFormat'.
   */
  public static void injectWeightFormat(BuildGymWorkoutController instance,
      WeightFormat weightFormat) {
    // The weight, duration and calories format objects arrive as separate fields, each from its
    // own provider; nothing here does any formatting.
    instance.weightFormat = weightFormat;
  }

  /**
   * Inject into member located at: 'durationFormat'.
   */
  public static void injectDurationFormat(BuildGymWorkoutController instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  /**
   * Inject into member located at: 'caloriesFormat'.
   */
  public static void injectCaloriesFormat(BuildGymWorkoutController instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  /**
   * Inject into member located at: 'templateModelManager'.
   */
  public static void injectTemplateModelManager(BuildGymWorkoutController instance,
      GymWorkoutTemplateModelManager templateModelManager) {
    // Each setter is independent, so calling only some of them leaves the other fields untouched.
    instance.templateModelManager = templateModelManager;
  }

  /**
   * Inject into member located at: 'gymWorkoutsFormatter'.
   */
  public static void injectGymWorkoutsFormatter(BuildGymWorkoutController instance,
      GymWorkoutsFormatter gymWorkoutsFormatter) {
    instance.gymWorkoutsFormatter = gymWorkoutsFormatter;
  }

  /**
   * Inject into member located at: 'analyticsManager'.
   */
  public static void injectAnalyticsManager(BuildGymWorkoutController instance,
      AnalyticsManager analyticsManager) {
    // The controller gets one analytics value per injection, from a single get call in
    // injectMembers.
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Inject into member located at: 'screenOnManager'.
   */
  public static void injectScreenOnManager(BuildGymWorkoutController instance,
      ScreenOnManager screenOnManager) {
    instance.screenOnManager = screenOnManager;
  }

  /**
   * Inject into member located at: 'distanceFormat'.
   */
  public static void injectDistanceFormat(BuildGymWorkoutController instance,
      DistanceFormat distanceFormat) {
    // Last setter of the twelve; both injectMembers and the factory call it right after the
    // screen-on setter.
    instance.distanceFormat = distanceFormat;
  }
}
