/*
 * Fills nine fields of a RoutineDetailsActivityViewModel with the SDK, preference, user, rollout,
 * callback and formatting objects it needs. create stores one Dagger Provider per dependency.
 * injectMembers then calls get() on each provider in turn and passes the value to a matching
 * static setter, which writes it straight into a field of the same name on the instance. The
 * instance must already be constructed. Its fields must be visible within this package, because
 * the setters assign them directly. Each static setter can also be called on its own, for example
 * to set a single field in a test.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.uacf.core.interfaces.UacfClientEventsCallback;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.gymworkouts.ui.internal.util.CaloriesFormat;
import io.uacf.gymworkouts.ui.internal.util.DurationFormat;
import io.uacf.gymworkouts.ui.internal.util.WeightFormat;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsCurrentUserPreferences;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider;

public final class RoutineDetailsActivityViewModel_MembersInjector implements MembersInjector<RoutineDetailsActivityViewModel> {
  /**
   * One provider per field; the nine are set once in the constructor and never reassigned, so the
   * injector can fill any number of view models with the same providers.
   */
  private final Provider<FitnessSessionServiceSdk> fitnessSessionSdkProvider;

  private final Provider<GymWorkoutsCurrentUserPreferences> gymWorkoutsCurrentUserPreferencesProvider;

  private final Provider<UacfClientEventsCallback> clientEventsCallbackProvider;

  private final Provider<GymWorkoutsUserProvider> userProvider;

  private final Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<CaloriesFormat> caloriesFormatProvider;

  private final Provider<WeightFormat> weightFormatProvider;

  private final Provider<GymWorkoutsRolloutManager> gymWorkoutsRolloutManagerProvider;

  /**
   * Private, so instances come only through create. Parameter order matches create and the field
   * order, and mixing up two providers of the same type would not be caught by the compiler.
   */
  private RoutineDetailsActivityViewModel_MembersInjector(
      Provider<FitnessSessionServiceSdk> fitnessSessionSdkProvider,
      Provider<GymWorkoutsCurrentUserPreferences> gymWorkoutsCurrentUserPreferencesProvider,
      Provider<UacfClientEventsCallback> clientEventsCallbackProvider,
      Provider<GymWorkoutsUserProvider> userProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<DurationFormat> durationFormatProvider, Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<WeightFormat> weightFormatProvider,
      Provider<GymWorkoutsRolloutManager> gymWorkoutsRolloutManagerProvider) {
    this.fitnessSessionSdkProvider = fitnessSessionSdkProvider;
    this.gymWorkoutsCurrentUserPreferencesProvider = gymWorkoutsCurrentUserPreferencesProvider;
    this.clientEventsCallbackProvider = clientEventsCallbackProvider;
    this.userProvider = userProvider;
    this.gymWorkoutsFormatterProvider = gymWorkoutsFormatterProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.caloriesFormatProvider = caloriesFormatProvider;
    this.weightFormatProvider = weightFormatProvider;
    this.gymWorkoutsRolloutManagerProvider = gymWorkoutsRolloutManagerProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and wraps them in a new injector; it
   * keeps no cache, so each call returns a separate object.
   */
  public static MembersInjector<RoutineDetailsActivityViewModel> create(
      Provider<FitnessSessionServiceSdk> fitnessSessionSdkProvider,
      Provider<GymWorkoutsCurrentUserPreferences> gymWorkoutsCurrentUserPreferencesProvider,
      Provider<UacfClientEventsCallback> clientEventsCallbackProvider,
      Provider<GymWorkoutsUserProvider> userProvider,
      Provider<GymWorkoutsFormatter> gymWorkoutsFormatterProvider,
      Provider<DurationFormat> durationFormatProvider, Provider<CaloriesFormat> caloriesFormatProvider,
      Provider<WeightFormat> weightFormatProvider,
      Provider<GymWorkoutsRolloutManager> gymWorkoutsRolloutManagerProvider) {
    return new RoutineDetailsActivityViewModel_MembersInjector(fitnessSessionSdkProvider, gymWorkoutsCurrentUserPreferencesProvider, clientEventsCallbackProvider, userProvider, gymWorkoutsFormatterProvider, durationFormatProvider, caloriesFormatProvider, weightFormatProvider, gymWorkoutsRolloutManagerProvider);
  }

  /**
   * get() is called again on every injection, so whether two view models share an object or each
   * gets its own depends on the provider's binding, not on this class. No null check is made:
   * whatever a provider returns, null included, is stored as is.
   */
  @Override
  public void injectMembers(RoutineDetailsActivityViewModel instance) {
    // Fields are written in a fixed order, one per provider. If a get() throws, the fields after
    // it stay unset and the instance is left partly filled.
    injectFitnessSessionSdk(instance, fitnessSessionSdkProvider.get());
    injectGymWorkoutsCurrentUserPreferences(instance, gymWorkoutsCurrentUserPreferencesProvider.get());
    injectClientEventsCallback(instance, clientEventsCallbackProvider.get());
    injectUserProvider(instance, userProvider.get());
    injectGymWorkoutsFormatter(instance, gymWorkoutsFormatterProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectCaloriesFormat(instance, caloriesFormatProvider.get());
    injectWeightFormat(instance, weightFormatProvider.get());
    injectGymWorkoutsRolloutManager(instance, gymWorkoutsRolloutManagerProvider.get());
  }

  /**
   * Plain field assignment with no other side effect; calling it again overwrites the earlier
   * value.
   */
  public static void injectFitnessSessionSdk(RoutineDetailsActivityViewModel instance,
      FitnessSessionServiceSdk fitnessSessionSdk) {
    instance.fitnessSessionSdk = fitnessSessionSdk;
  }

  public static void injectGymWorkoutsCurrentUserPreferences(RoutineDetailsActivityViewModel instance,
      GymWorkoutsCurrentUserPreferences gymWorkoutsCurrentUserPreferences) {
    instance.gymWorkoutsCurrentUserPreferences = gymWorkoutsCurrentUserPreferences;
  }

  public static void injectClientEventsCallback(RoutineDetailsActivityViewModel instance,
      UacfClientEventsCallback clientEventsCallback) {
    instance.clientEventsCallback = clientEventsCallback;
  }

  public static void injectUserProvider(RoutineDetailsActivityViewModel instance,
      GymWorkoutsUserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  /**
   * GymWorkoutsFormatter is used without an import, so it resolves to a type in this same package.
   */
  public static void injectGymWorkoutsFormatter(RoutineDetailsActivityViewModel instance,
      GymWorkoutsFormatter gymWorkoutsFormatter) {
    instance.gymWorkoutsFormatter = gymWorkoutsFormatter;
  }

  public static void injectDurationFormat(RoutineDetailsActivityViewModel instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectCaloriesFormat(RoutineDetailsActivityViewModel instance,
      CaloriesFormat caloriesFormat) {
    instance.caloriesFormat = caloriesFormat;
  }

  public static void injectWeightFormat(RoutineDetailsActivityViewModel instance,
      WeightFormat weightFormat) {
    instance.weightFormat = weightFormat;
  }

  public static void injectGymWorkoutsRolloutManager(RoutineDetailsActivityViewModel instance,
      GymWorkoutsRolloutManager gymWorkoutsRolloutManager) {
    // Last assignment made by injectMembers; once it returns, all nine fields hold the values
    // their providers returned.
    instance.gymWorkoutsRolloutManager = gymWorkoutsRolloutManager;
  }
}
