/*
 * Builds ViewGymWorkoutController objects for Dagger, filling thirteen fields from twelve
 * providers. The providers cover the context, the user and deep-link managers, the list adapter,
 * the fitness session SDK, auth, three value formatters, the template model manager, analytics and
 * preferences. get() forwards every stored provider to provideInstance. That method constructs the
 * controller with its no-argument constructor and then assigns each dependency through a static
 * setter of ViewGymWorkoutController_MembersInjector. One provider supplies both the adapter and
 * mAdapter fields, which is why there is one more field than providers.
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

import dagger.internal.Factory;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class ViewGymWorkoutController_Factory implements Factory<ViewGymWorkoutController> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BranchManager> branchManagerProvider;

  /**
   * Feeds two controller fields, adapter and mAdapter; the name joins both because this single
   * provider serves the pair.
   */
  private final Provider<ViewGymWorkoutAdapter> adapterAndMAdapterProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<UacfAuthProvider> uacfAuthProvider;

  private final Provider<WeightFormat> weightFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider;

  /**
   * Only stores the twelve providers. No dependency is created until get() or provideInstance asks
   * for it.
   */
  public ViewGymWorkoutController_Factory(
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BranchManager> branchManagerProvider,
      Provider<ViewGymWorkoutAdapter> adapterAndMAdapterProvider,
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
    this.adapterAndMAdapterProvider = adapterAndMAdapterProvider;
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
   * Each call builds a brand-new controller rather than reusing one, since provideInstance always
   * starts with a constructor call.
   */
  @Override
  public ViewGymWorkoutController get() {
    return provideInstance(
        contextProvider,
        userManagerProvider,
        branchManagerProvider,
        adapterAndMAdapterProvider,
        fitnessSessionServiceSdkProvider,
        uacfAuthProvider,
        weightFormatProvider,
        durationFormatProvider,
        caloriesFormatProvider,
        templateModelManagerProvider,
        analyticsManagerProvider,
        gymWorkoutsPreferencesProvider);
  }

  public static ViewGymWorkoutController provideInstance(
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BranchManager> branchManagerProvider,
      Provider<ViewGymWorkoutAdapter> adapterAndMAdapterProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<WeightFormat> weightFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider) {
    // Constructs the bare controller first. Each following line writes one field, so the object is
    // only partly filled until the last setter returns.
    ViewGymWorkoutController instance = new ViewGymWorkoutController();
    ViewGymWorkoutController_MembersInjector.injectContext(instance, contextProvider.get());
    ViewGymWorkoutController_MembersInjector.injectUserManager(
        instance, userManagerProvider.get());
    ViewGymWorkoutController_MembersInjector.injectBranchManager(
        instance, branchManagerProvider.get());
    // adapterAndMAdapterProvider.get() is called here and called again for mAdapter below. The two
    // fields therefore hold the same object only if this provider returns the same instance on
    // both calls.
    ViewGymWorkoutController_MembersInjector.injectAdapter(
        instance, adapterAndMAdapterProvider.get());
    ViewGymWorkoutController_MembersInjector.injectFitnessSessionServiceSdk(
        instance, fitnessSessionServiceSdkProvider.get());
    ViewGymWorkoutController_MembersInjector.injectUacfAuthProvider(
        instance, uacfAuthProvider.get());
    ViewGymWorkoutController_MembersInjector.injectWeightFormat(
        instance, weightFormatProvider.get());
    ViewGymWorkoutController_MembersInjector.injectDurationFormat(
        instance, durationFormatProvider.get());
    ViewGymWorkoutController_MembersInjector.injectCaloriesFormat(
        instance, caloriesFormatProvider.get());
    ViewGymWorkoutController_MembersInjector.injectTemplateModelManager(
        instance, templateModelManagerProvider.get());
    ViewGymWorkoutController_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    // Second get() on the adapter provider. See the adapter assignment above for when adapter and
    // mAdapter end up sharing one object.
    ViewGymWorkoutController_MembersInjector.injectMAdapter(
        instance, adapterAndMAdapterProvider.get());
    // Preferences are assigned last. Each setter is a plain field write that does not depend on
    // the others, so the only ordering that matters is the order in which the providers are
    // called.
    ViewGymWorkoutController_MembersInjector.injectGymWorkoutsPreferences(
        instance, gymWorkoutsPreferencesProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a new factory without calling any of them; resolution waits until
   * get().
   */
  public static ViewGymWorkoutController_Factory create(
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BranchManager> branchManagerProvider,
      Provider<ViewGymWorkoutAdapter> adapterAndMAdapterProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<UacfAuthProvider> uacfAuthProvider,
      Provider<WeightFormat> weightFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<GymWorkoutTemplateModelManager> templateModelManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider) {
    return new ViewGymWorkoutController_Factory(
        contextProvider,
        userManagerProvider,
        branchManagerProvider,
        adapterAndMAdapterProvider,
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
   * Skips injection entirely. None of the thirteen injectable fields is assigned here, so the
   * caller receives a controller without its dependencies.
   */
  public static ViewGymWorkoutController newViewGymWorkoutController() {
    return new ViewGymWorkoutController();
  }
}
