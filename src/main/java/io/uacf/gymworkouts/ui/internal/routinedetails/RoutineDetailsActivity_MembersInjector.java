/*
 * Fills the four fields a RoutineDetailsActivity needs: the SDK callback, the style provider, the
 * rollout manager and the screen config. injectMembers gets one value from each provider and hands
 * the first three to the static setters of BaseActivity_MembersInjector and
 * BrightcoveVideoHostingActivity_MembersInjector, so those fields are set by the same code that
 * serves those activity types. Only config is set by this class's own injectConfig. The activity
 * must exist before injectMembers is called.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.uacf.gymworkouts.ui.config.screen.RoutineDetailsConfig;
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider;
import io.uacf.gymworkouts.ui.internal.base.BaseActivity_MembersInjector;
import io.uacf.gymworkouts.ui.internal.brightcove.BrightcoveVideoHostingActivity_MembersInjector;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager;
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback;

public final class RoutineDetailsActivity_MembersInjector implements MembersInjector<RoutineDetailsActivity> {
  private final Provider<UacfGymWorkoutsUiSdkCallback> gymWorkoutsUiSdkCallbackProvider;

  private final Provider<UacfStyleProvider> styleProvider;

  private final Provider<GymWorkoutsRolloutManager> gymWorkoutsRolloutManagerProvider;

  /**
   * Supplies the RoutineDetailsConfig; it is the only dependency written by a setter in this
   * class.
   */
  private final Provider<RoutineDetailsConfig> configProvider;

  /**
   * Private, so injectors are built only through create, which passes the four providers in this
   * same order.
   */
  private RoutineDetailsActivity_MembersInjector(
      Provider<UacfGymWorkoutsUiSdkCallback> gymWorkoutsUiSdkCallbackProvider,
      Provider<UacfStyleProvider> styleProvider,
      Provider<GymWorkoutsRolloutManager> gymWorkoutsRolloutManagerProvider,
      Provider<RoutineDetailsConfig> configProvider) {
    this.gymWorkoutsUiSdkCallbackProvider = gymWorkoutsUiSdkCallbackProvider;
    this.styleProvider = styleProvider;
    this.gymWorkoutsRolloutManagerProvider = gymWorkoutsRolloutManagerProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<RoutineDetailsActivity> create(
      Provider<UacfGymWorkoutsUiSdkCallback> gymWorkoutsUiSdkCallbackProvider,
      Provider<UacfStyleProvider> styleProvider,
      Provider<GymWorkoutsRolloutManager> gymWorkoutsRolloutManagerProvider,
      Provider<RoutineDetailsConfig> configProvider) {
    return new RoutineDetailsActivity_MembersInjector(gymWorkoutsUiSdkCallbackProvider, styleProvider, gymWorkoutsRolloutManagerProvider, configProvider);
  }

  @Override
  public void injectMembers(RoutineDetailsActivity instance) {
    // Base-level field first, then the two fields set through the Brightcove injector, then
    // config. Each provider's get() runs on every call, and no value is checked for null before it
    // is stored.
    BaseActivity_MembersInjector.injectGymWorkoutsUiSdkCallback(instance, gymWorkoutsUiSdkCallbackProvider.get());
    BrightcoveVideoHostingActivity_MembersInjector.injectStyleProvider(instance, styleProvider.get());
    BrightcoveVideoHostingActivity_MembersInjector.injectGymWorkoutsRolloutManager(instance, gymWorkoutsRolloutManagerProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Direct field assignment, so config must be visible within this package. Calling it again
   * replaces the earlier config.
   */
  public static void injectConfig(RoutineDetailsActivity instance, RoutineDetailsConfig config) {
    instance.config = config;
  }
}
