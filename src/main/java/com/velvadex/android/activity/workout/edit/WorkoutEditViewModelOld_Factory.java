package com.velvadex.android.activity.workout.edit;

import com.velvadex.android.activity.feed.ActivityFeedSyncEmitter;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds WorkoutEditViewModelOld in two steps: constructor injection with ten providers, then
 * field injection of the emitter. Every get() asks each provider again and returns a new view
 * model.
 */
public final class WorkoutEditViewModelOld_Factory implements Factory<WorkoutEditViewModelOld> {
  private final Provider<WorkoutEditRepository> repositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<WorkoutMemoryCache> workoutMemoryCacheProvider;

  private final Provider<TrainingPlanSettings> trainingPlanSettingsProvider;

  private final Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider;

  private WorkoutEditViewModelOld_Factory(Provider<WorkoutEditRepository> repositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<TrainingPlanSettings> trainingPlanSettingsProvider,
      Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.userManagerProvider = userManagerProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.workoutInfoMemoryCacheProvider = workoutInfoMemoryCacheProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.workoutMemoryCacheProvider = workoutMemoryCacheProvider;
    this.trainingPlanSettingsProvider = trainingPlanSettingsProvider;
    this.activityFeedSyncEmitterProvider = activityFeedSyncEmitterProvider;
  }

  @Override
  public WorkoutEditViewModelOld get() {
    // Ten dependencies go to the constructor, but activityFeedSyncEmitter is a field, so it is
    // set only after newInstance returns. Until then the constructor cannot see it, and any use of
    // it from inside the constructor would see null.
    WorkoutEditViewModelOld instance = newInstance(repositoryProvider.get(), analyticsManagerProvider.get(), workoutNameFormatProvider.get(), userManagerProvider.get(), pendingWorkoutManagerProvider.get(), workoutInfoMemoryCacheProvider.get(), workoutConverterProvider.get(), activityFeedAnalyticsHelperProvider.get(), workoutMemoryCacheProvider.get(), trainingPlanSettingsProvider.get());
    // This must follow newInstance because it writes a field on the finished object. A fresh
    // ActivityFeedSyncEmitter is requested from its provider on every get(), just as the other
    // ten are.
    WorkoutEditViewModelOld_MembersInjector.injectActivityFeedSyncEmitter(instance, activityFeedSyncEmitterProvider.get());
    return instance;
  }

  /**
   * The argument order must match the private constructor, because every provider has a different
   * type and each is stored by position.
   */
  public static WorkoutEditViewModelOld_Factory create(
      Provider<WorkoutEditRepository> repositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<TrainingPlanSettings> trainingPlanSettingsProvider,
      Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider) {
    return new WorkoutEditViewModelOld_Factory(repositoryProvider, analyticsManagerProvider, workoutNameFormatProvider, userManagerProvider, pendingWorkoutManagerProvider, workoutInfoMemoryCacheProvider, workoutConverterProvider, activityFeedAnalyticsHelperProvider, workoutMemoryCacheProvider, trainingPlanSettingsProvider, activityFeedSyncEmitterProvider);
  }

  /**
   * Constructor injection only. A view model built here has no activityFeedSyncEmitter until
   * injectActivityFeedSyncEmitter is called on it.
   */
  public static WorkoutEditViewModelOld newInstance(WorkoutEditRepository repository,
      AnalyticsManager analyticsManager, WorkoutNameFormat workoutNameFormat,
      UserManager userManager, PendingWorkoutManager pendingWorkoutManager,
      WorkoutInfoMemoryCache workoutInfoMemoryCache, WorkoutConverter workoutConverter,
      ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper,
      WorkoutMemoryCache workoutMemoryCache, TrainingPlanSettings trainingPlanSettings) {
    return new WorkoutEditViewModelOld(repository, analyticsManager, workoutNameFormat, userManager, pendingWorkoutManager, workoutInfoMemoryCache, workoutConverter, activityFeedAnalyticsHelper, workoutMemoryCache, trainingPlanSettings);
  }
}
