/*
 * Writes sixteen dependencies into the fields of a DashboardModelManager that has already been
 * constructed. It works in two ways: injectMembers resolves the stored providers and sets all
 * sixteen fields in a fixed order, while the static setters assign a single given value and are
 * also called directly by DashboardModelManager_Factory.provideInstance. Each setter writes the
 * manager's field directly rather than calling a method on it, so the fields must stay visible
 * from this package. Nothing is validated, and a later call simply overwrites earlier values.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements the injection library's MembersInjector contract for DashboardModelManager, used when
 * the manager object is created elsewhere and only needs its fields filled. Its only state is the
 * set of final provider references.
 */
public final class DashboardModelManager_MembersInjector implements MembersInjector<DashboardModelManager> {
  /**
   * Kept as providers so that every injectMembers call resolves the dependency again rather than
   * reusing a value captured when this injector was built.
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
   * Stores the providers without null checks; a null provider only fails, with a
   * NullPointerException, when injectMembers calls its get. The parameter order is the same as in
   * create and in DashboardModelManager_Factory, which callers rely on when passing the same
   * providers to both.
   */
  public DashboardModelManager_MembersInjector(Provider<EventBus> eventBusProvider, Provider<PremiumManager> premiumManagerProvider, Provider<UserManager> userManagerProvider, Provider<UserGoalManager> userGoalManagerProvider, Provider<UserGoalProgressManager> goalProgressManagerProvider, Provider<UserStatsManager> userStatsManagerProvider, Provider<GoalHelper> goalHelperProvider, Provider<WeeklySummaryHelper> weeklySummaryHelperProvider, Provider<HwSensorController> hwSensorControllerProvider, Provider<HwSensorManager> hwSensorManagerProvider, Provider<WorkoutManager> workoutManagerProvider, Provider<ActivityTypeManager> activityTypeManagerProvider, Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<GearManager> gearManagerProvider, Provider<DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider) {    this.eventBusProvider = eventBusProvider;    this.premiumManagerProvider = premiumManagerProvider;    this.userManagerProvider = userManagerProvider;    this.userGoalManagerProvider = userGoalManagerProvider;    this.goalProgressManagerProvider = goalProgressManagerProvider;    this.userStatsManagerProvider = userStatsManagerProvider;    this.goalHelperProvider = goalHelperProvider;    this.weeklySummaryHelperProvider = weeklySummaryHelperProvider;    this.hwSensorControllerProvider = hwSensorControllerProvider;    this.hwSensorManagerProvider = hwSensorManagerProvider;    this.workoutManagerProvider = workoutManagerProvider;    this.activityTypeManagerProvider = activityTypeManagerProvider;    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;    this.gearManagerProvider = gearManagerProvider;    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;    this.atlasFirmwareUpdateManagerProvider = atlasFirmwareUpdateManagerProvider;  }

  /**
   * Returns the injector through its interface type, so callers depend only on injectMembers and
   * not on the static setters. No provider is called here.
   */
  public static MembersInjector<DashboardModelManager> create(Provider<EventBus> eventBusProvider, Provider<PremiumManager> premiumManagerProvider, Provider<UserManager> userManagerProvider, Provider<UserGoalManager> userGoalManagerProvider, Provider<UserGoalProgressManager> goalProgressManagerProvider, Provider<UserStatsManager> userStatsManagerProvider, Provider<GoalHelper> goalHelperProvider, Provider<WeeklySummaryHelper> weeklySummaryHelperProvider, Provider<HwSensorController> hwSensorControllerProvider, Provider<HwSensorManager> hwSensorManagerProvider, Provider<WorkoutManager> workoutManagerProvider, Provider<ActivityTypeManager> activityTypeManagerProvider, Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider, Provider<GearManager> gearManagerProvider, Provider<DeviceManagerWrapper> deviceManagerWrapperProvider, Provider<AtlasFirmwareUpdateManager> atlasFirmwareUpdateManagerProvider) {    return new DashboardModelManager_MembersInjector(eventBusProvider, premiumManagerProvider, userManagerProvider, userGoalManagerProvider, goalProgressManagerProvider, userStatsManagerProvider, goalHelperProvider, weeklySummaryHelperProvider, hwSensorControllerProvider, hwSensorManagerProvider, workoutManagerProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, gearManagerProvider, deviceManagerWrapperProvider, atlasFirmwareUpdateManagerProvider);  }

