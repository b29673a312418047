/*
 * Fills the five package-level dependency fields of an existing ActivityFeedAnalyticsHelper.
 * injectMembers reads each provider once and assigns the result, while each static inject method
 * sets one field from a ready value; the factory calls these static methods after construction. It
 * lives in the helper's package because those fields have default access.
 */
package com.velvadex.android.analytics;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ActivityFeedAnalyticsHelper_MembersInjector
    implements MembersInjector<ActivityFeedAnalyticsHelper> {
  /**
   * Each injectMembers call reads these providers again, so injecting twice may assign different
   * objects if a provider returns fresh ones.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private ActivityFeedAnalyticsHelper_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<WorkoutManager> workoutManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.workoutManagerProvider = workoutManagerProvider;
  }

  /**
   * Overwrites any values already present; the order of assignment does not matter because the
   * fields are independent.
   */
  @Override
  public void injectMembers(ActivityFeedAnalyticsHelper instance) {
    instance.userManager = userManagerProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
    instance.workoutAttributionHelper = workoutAttributionHelperProvider.get();
    instance.activityTypeManagerHelper = activityTypeManagerHelperProvider.get();
    instance.workoutManager = workoutManagerProvider.get();
  }

  /**
   * This is the only way to build an injector, since the constructor is private.
   */
  public static MembersInjector<ActivityFeedAnalyticsHelper> create(
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<WorkoutManager> workoutManagerProvider) {
    return new ActivityFeedAnalyticsHelper_MembersInjector(
        userManagerProvider,
        analyticsManagerProvider,
        workoutAttributionHelperProvider,
        activityTypeManagerHelperProvider,
        workoutManagerProvider);
  }

  /**
   * Sets a single field without going through a provider, so the factory can inject a value it has
   * already obtained.
   */
  public static void injectUserManager(
      ActivityFeedAnalyticsHelper instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAnalyticsManager(
      ActivityFeedAnalyticsHelper instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectWorkoutAttributionHelper(
      ActivityFeedAnalyticsHelper instance,
      WorkoutAttributionHelper workoutAttributionHelper) {
    instance.workoutAttributionHelper = workoutAttributionHelper;
  }

  public static void injectActivityTypeManagerHelper(
      ActivityFeedAnalyticsHelper instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectWorkoutManager(
      ActivityFeedAnalyticsHelper instance, WorkoutManager workoutManager) {
    instance.workoutManager = workoutManager;
  }
}
