/*
 * Builds fully wired DashboardModelManager objects from sixteen dependency providers. The
 * providers are captured once when the factory is built, either through the constructor or the
 * static create method. Each call to get then hands them to the static provideInstance method.
 * That method creates a bare manager with its no-argument constructor and then fills its fields
 * one by one through the static setters of DashboardModelManager_MembersInjector. No instance is
 * cached here, so every get returns a new manager whose dependencies are whatever the providers
 * return at that moment.
 */
package com.velvadex.android.activity.dashboard;

import com.velvadex.android.activity.goals.GoalHelper;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.internal.usergoal.UserGoalManager;
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.stats.UserStatsManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the injection library's Factory contract, so a container can ask it for a
 * DashboardModelManager on demand. It keeps no state beyond the final provider references, which
 * never change after construction.
 */
public final class DashboardModelManager_Factory implements Factory<DashboardModelManager> {
  /**
   * Providers are kept rather than resolved values, so each dependency is looked up again on every
   * get call instead of once when the factory is built.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserGoalManager> userGoalManagerProvider;

  private final Provider<UserGoalProgressManager> goalProgressManagerProvider;

  private final Provider<UserStatsManager> userStatsManagerProvider;

  private final Provider<GoalHelper> goalHelperProvider;

  private final Provider<WeeklySummaryHelper> weeklySummaryHelperProvider;

  private final Provider<HwSensorController> hwSensorControllerProvider;

  private final Provider<HwSensorManager> hwSensorManagerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<GearManager> gearManagerProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider;

  /**
   * Stores the sixteen providers without checking them. A null provider is accepted here and only
   * fails, with a NullPointerException, when get later calls provideInstance and that provider's
   * get is invoked. The parameter order must match create and provideInstance exactly, because
   * several adjacent parameters are of unrelated types only by name and a swap between two of them
   * would not compile, but a reordering of the list elsewhere would.
   */
  public DashboardModelManager_Factory(Provider<EventBus> eventBusProvider, Provider<PremiumManager> premiumManagerProvider, Provider<UserManager> userManagerProvider, Provider<UserGoalManager> userGoalManagerProvider, Provider<UserGoalProgressManager> goalProgressManagerProvider, Provider<UserStatsManager> userStatsManagerProvider, Provider<GoalHelper> goalHelperProvider, Provider<WeeklySummaryHelper> weeklySummaryHelperProvider, Provider<HwSensorController> hwSensorControllerProvider, Provider<HwSensorManager> hwSensorManagerProvider, Provider<WorkoutManager> workoutManagerProvider, Provider<ActivityTypeManager> activityTypeManagerProvider, Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<GearManager> gearManagerProvider, Provider<DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider) {    this.eventBusProvider = eventBusProvider;    this.premiumManagerProvider = premiumManagerProvider;    this.userManagerProvider = userManagerProvider;    this.userGoalManagerProvider = userGoalManagerProvider;    this.goalProgressManagerProvider = goalProgressManagerProvider;    this.userStatsManagerProvider = userStatsManagerProvider;    this.goalHelperProvider = goalHelperProvider;    this.weeklySummaryHelperProvider = weeklySummaryHelperProvider;    this.hwSensorControllerProvider = hwSensorControllerProvider;    this.hwSensorManagerProvider = hwSensorManagerProvider;    this.workoutManagerProvider = workoutManagerProvider;    this.activityTypeManagerProvider = activityTypeManagerProvider;    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;    this.gearManagerProvider = gearManagerProvider;    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;    this.atlasFirmwareUpdateManagerProvider = atlasFirmwareUpdateManagerProvider;  }

  /**
   * Delegates to the static builder with the stored providers in declaration order. Two calls give
   * two distinct DashboardModelManager objects, although their fields may point at the same
   * dependency objects if the providers return shared ones.
   */
  @Override
  public DashboardModelManager get() {    return provideInstance(eventBusProvider, premiumManagerProvider, userManagerProvider, userGoalManagerProvider, goalProgressManagerProvider, userStatsManagerProvider, goalHelperProvider, weeklySummaryHelperProvider, hwSensorControllerProvider, hwSensorManagerProvider, workoutManagerProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, gearManagerProvider, deviceManagerWrapperProvider, atlasFirmwareUpdateManagerProvider);  }

