package com.velvadex.android.workout.model;

import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.formcoaching.FormCoachingManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new WorkoutDetailsViewModel on every get(); it holds no
 * instance, so any scoping is left to the component that uses it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkoutDetailsViewModel_Factory implements Factory<WorkoutDetailsViewModel> {
  // One provider per constructor argument of WorkoutDetailsViewModel; adding or reordering a
  // dependency there requires the same change here, in create and in newInstance.
  private final Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<FormCoachingManager> formCoachingManagerProvider;

  private final Provider<RecentlyDeletedWorkoutRepository> recentlyDeletedWorkoutRepositoryProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<WorkoutPhotoDeleteHelper> workoutPhotoDeleteHelperProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  // The eight providers are stored as given and never null checked here, so a null provider
  // surfaces later as a failure inside get().
  public WorkoutDetailsViewModel_Factory(
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider,
      Provider<RecentlyDeletedWorkoutRepository> recentlyDeletedWorkoutRepositoryProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<WorkoutPhotoDeleteHelper> workoutPhotoDeleteHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider) {
    this.workoutAttributionHelperProvider = workoutAttributionHelperProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.formCoachingManagerProvider = formCoachingManagerProvider;
    this.recentlyDeletedWorkoutRepositoryProvider = recentlyDeletedWorkoutRepositoryProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.workoutPhotoDeleteHelperProvider = workoutPhotoDeleteHelperProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
  }

  @Override
  public WorkoutDetailsViewModel get() {
    return newInstance(workoutAttributionHelperProvider.get(), configurationManagerProvider.get(), premiumManagerProvider.get(), formCoachingManagerProvider.get(), recentlyDeletedWorkoutRepositoryProvider.get(), rolloutManagerProvider.get(), workoutPhotoDeleteHelperProvider.get(), activityFeedAnalyticsHelperProvider.get());
  }

  // Static creator that keeps the providers unresolved; nothing is fetched until get() runs, so a
  // provider that fails only fails at that point.
  public static WorkoutDetailsViewModel_Factory create(
      Provider<WorkoutAttributionHelper> workoutAttributionHelperProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<FormCoachingManager> formCoachingManagerProvider,
      Provider<RecentlyDeletedWorkoutRepository> recentlyDeletedWorkoutRepositoryProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<WorkoutPhotoDeleteHelper> workoutPhotoDeleteHelperProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider) {
    return new WorkoutDetailsViewModel_Factory(workoutAttributionHelperProvider, configurationManagerProvider, premiumManagerProvider, formCoachingManagerProvider, recentlyDeletedWorkoutRepositoryProvider, rolloutManagerProvider, workoutPhotoDeleteHelperProvider, activityFeedAnalyticsHelperProvider);
  }

  // Static entry point that bypasses the providers; callers passing already resolved dependencies
  // get the same construction path as get().
  public static WorkoutDetailsViewModel newInstance(WorkoutAttributionHelper workoutAttributionHelper,
      ConfigurationManager configurationManager, PremiumManager premiumManager,
      FormCoachingManager formCoachingManager,
      RecentlyDeletedWorkoutRepository recentlyDeletedWorkoutRepository,
      RolloutManager rolloutManager, WorkoutPhotoDeleteHelper workoutPhotoDeleteHelper,
      ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper) {
    return new WorkoutDetailsViewModel(workoutAttributionHelper, configurationManager, premiumManager, formCoachingManager, recentlyDeletedWorkoutRepository, rolloutManager, workoutPhotoDeleteHelper, activityFeedAnalyticsHelper);
  }
}
