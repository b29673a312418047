/*
 * Fills the thirteen injectable fields of an existing ViewGymWorkoutController from twelve
 * providers, implementing Dagger's MembersInjector. create and the constructor store the
 * providers. injectMembers then asks each provider for a value and passes it to a static setter,
 * one setter per field. ViewGymWorkoutController_Factory calls the same static setters right after
 * constructing a controller, so field assignment is defined in one place for both paths. The
 * adapter provider is read twice, once for adapter and once for mAdapter.
 */
package com.velvadex.android.gymworkouts.viewworkout;

import android.content.Context;

import com.velvadex.android.activity.format.CaloriesFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.WeightFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsPreferences;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class ViewGymWorkoutController_MembersInjector
    implements MembersInjector<ViewGymWorkoutController> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BranchManager> branchManagerProvider;

  /**
   * Stored under the adapter name but still feeds both the adapter and mAdapter fields, matching
   * the single combined provider the factory uses.
   */
  private final Provider<ViewGymWorkoutAdapter> adapterProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<UacfAuthProvider> uacfAuthProvider;

  private final Provider<WeightFormat> weightFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider;

  /**
   * Holds the providers only. Nothing is resolved until injectMembers runs, so building the
   * injector has no side effects on the providers.
   */
  public ViewGymWorkoutController_MembersInjector(
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BranchManager> branchManagerProvider,
      Provider<ViewGymWorkoutAdapter> adapterProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<WeightFormat> weightFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.branchManagerProvider = branchManagerProvider;
    this.adapterProvider = adapterProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.uacfAuthProvider = uacfAuthProvider;
    this.weightFormatProvider = weightFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.templateModelManagerProvider = templateModelManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.gymWorkoutsPreferencesProvider = gymWorkoutsPreferencesProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; it keeps the providers in the
   * same order as the constructor.
   */
  public static MembersInjector<ViewGymWorkoutController> create(
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BranchManager> branchManagerProvider,
      Provider<ViewGymWorkoutAdapter> adapterProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<WeightFormat> weightFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider) {
    return new ViewGymWorkoutController_MembersInjector(
        contextProvider,
        userManagerProvider,
        branchManagerProvider,
        adapterProvider,
        fitnessSessionServiceSdkProvider,
        uacfAuthProvider,
        weightFormatProvider,
        durationFormatProvider,
        caloriesFormatProvider,
        templateModelManagerProvider,
        analyticsManagerProvider,
        gymWorkoutsPreferencesProvider);
  }

  /**
   * Assigns every field in the same order as the factory's provideInstance, each from a new get()
   * on its provider. Calling it again on the same controller overwrites all thirteen fields with
   * the providers' current values.
   */
  @Override
  public void injectMembers(ViewGymWorkoutController instance) {
    injectContext(instance, contextProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectBranchManager(instance, branchManagerProvider.get());
    // First of two reads of adapterProvider. mAdapter gets its own get() further down, so adapter
    // and mAdapter refer to one object only when the provider returns the same instance both
    // times.
    injectAdapter(instance, adapterProvider.get());
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectUacfAuthProvider(instance, uacfAuthProvider.get());
    injectWeightFormat(instance, weightFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectTemplateModelManager(instance, templateModelManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Second read of adapterProvider, made after every other field except preferences has been
    // assigned.
    injectMAdapter(instance, adapterProvider.get());
    injectGymWorkoutsPreferences(instance, gymWorkoutsPreferencesProvider.get());
  }

  /**
   * Each setter is a direct field write with no null check, so a null from a provider is stored as
   * is. The controller's fields must stay reachable from this package, which rules out making them
   * private.
   */
  public static void injectContext(ViewGymWorkoutController instance, Context context) {
    instance.context = context;
  }

  public static void injectUserManager(
      ViewGymWorkoutController instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectBranchManager(
      ViewGymWorkoutController instance, BranchManager branchManager) {
    instance.branchManager = branchManager;
  }

  public static void injectAdapter(
      ViewGymWorkoutController instance, ViewGymWorkoutAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectFitnessSessionServiceSdk(
      ViewGymWorkoutController instance, FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  public static void injectUacfAuthProvider(
      ViewGymWorkoutController instance, UacfAuthProvider uacfAuthProvider) {
    instance.uacfAuthProvider = uacfAuthProvider;
  }

  public static void injectWeightFormat(
      ViewGymWorkoutController instance, WeightFormat weightFormat) {
    instance.weightFormat = weightFormat;
  }

  public static void injectDurationFormat(
      ViewGymWorkoutController instance, DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectCaloriesFormat(
      ViewGymWorkoutController instance, CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  public static void injectTemplateModelManager(
      ViewGymWorkoutController instance,
      GymWorkoutTemplateModelManager templateModelManager) {
    instance.templateModelManager = templateModelManager;
  }

  public static void injectAnalyticsManager(
      ViewGymWorkoutController instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * mAdapter and the field written by injectAdapter are separate fields of the same type; this
   * setter writes only mAdapter and leaves adapter untouched.
   */
  public static void injectMAdapter(
      ViewGymWorkoutController instance, ViewGymWorkoutAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectGymWorkoutsPreferences(
      ViewGymWorkoutController instance, GymWorkoutsPreferences gymWorkoutsPreferences) {
    instance.gymWorkoutsPreferences = gymWorkoutsPreferences;
  }
}