  /**
   * Runs the setters in the same order as DashboardModelManager_Factory.provideInstance, so both
   * paths produce the same field values for the same providers. Passing a null instance fails with
   * a NullPointerException inside the first setter. If a provider throws part way through, the
   * fields set before it keep their new values and the later ones keep whatever they held before,
   * so the instance can be left partly injected.
   */
  @Override
  public void injectMembers(DashboardModelManager instance) {    injectEventBus(instance, eventBusProvider.get());    injectPremiumManager(instance, premiumManagerProvider.get());    injectUserManager(instance, userManagerProvider.get());    injectUserGoalManager(instance, userGoalManagerProvider.get());    injectGoalProgressManager(instance, goalProgressManagerProvider.get());    injectUserStatsManager(instance, userStatsManagerProvider.get());    injectGoalHelper(instance, goalHelperProvider.get());    injectWeeklySummaryHelper(instance, weeklySummaryHelperProvider.get());    injectHwSensorController(instance, hwSensorControllerProvider.get());    injectHwSensorManager(instance, hwSensorManagerProvider.get());    injectWorkoutManager(instance, workoutManagerProvider.get());    injectActivityTypeManager(instance, activityTypeManagerProvider.get());    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());    injectGearManager(instance, gearManagerProvider.get());    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());    injectAtlasFirmwareUpdateManager(instance, atlasFirmwareUpdateManagerProvider.get());  }

  /**
   * Direct field write with no check: a null eventBus is stored as null, and calling it again
   * replaces the earlier value. The remaining setters below follow the same pattern for their own
   * field.
   */
  public static void injectEventBus(DashboardModelManager instance, EventBus eventBus) {    instance.eventBus = eventBus;  }

  public static void injectPremiumManager(DashboardModelManager instance, PremiumManager premiumManager) {    instance.premiumManager = premiumManager;  }

  public static void injectUserManager(DashboardModelManager instance, UserManager userManager) {    instance.userManager = userManager;  }

  public static void injectUserGoalManager(DashboardModelManager instance, UserGoalManager userGoalManager) {    instance.userGoalManager = userGoalManager;  }

  /**
   * The setter, parameter and field use the name goalProgressManager while the type is
   * UserGoalProgressManager. Renaming either the field on DashboardModelManager or this method
   * requires changing both this class and the factory that calls it.
   */
  public static void injectGoalProgressManager(DashboardModelManager instance, UserGoalProgressManager goalProgressManager) {    instance.goalProgressManager = goalProgressManager;  }

  public static void injectUserStatsManager(DashboardModelManager instance, UserStatsManager userStatsManager) {    instance.userStatsManager = userStatsManager;  }

  public static void injectGoalHelper(DashboardModelManager instance, GoalHelper goalHelper) {    instance.goalHelper = goalHelper;  }

  /**
   * WeeklySummaryHelper needs no import because it lives in the same package as
   * DashboardModelManager. Moving that class to another package means adding imports here and in
   * the factory.
   */
  public static void injectWeeklySummaryHelper(DashboardModelManager instance, WeeklySummaryHelper weeklySummaryHelper) {    instance.weeklySummaryHelper = weeklySummaryHelper;  }

  /**
   * Controller and manager for hardware sensors are separate dependencies written to separate
   * fields. Swapping the order of the two setters has no effect, since neither reads the other.
   */
  public static void injectHwSensorController(DashboardModelManager instance, HwSensorController hwSensorController) {    instance.hwSensorController = hwSensorController;  }

  public static void injectHwSensorManager(DashboardModelManager instance, HwSensorManager hwSensorManager) {    instance.hwSensorManager = hwSensorManager;  }

  public static void injectWorkoutManager(DashboardModelManager instance, WorkoutManager workoutManager) {    instance.workoutManager = workoutManager;  }

  public static void injectActivityTypeManager(DashboardModelManager instance, ActivityTypeManager activityTypeManager) {    instance.activityTypeManager = activityTypeManager;  }

  public static void injectActivityTypeManagerHelper(DashboardModelManager instance, ActivityTypeManagerHelper activityTypeManagerHelper) {    instance.activityTypeManagerHelper = activityTypeManagerHelper;  }

  public static void injectGearManager(DashboardModelManager instance, GearManager gearManager) {    instance.gearManager = gearManager;  }

  public static void injectDeviceManagerWrapper(DashboardModelManager instance, DeviceManagerWrapper deviceManagerWrapper) {    instance.deviceManagerWrapper = deviceManagerWrapper;  }

  /**
   * Last setter in the injection order. A change to the field list of DashboardModelManager must
   * add or remove a setter here, a provider field, a constructor parameter, a create parameter and
   * a line in injectMembers, as well as the matching parts of the factory.
   */
  public static void injectAtlasFirmwareUpdateManager(DashboardModelManager instance, AtlasFirmwareUpdateManager atlasFirmwareUpdateManager) {    instance.atlasFirmwareUpdateManager = atlasFirmwareUpdateManager;  }
}
