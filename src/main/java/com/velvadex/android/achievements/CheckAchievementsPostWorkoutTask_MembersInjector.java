/*
 * Assigns the dependencies of an already constructed CheckAchievementsPostWorkoutTask for Dagger.
 * injectMembers pulls one value from each of the seven providers and writes it into the matching
 * field. The static inject methods each write one field. The factory calls them directly, so the
 * two paths share the same assignment code. The fields are package-private, and that works because
 * this class lives in the same package as the task.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckAchievementsPostWorkoutTask_MembersInjector implements MembersInjector<CheckAchievementsPostWorkoutTask> {
  /**
   * These providers match the ones the factory holds. Each one is read afresh on every
   * injectMembers call.
   */
  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until injectMembers runs.
   */
  public CheckAchievementsPostWorkoutTask_MembersInjector(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.achievementsSdkProvider = achievementsSdkProvider;
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.userManagerProvider = userManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * This static entry point returns a new injector over the given providers and is equal to using
   * the constructor.
   */
  public static MembersInjector<CheckAchievementsPostWorkoutTask> create(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CheckAchievementsPostWorkoutTask_MembersInjector(achievementsSdkProvider, deviceManagerWrapperProvider, userManagerProvider, rolloutManagerProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, analyticsManagerProvider);
  }

  /**
   * Each call asks every provider for a value again and overwrites the task's existing fields.
   * Injecting twice replaces the dependencies from the first time.
   */
  @Override
  public void injectMembers(CheckAchievementsPostWorkoutTask instance) {
    injectAchievementsSdk(instance, achievementsSdkProvider.get());
    injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The parameter is typed as Object and cast here, so passing anything other than the task throws
   * ClassCastException.
   */
  public static void injectAchievementsSdk(Object instance, UacfAchievementsSdk achievementsSdk) {
    ((CheckAchievementsPostWorkoutTask) instance).achievementsSdk = achievementsSdk;
  }

  /**
   * This follows the same cast-and-assign pattern. The task's post-workout check never reads this
   * field.
   */
  public static void injectDeviceManagerWrapper(Object instance,
      DeviceManagerWrapper deviceManagerWrapper) {
    ((CheckAchievementsPostWorkoutTask) instance).deviceManagerWrapper = deviceManagerWrapper;
  }

  /**
   * The user manager set here supplies the current user's id and measurement system to the checks.
   */
  public static void injectUserManager(Object instance, UserManager userManager) {
    ((CheckAchievementsPostWorkoutTask) instance).userManager = userManager;
  }

  /**
   * The rollout manager set here supplies the flag that decides whether new distance badges are
   * created as seen.
   */
  public static void injectRolloutManager(Object instance, RolloutManager rolloutManager) {
    ((CheckAchievementsPostWorkoutTask) instance).rolloutManager = rolloutManager;
  }

  public static void injectActivityTypeManager(Object instance,
      ActivityTypeManager activityTypeManager) {
    ((CheckAchievementsPostWorkoutTask) instance).activityTypeManager = activityTypeManager;
  }

  public static void injectActivityTypeManagerHelper(Object instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    ((CheckAchievementsPostWorkoutTask) instance).activityTypeManagerHelper = activityTypeManagerHelper;
  }

  /**
   * This is the last field that injectMembers assigns, which matches the order the factory uses.
   */
  public static void injectAnalyticsManager(Object instance, AnalyticsManager analyticsManager) {
    ((CheckAchievementsPostWorkoutTask) instance).analyticsManager = analyticsManager;
  }
}
