/*
 * Supplies ActivityFeedAnalyticsHelper instances to the injection framework. get builds a helper
 * with its empty constructor, then takes one value from each of five providers and stores it
 * through the members injector's static setters. Each get call yields a new helper, and the
 * providers decide whether dependencies are shared between helpers. create is the only way to
 * obtain a factory, since the constructor is private.
 */
package com.velvadex.android.analytics;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityFeedAnalyticsHelper_Factory implements Factory<ActivityFeedAnalyticsHelper> {
  /**
   * There is one provider per injected field of the helper.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private ActivityFeedAnalyticsHelper_Factory(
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
   * Construction comes first and injection second, so the helper's fields are assigned only after
   * newInstance returns and cannot be used during construction.
   */
  @Override
  public ActivityFeedAnalyticsHelper get() {
    ActivityFeedAnalyticsHelper instance = newInstance();
    ActivityFeedAnalyticsHelper_MembersInjector.injectUserManager(
        instance, userManagerProvider.get());
    ActivityFeedAnalyticsHelper_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    ActivityFeedAnalyticsHelper_MembersInjector.injectWorkoutAttributionHelper(
        instance, workoutAttributionHelperProvider.get());
    ActivityFeedAnalyticsHelper_MembersInjector.injectActivityTypeManagerHelper(
        instance, activityTypeManagerHelperProvider.get());
    ActivityFeedAnalyticsHelper_MembersInjector.injectWorkoutManager(
        instance, workoutManagerProvider.get());
    return instance;
  }

  public static ActivityFeedAnalyticsHelper_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<WorkoutManager> workoutManagerProvider) {
    return new ActivityFeedAnalyticsHelper_Factory(
        userManagerProvider,
        analyticsManagerProvider,
        workoutAttributionHelperProvider,
        activityTypeManagerHelperProvider,
        workoutManagerProvider);
  }

  /**
   * Returns a helper whose five dependencies are still null; get is the path that fills them.
   */
  public static ActivityFeedAnalyticsHelper newInstance() {
    return new ActivityFeedAnalyticsHelper();
  }
}
