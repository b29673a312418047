/*
 * Builds fully injected CheckAchievementsPostWorkoutTask instances for Dagger. The factory holds
 * one Provider for each injected field. get and provideInstance create the task with its
 * no-argument constructor. They then assign the seven dependencies through the members injector's
 * static setters. create wraps the providers in a factory. newCheckAchievementsPostWorkoutTask
 * returns a bare, uninjected instance.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAchievementsPostWorkoutTask_Factory implements Factory<CheckAchievementsPostWorkoutTask> {
  /**
   * There is one provider per injected field of the task, kept for the life of the factory.
   */
  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The providers are only stored here. No dependency is resolved until get or provideInstance
   * asks for it.
   */
  public CheckAchievementsPostWorkoutTask_Factory(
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
   * Every call builds a new task and calls get on each provider again, so two calls never share a
   * task instance.
   */
  @Override
  public CheckAchievementsPostWorkoutTask get() {
    return provideInstance(achievementsSdkProvider, deviceManagerWrapperProvider, userManagerProvider, rolloutManagerProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, analyticsManagerProvider);
  }

  public static CheckAchievementsPostWorkoutTask provideInstance(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // The instance is created first and then filled field by field, because the task's constructor
    // takes no arguments.
    CheckAchievementsPostWorkoutTask instance = new CheckAchievementsPostWorkoutTask();
    // The fields are assigned in a fixed order: SDK, device wrapper, user manager, rollout
    // manager, activity type manager, helper, then analytics. A provider that throws leaves the
    // fields after it unassigned.
    CheckAchievementsPostWorkoutTask_MembersInjector.injectAchievementsSdk(instance, achievementsSdkProvider.get());
    CheckAchievementsPostWorkoutTask_MembersInjector.injectDeviceManagerWrapper(instance, deviceManagerWrapperProvider.get());
    CheckAchievementsPostWorkoutTask_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    CheckAchievementsPostWorkoutTask_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    CheckAchievementsPostWorkoutTask_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    CheckAchievementsPostWorkoutTask_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    CheckAchievementsPostWorkoutTask_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  /**
   * This is a static entry point that gives the same result as calling the constructor directly
   * with these providers.
   */
  public static CheckAchievementsPostWorkoutTask_Factory create(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CheckAchievementsPostWorkoutTask_Factory(achievementsSdkProvider, deviceManagerWrapperProvider, userManagerProvider, rolloutManagerProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, analyticsManagerProvider);
  }

  /**
   * The task returned here has no dependencies assigned. Its injected fields stay null until
   * injectMembers or the static setters fill them.
   */
  public static CheckAchievementsPostWorkoutTask newCheckAchievementsPostWorkoutTask() {
    return new CheckAchievementsPostWorkoutTask();
  }
}
