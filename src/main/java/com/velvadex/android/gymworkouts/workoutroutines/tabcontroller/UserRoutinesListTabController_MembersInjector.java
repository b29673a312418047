/*
 * Sets the seven injected fields of a UserRoutinesListTabController that already exists.
 * injectMembers resolves each provider and passes the value to a static setter.
 * UserRoutinesListTabController_Factory calls the same setters in the same order after running the
 * constructor, so both routes leave the controller in the same state. The auth provider binding is
 * resolved twice and written to two fields, and the recycler adapter provider is stored without
 * being resolved.
 */
package com.velvadex.android.gymworkouts.workoutroutines.tabcontroller;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager;
import com.velvadex.android.gymworkouts.GymWorkoutsPreferences;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.UserRoutinesListView;

import dagger.MembersInjector;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class UserRoutinesListTabController_MembersInjector implements MembersInjector<UserRoutinesListTabController> {
  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Backs both uacfAuthProvider and authProvider on the controller.
   */
  private final Provider<UacfAuthProvider> authProviderAndUacfAuthProvider;

  private final Provider<UserRoutinesRecyclerAdapter> gymWorkoutsRecyclerAdapterProvider;

  private final Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider;

  private final Provider<UserRoutinesListView> routineListViewProvider;

  private final Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider;

  /**
   * Keeps the providers without resolving them; all resolution happens in injectMembers.
   */
  public UserRoutinesListTabController_MembersInjector(
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UacfAuthProvider> authProviderAndUacfAuthProvider,
      Provider<UserRoutinesRecyclerAdapter> gymWorkoutsRecyclerAdapterProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<UserRoutinesListView> routineListViewProvider,
      Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider) {
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.authProviderAndUacfAuthProvider = authProviderAndUacfAuthProvider;
    this.gymWorkoutsRecyclerAdapterProvider = gymWorkoutsRecyclerAdapterProvider;
    this.gymWorkoutTemplateModelManagerProvider = gymWorkoutTemplateModelManagerProvider;
    this.routineListViewProvider = routineListViewProvider;
    this.gymWorkoutsPreferencesProvider = gymWorkoutsPreferencesProvider;
  }

  /**
   * Static counterpart of the constructor; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<UserRoutinesListTabController> create(
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UacfAuthProvider> authProviderAndUacfAuthProvider,
      Provider<UserRoutinesRecyclerAdapter> gymWorkoutsRecyclerAdapterProvider,
      Provider<GymWorkoutTemplateModelManager> gymWorkoutTemplateModelManagerProvider,
      Provider<UserRoutinesListView> routineListViewProvider,
      Provider<GymWorkoutsPreferences> gymWorkoutsPreferencesProvider) {
    return new UserRoutinesListTabController_MembersInjector(
        fitnessSessionServiceSdkProvider,
        analyticsManagerProvider,
        authProviderAndUacfAuthProvider,
        gymWorkoutsRecyclerAdapterProvider,
        gymWorkoutTemplateModelManagerProvider,
        routineListViewProvider,
        gymWorkoutsPreferencesProvider);
  }


  @Override
  public void injectMembers(UserRoutinesListTabController instance) {
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // This call and the later injectAuthProvider call make separate get() calls on one provider.
    // Whether both fields end up holding the same object depends on what that provider returns
    // across calls.
    injectUacfAuthProvider(instance, authProviderAndUacfAuthProvider.get());
    // Hands over the provider itself, so injecting members never creates an adapter.
    injectGymWorkoutsRecyclerAdapterProvider(instance, gymWorkoutsRecyclerAdapterProvider);
    injectAuthProvider(instance, authProviderAndUacfAuthProvider.get());
    injectGymWorkoutTemplateModelManager(instance, gymWorkoutTemplateModelManagerProvider.get());
    injectRoutineListView(instance, routineListViewProvider.get());
    injectGymWorkoutsPreferences(instance, gymWorkoutsPreferencesProvider.get());
  }

  public static void injectFitnessSessionServiceSdk(UserRoutinesListTabController instance,
      FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    // Every setter here writes the controller's field directly, so those fields must stay visible
    // within this package; making one private would stop this class from compiling.
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  public static void injectAnalyticsManager(UserRoutinesListTabController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUacfAuthProvider(UserRoutinesListTabController instance,
      UacfAuthProvider uacfAuthProvider) {
    // Writes uacfAuthProvider, while injectAuthProvider writes a separate authProvider field from
    // the same binding, so changing one setter does not affect the other.
    instance.uacfAuthProvider = uacfAuthProvider;
  }

  public static void injectGymWorkoutsRecyclerAdapterProvider(
      UserRoutinesListTabController instance,
      Provider<UserRoutinesRecyclerAdapter> gymWorkoutsRecyclerAdapterProvider) {
    // The field receives the Provider, not an adapter, so the controller's field must be declared
    // with the Provider type.
    instance.gymWorkoutsRecyclerAdapterProvider = gymWorkoutsRecyclerAdapterProvider;
  }

  public static void injectAuthProvider(UserRoutinesListTabController instance,
      UacfAuthProvider authProvider) {
    instance.authProvider = authProvider;
  }

  public static void injectGymWorkoutTemplateModelManager(UserRoutinesListTabController instance,
      GymWorkoutTemplateModelManager gymWorkoutTemplateModelManager) {
    instance.gymWorkoutTemplateModelManager = gymWorkoutTemplateModelManager;
  }

  public static void injectRoutineListView(UserRoutinesListTabController instance,
      UserRoutinesListView routineListView) {
    instance.routineListView = routineListView;
  }

  public static void injectGymWorkoutsPreferences(UserRoutinesListTabController instance,
      GymWorkoutsPreferences gymWorkoutsPreferences) {
    instance.gymWorkoutsPreferences = gymWorkoutsPreferences;
  }
}
