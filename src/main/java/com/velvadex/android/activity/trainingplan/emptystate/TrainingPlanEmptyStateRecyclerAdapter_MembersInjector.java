package com.velvadex.android.activity.trainingplan.emptystate;

import android.content.Context;

import com.velvadex.android.activity.dialog.TrainingPlanCreateWarningDialog;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter;
import com.velvadex.android.gymworkouts.entrypoints.WorkoutRoutinesAnalytics;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the adapter's injected fields, in the factory's order. The three providers (the plan
 * builder, the warning dialog and the entry point's pager adapter) are handed on themselves, so
 * the adapter takes a new one each time it needs one.
 */
@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class TrainingPlanEmptyStateRecyclerAdapter_MembersInjector implements MembersInjector<TrainingPlanEmptyStateRecyclerAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<WorkoutRoutinesAnalytics> workoutRoutinesAnalyticsProvider;

  private final Provider<DynamicPlanProgramsBuilder> dynamicPlanProgramsBuilderProvider;

  private final Provider<TrainingPlanCreateWarningDialog> trainingPlanCreateWarningDialogProvider;

  private final Provider<EcommManager> ecommManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider;

  private TrainingPlanEmptyStateRecyclerAdapter_MembersInjector(Provider<Context> contextProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WorkoutRoutinesAnalytics> workoutRoutinesAnalyticsProvider,
      Provider<DynamicPlanProgramsBuilder> dynamicPlanProgramsBuilderProvider,
      Provider<TrainingPlanCreateWarningDialog> trainingPlanCreateWarningDialogProvider,
      Provider<EcommManager> ecommManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider) {
    this.contextProvider = contextProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.workoutRoutinesAnalyticsProvider = workoutRoutinesAnalyticsProvider;
    this.dynamicPlanProgramsBuilderProvider = dynamicPlanProgramsBuilderProvider;
    this.trainingPlanCreateWarningDialogProvider = trainingPlanCreateWarningDialogProvider;
    this.ecommManagerProvider = ecommManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.entryPointPagerAdapterProvider = entryPointPagerAdapterProvider;
  }

  public static MembersInjector<TrainingPlanEmptyStateRecyclerAdapter> create(
      Provider<Context> contextProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WorkoutRoutinesAnalytics> workoutRoutinesAnalyticsProvider,
      Provider<DynamicPlanProgramsBuilder> dynamicPlanProgramsBuilderProvider,
      Provider<TrainingPlanCreateWarningDialog> trainingPlanCreateWarningDialogProvider,
      Provider<EcommManager> ecommManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider) {
    return new TrainingPlanEmptyStateRecyclerAdapter_MembersInjector(contextProvider, imageCacheProvider, premiumManagerProvider, analyticsManagerProvider, workoutRoutinesAnalyticsProvider, dynamicPlanProgramsBuilderProvider, trainingPlanCreateWarningDialogProvider, ecommManagerProvider, rolloutManagerProvider, entryPointPagerAdapterProvider);
  }

  @Override
  public void injectMembers(TrainingPlanEmptyStateRecyclerAdapter instance) {
    injectContext(instance, contextProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectWorkoutRoutinesAnalytics(instance, workoutRoutinesAnalyticsProvider.get());
    injectDynamicPlanProgramsBuilderProvider(instance, dynamicPlanProgramsBuilderProvider);
    injectTrainingPlanCreateWarningDialogProvider(instance, trainingPlanCreateWarningDialogProvider);
    injectEcommManager(instance, ecommManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectEntryPointPagerAdapterProvider(instance, entryPointPagerAdapterProvider);
  }

  public static void injectContext(TrainingPlanEmptyStateRecyclerAdapter instance,
      Context context) {
    instance.context = context;
  }

  public static void injectImageCache(TrainingPlanEmptyStateRecyclerAdapter instance,
      ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  public static void injectPremiumManager(TrainingPlanEmptyStateRecyclerAdapter instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectAnalyticsManager(TrainingPlanEmptyStateRecyclerAdapter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectWorkoutRoutinesAnalytics(TrainingPlanEmptyStateRecyclerAdapter instance,
      WorkoutRoutinesAnalytics workoutRoutinesAnalytics) {
    instance.workoutRoutinesAnalytics = workoutRoutinesAnalytics;
  }

  public static void injectDynamicPlanProgramsBuilderProvider(TrainingPlanEmptyStateRecyclerAdapter instance,
      javax.inject.Provider<DynamicPlanProgramsBuilder> dynamicPlanProgramsBuilderProvider) {
    instance.dynamicPlanProgramsBuilderProvider = dynamicPlanProgramsBuilderProvider;
  }

  public static void injectTrainingPlanCreateWarningDialogProvider(TrainingPlanEmptyStateRecyclerAdapter instance,
      javax.inject.Provider<TrainingPlanCreateWarningDialog> trainingPlanCreateWarningDialogProvider) {
    instance.trainingPlanCreateWarningDialogProvider = trainingPlanCreateWarningDialogProvider;
  }

  public static void injectEcommManager(TrainingPlanEmptyStateRecyclerAdapter instance,
      EcommManager ecommManager) {
    instance.ecommManager = ecommManager;
  }

  public static void injectRolloutManager(TrainingPlanEmptyStateRecyclerAdapter instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectEntryPointPagerAdapterProvider(TrainingPlanEmptyStateRecyclerAdapter instance,
      javax.inject.Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider) {
    instance.entryPointPagerAdapterProvider = entryPointPagerAdapterProvider;
  }
}
