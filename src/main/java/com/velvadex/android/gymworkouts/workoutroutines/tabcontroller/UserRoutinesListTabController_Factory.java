/*
 * Builds UserRoutinesListTabController instances. The Context goes to the constructor, then seven
 * fields are set through the static setters of UserRoutinesListTabController_MembersInjector. One
 * UacfAuthProvider provider feeds two fields, uacfAuthProvider and authProvider, and the recycler
 * adapter is passed as its Provider so the controller obtains adapters itself. get() delegates to
 * the static provideInstance, so a factory instance and a direct static call build controllers the
 * same way.
 */
package com.velvadex.android.gymworkouts.workoutroutines.tabcontroller;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsPreferences;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.UserRoutinesListView;

import dagger.internal.Factory;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class UserRoutinesListTabController_Factory implements Factory<UserRoutinesListTabController> {
  /**
   * Resolved once per controller and passed to the constructor rather than set as a field.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Shared by both UacfAuthProvider fields of the controller, through injectUacfAuthProvider and
   * injectAuthProvider.
   */
  private final Provider<UacfAuthProvider> authProviderAndUacfAuthProvider;

  /**
   * Kept as a Provider all the way into the controller; neither this factory nor the injector
   * calls its get().
   */
  private final Provider<UserRoutinesRecyclerAdapter> gymWorkoutsRecyclerAdapterProvider;

  private final Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider;

  private final Provider<UserRoutinesListView> routineListViewProvider;

  private final Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider;

  public UserRoutinesListTabController_Factory(Provider<Context> contextProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UacfAuthProvider> authProviderAndUacfAuthProvider,
      Provider<UserRoutinesRecyclerAdapter> gymWorkoutsRecyclerAdapterProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<UserRoutinesListView> routineListViewProvider,
      Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.authProviderAndUacfAuthProvider = authProviderAndUacfAuthProvider;
    this.gymWorkoutsRecyclerAdapterProvider = gymWorkoutsRecyclerAdapterProvider;
    this.gymWorkoutTemplateModelManagerProvider = gymWorkoutTemplateModelManagerProvider;
    this.routineListViewProvider = routineListViewProvider;
    this.gymWorkoutsPreferencesProvider = gymWorkoutsPreferencesProvider;
  }

  @Override
  public UserRoutinesListTabController get() {
    // Delegates to provideInstance. Each call constructs a new controller with new and calls get()
    // on every provider except the adapter one.
    return provideInstance(
        contextProvider,
        fitnessSessionServiceSdkProvider,
        analyticsManagerProvider,
        authProviderAndUacfAuthProvider,
        gymWorkoutsRecyclerAdapterProvider,
        gymWorkoutTemplateModelManagerProvider,
        routineListViewProvider,
        gymWorkoutsPreferencesProvider);
  }

  public static UserRoutinesListTabController provideInstance(
      Provider<Context> contextProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UacfAuthProvider> authProviderAndUacfAuthProvider,
      Provider<UserRoutinesRecyclerAdapter> gymWorkoutsRecyclerAdapterProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<UserRoutinesListView> routineListViewProvider,
      Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider) {
    // Construction comes first because every setter below writes into this instance; the Context
    // is the only value the constructor takes.
    UserRoutinesListTabController instance = new UserRoutinesListTabController(contextProvider.get());
    UserRoutinesListTabController_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    UserRoutinesListTabController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // This call and the injectAuthProvider call below each call get() on the same provider. The
    // two fields hold the same object only when that provider returns the same object on repeated
    // calls.
    UserRoutinesListTabController_MembersInjector.injectUacfAuthProvider(instance, authProviderAndUacfAuthProvider.get());
    // Passes the provider unresolved, so building the controller creates no adapter.
    UserRoutinesListTabController_MembersInjector.injectGymWorkoutsRecyclerAdapterProvider(instance, gymWorkoutsRecyclerAdapterProvider);
    UserRoutinesListTabController_MembersInjector.injectAuthProvider(instance, authProviderAndUacfAuthProvider.get());
    UserRoutinesListTabController_MembersInjector.injectGymWorkoutTemplateModelManager(instance, gymWorkoutTemplateModelManagerProvider.get());
    UserRoutinesListTabController_MembersInjector.injectRoutineListView(instance, routineListViewProvider.get());
    UserRoutinesListTabController_MembersInjector.injectGymWorkoutsPreferences(instance, gymWorkoutsPreferencesProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it resolves none of the providers until get() is
   * called.
   */
  public static UserRoutinesListTabController_Factory create(
      Provider<Context> contextProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UacfAuthProvider> authProviderAndUacfAuthProvider,
      Provider<UserRoutinesRecyclerAdapter> gymWorkoutsRecyclerAdapterProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<UserRoutinesListView> routineListViewProvider,
      Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider) {
    return new UserRoutinesListTabController_Factory(
        contextProvider,
        fitnessSessionServiceSdkProvider,
        analyticsManagerProvider,
        authProviderAndUacfAuthProvider,
        gymWorkoutsRecyclerAdapterProvider,
        gymWorkoutTemplateModelManagerProvider,
        routineListViewProvider,
        gymWorkoutsPreferencesProvider);
  }

  /**
   * Calls only the constructor. The seven injected fields keep their defaults until a
   * MembersInjector or the static setters fill them.
   */
  public static UserRoutinesListTabController newUserRoutinesListTabController(Context context) {
    return new UserRoutinesListTabController(context);
  }
}
