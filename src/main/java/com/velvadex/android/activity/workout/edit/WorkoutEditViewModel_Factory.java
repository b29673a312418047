/*
 * Builds WorkoutEditViewModel instances for Dagger from twelve providers. get first asks eleven of
 * them for values and passes those to the constructor through newInstance. It then asks the
 * twelfth for an ActivityFeedSyncEmitter and sets it as a field through
 * WorkoutEditViewModel_MembersInjector. Each get call queries every provider again, so whether
 * dependencies are shared between instances depends on how those providers are scoped.
 */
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
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkoutEditViewModel_Factory implements Factory<WorkoutEditViewModel> {
  /**
   * Providers are stored rather than values, so no dependency is resolved until get runs. The
   * factory can therefore exist before any of its dependencies have been built.
   */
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

  private final Provider<WorkoutPhotoDeleteHelper> workoutPhotoDeleteHelperProvider;

  /**
   * This provider is used only to set a field after construction. It is never passed to the
   * constructor.
   */
  private final Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider;

  /**
   * Only stores the twelve providers and calls none of them. Instances come from create because
   * this constructor is private.
   */
  private WorkoutEditViewModel_Factory(Provider<WorkoutEditRepository> repositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<TrainingPlanSettings> trainingPlanSettingsProvider,
      Provider<WorkoutPhotoDeleteHelper> workoutPhotoDeleteHelperProvider,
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
    this.workoutPhotoDeleteHelperProvider = workoutPhotoDeleteHelperProvider;
    this.activityFeedSyncEmitterProvider = activityFeedSyncEmitterProvider;
  }

  @Override
  public WorkoutEditViewModel get() {
    // Providers are asked in the order they are listed here, so if one of them throws, the
    // providers after it are never called and no instance is built.
    WorkoutEditViewModel instance = newInstance(repositoryProvider.get(), analyticsManagerProvider.get(), workoutNameFormatProvider.get(), userManagerProvider.get(), pendingWorkoutManagerProvider.get(), workoutInfoMemoryCacheProvider.get(), workoutConverterProvider.get(), activityFeedAnalyticsHelperProvider.get(), workoutMemoryCacheProvider.get(), trainingPlanSettingsProvider.get(), workoutPhotoDeleteHelperProvider.get());
    // The emitter is set only after the constructor returns, so code running inside
    // WorkoutEditViewModel's constructor cannot yet see the injected emitter.
    WorkoutEditViewModel_MembersInjector.injectActivityFeedSyncEmitter(instance, activityFeedSyncEmitterProvider.get());
    // A new object is returned on every call, and the factory itself caches nothing.
    return instance;
  }

  /**
   * Wraps the providers without resolving any of them, so it is cheap to call while the dependency
   * graph is being set up.
   */
  public static WorkoutEditViewModel_Factory create(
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
      Provider<WorkoutPhotoDeleteHelper> workoutPhotoDeleteHelperProvider,
      Provider<ActivityFeedSyncEmitter> activityFeedSyncEmitterProvider) {
    return new WorkoutEditViewModel_Factory(repositoryProvider, analyticsManagerProvider, workoutNameFormatProvider, userManagerProvider, pendingWorkoutManagerProvider, workoutInfoMemoryCacheProvider, workoutConverterProvider, activityFeedAnalyticsHelperProvider, workoutMemoryCacheProvider, trainingPlanSettingsProvider, workoutPhotoDeleteHelperProvider, activityFeedSyncEmitterProvider);
  }

  /**
   * Calls the constructor with ready-made values and does not set the emitter. A caller who uses
   * this method alone must also call
   * WorkoutEditViewModel_MembersInjector.injectActivityFeedSyncEmitter to get the same result as
   * get.
   */
  public static WorkoutEditViewModel newInstance(WorkoutEditRepository repository,
      AnalyticsManager analyticsManager, WorkoutNameFormat workoutNameFormat,
      UserManager userManager, PendingWorkoutManager pendingWorkoutManager,
      WorkoutInfoMemoryCache workoutInfoMemoryCache, WorkoutConverter workoutConverter,
      ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper,
      WorkoutMemoryCache workoutMemoryCache, TrainingPlanSettings trainingPlanSettings,
      WorkoutPhotoDeleteHelper workoutPhotoDeleteHelper) {
    return new WorkoutEditViewModel(repository, analyticsManager, workoutNameFormat, userManager, pendingWorkoutManager, workoutInfoMemoryCache, workoutConverter, activityFeedAnalyticsHelper, workoutMemoryCache, trainingPlanSettings, workoutPhotoDeleteHelper);
  }
}