  /**
   * Construction and injection are split: the no-argument constructor runs first, so the manager's
   * constructor cannot rely on any of these dependencies, and the sixteen setters then run in a
   * fixed order from eventBus to atlasFirmwareUpdateManager. If any provider's get throws, the
   * exception propagates, the partly filled instance is dropped and nothing is returned. Being
   * static, it lets other wiring code build a manager from providers without creating a factory
   * object.
   */
  public static DashboardModelManager provideInstance(Provider<EventBus> eventBusProvider, Provider<PremiumManager> premiumManagerProvider, Provider<UserManager> userManagerProvider, Provider<UserGoalManager> userGoalManagerProvider, Provider<UserGoalProgressManager> goalProgressManagerProvider, Provider<UserStatsManager> userStatsManagerProvider, Provider<GoalHelper> goalHelperProvider, Provider<WeeklySummaryHelper> weeklySummaryHelperProvider, Provider<HwSensorController> hwSensorControllerProvider, Provider<HwSensorManager> hwSensorManagerProvider, Provider<WorkoutManager> workoutManagerProvider, Provider<ActivityTypeManager> activityTypeManagerProvider, Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<GearManager> gearManagerProvider, Provider<DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider) {    DashboardModelManager instance = new DashboardModelManager();    DashboardModelManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());    DashboardModelManager_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());    DashboardModelManager_MembersInjector.injectUserManager(instance, userManagerProvider.get());    DashboardModelManager_MembersInjector.injectUserGoalManager(instance, userGoalManagerProvider.get());    DashboardModelManager_MembersInjector.injectGoalProgressManager(instance, goalProgressManagerProvider.get());    DashboardModelManager_MembersInjector.injectUserStatsManager(instance, userStatsManagerProvider.get());    DashboardModelManager_MembersInjector.injectGoalHelper(instance, goalHelperProvider.get());    DashboardModelManager_MembersInjector.injectWeeklySummaryHelper(instance, weeklySummaryHelperProvider.get());    DashboardModelManager_MembersInjector.injectHwSensorController(instance, hwSensorControllerProvider.get());    DashboardModelManager_MembersInjector.injectHwSensorManager(instance, hwSensorManagerProvider.get());    DashboardModelManager_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());    DashboardModelManager_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());    DashboardModelManager_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());    DashboardModelManager_MembersInjector.injectGearManager(instance, gearManagerProvider.get());    DashboardModelManager_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());    DashboardModelManager_MembersInjector.injectAtlasFirmwareUpdateManager(instance, atlasFirmwareUpdateManagerProvider.get());    return instance;  }

  /**
   * Static entry point that wraps the given providers in a new factory. It does no resolution
   * itself, so no provider is called until get runs.
   */
  public static DashboardModelManager_Factory create(Provider<EventBus> eventBusProvider, Provider<PremiumManager> premiumManagerProvider, Provider<UserManager> userManagerProvider, Provider<UserGoalManager> userGoalManagerProvider, Provider<UserGoalProgressManager> goalProgressManagerProvider, Provider<UserStatsManager> userStatsManagerProvider, Provider<GoalHelper> goalHelperProvider, Provider<WeeklySummaryHelper> weeklySummaryHelperProvider, Provider<HwSensorController> hwSensorControllerProvider, Provider<HwSensorManager> hwSensorManagerProvider, Provider<WorkoutManager> workoutManagerProvider, Provider<ActivityTypeManager> activityTypeManagerProvider, Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<GearManager> gearManagerProvider, Provider<DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider) {    return new DashboardModelManager_Factory(eventBusProvider, premiumManagerProvider, userManagerProvider, userGoalManagerProvider, goalProgressManagerProvider, userStatsManagerProvider, goalHelperProvider, weeklySummaryHelperProvider, hwSensorControllerProvider, hwSensorManagerProvider, workoutManagerProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, gearManagerProvider, deviceManagerWrapperProvider, atlasFirmwareUpdateManagerProvider);  }

  /**
   * Returns a manager straight from its no-argument constructor with none of the sixteen fields
   * set, so its dependency fields keep their default null values until a caller fills them, for
   * example through DashboardModelManager_MembersInjector.injectMembers.
   */
  public static DashboardModelManager newDashboardModelManager() {    return new DashboardModelManager();  }
}
