package com.velvadex.android.activity.dashboard.viewmodel;

import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.workout.WorkoutManager;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkoutsTabViewModel_Factory implements Factory<WorkoutsTabViewModel> {
  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<RouteManager> routeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider;

  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<SHealthSyncManager> sHealthSyncManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private WorkoutsTabViewModel_Factory(Provider<WorkoutManager> workoutManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<RouteManager> routeManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<SHealthSyncManager> sHealthSyncManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.workoutManagerProvider = workoutManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.routeManagerProvider = routeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.trainingPlanSessionManagerProvider = trainingPlanSessionManagerProvider;
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.sHealthSyncManagerProvider = sHealthSyncManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public WorkoutsTabViewModel get() {
    return newInstance(workoutManagerProvider.get(), activityTypeManagerProvider.get(), routeManagerProvider.get(), userManagerProvider.get(), trainingPlanSessionManagerProvider.get(), workoutAttributionHelperProvider.get(), sHealthSyncManagerProvider.get(), analyticsManagerProvider.get(), activityFeedAnalyticsHelperProvider.get(), dispatcherProviderProvider.get());
  }

  public static WorkoutsTabViewModel_Factory create(Provider<WorkoutManager> workoutManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<RouteManager> routeManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<SHealthSyncManager> sHealthSyncManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new WorkoutsTabViewModel_Factory(workoutManagerProvider, activityTypeManagerProvider, routeManagerProvider, userManagerProvider, trainingPlanSessionManagerProvider, workoutAttributionHelperProvider, sHealthSyncManagerProvider, analyticsManagerProvider, activityFeedAnalyticsHelperProvider, dispatcherProviderProvider);
  }

  public static WorkoutsTabViewModel newInstance(WorkoutManager workoutManager,
      ActivityTypeManager activityTypeManager,
      RouteManager routeManager,
      UserManager userManager,
      TrainingPlanSessionManager trainingPlanSessionManager,
      WorkoutAttributionHelper workoutAttributionHelper,
      SHealthSyncManager sHealthSyncManager,
      AnalyticsManager analyticsManager,
      ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper,
      DispatcherProvider dispatcherProvider) {
    return new WorkoutsTabViewModel(workoutManager, activityTypeManager, routeManager, userManager, trainingPlanSessionManager, workoutAttributionHelper, sHealthSyncManager, analyticsManager, activityFeedAnalyticsHelper, dispatcherProvider);
  }
}
