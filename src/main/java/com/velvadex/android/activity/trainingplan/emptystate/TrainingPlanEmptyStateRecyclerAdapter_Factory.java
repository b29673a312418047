/*
 * Dagger factory that builds the training plan empty-state adapter. get() calls the no-argument
 * constructor and then fills each injected field through the members injector. Most dependencies
 * are resolved from their providers at that moment, but the plan builder, warning dialog and pager
 * adapter providers are handed over as providers, so the adapter resolves them only when it calls
 * get() itself. Each call to get() produces a new adapter.
 */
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

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds one provider per injected dependency of the adapter; they are set once in the constructor
 * and read on every get().
 */
public final class TrainingPlanEmptyStateRecyclerAdapter_Factory implements Factory<TrainingPlanEmptyStateRecyclerAdapter> {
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

  /**
   * Private, so instances come only from create; the argument order here must match the order in
   * create.
   */
  private TrainingPlanEmptyStateRecyclerAdapter_Factory(Provider<Context> contextProvider,
      Provider<ImageCache> imageCacheProvider, Provider<PremiumManager> premiumManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WorkoutRoutinesAnalytics> workoutRoutinesAnalyticsProvider,
      Provider<DynamicPlanProgramsBuilder> dynamicPlanProgramsBuilderProvider,
      Provider<TrainingPlanCreateWarningDialog> trainingPlanCreateWarningDialogProvider,
      Provider<EcommManager> ecommManagerProvider, Provider<RolloutManager> rolloutManagerProvider,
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

  @Override
  public TrainingPlanEmptyStateRecyclerAdapter get() {
    // Injection happens after construction, matching the adapter's field injection; until these
    // calls finish, every dependency field of the instance is null.
    TrainingPlanEmptyStateRecyclerAdapter instance = newInstance();
    // Each provider.get() on these lines runs once per adapter built, so every adapter receives
    // whatever its provider returns at that moment.
    TrainingPlanEmptyStateRecyclerAdapter_MembersInjector.injectContext(instance, contextProvider.get());
    TrainingPlanEmptyStateRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    TrainingPlanEmptyStateRecyclerAdapter_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    TrainingPlanEmptyStateRecyclerAdapter_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    TrainingPlanEmptyStateRecyclerAdapter_MembersInjector.injectWorkoutRoutinesAnalytics(instance, workoutRoutinesAnalyticsProvider.get());
    // Passed as the provider itself rather than a built value; the adapter calls get() on it each
    // time a dynamic plan is started.
    TrainingPlanEmptyStateRecyclerAdapter_MembersInjector.injectDynamicPlanProgramsBuilderProvider(instance, dynamicPlanProgramsBuilderProvider);
    TrainingPlanEmptyStateRecyclerAdapter_MembersInjector.injectTrainingPlanCreateWarningDialogProvider(instance, trainingPlanCreateWarningDialogProvider);
    TrainingPlanEmptyStateRecyclerAdapter_MembersInjector.injectEcommManager(instance, ecommManagerProvider.get());
    TrainingPlanEmptyStateRecyclerAdapter_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    // Also passed as a provider; the adapter asks it for a pager adapter each time the entry-point
    // row is bound.
    TrainingPlanEmptyStateRecyclerAdapter_MembersInjector.injectEntryPointPagerAdapterProvider(instance, entryPointPagerAdapterProvider);
    return instance;
  }

  /**
   * Static builder used by the generated component to wire in its providers; it only stores them,
   * so nothing is resolved here.
   */
  public static TrainingPlanEmptyStateRecyclerAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ImageCache> imageCacheProvider, Provider<PremiumManager> premiumManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WorkoutRoutinesAnalytics> workoutRoutinesAnalyticsProvider,
      Provider<DynamicPlanProgramsBuilder> dynamicPlanProgramsBuilderProvider,
      Provider<TrainingPlanCreateWarningDialog> trainingPlanCreateWarningDialogProvider,
      Provider<EcommManager> ecommManagerProvider, Provider<RolloutManager> rolloutManagerProvider,
      Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider) {
    return new TrainingPlanEmptyStateRecyclerAdapter_Factory(contextProvider, imageCacheProvider, premiumManagerProvider, analyticsManagerProvider, workoutRoutinesAnalyticsProvider, dynamicPlanProgramsBuilderProvider, trainingPlanCreateWarningDialogProvider, ecommManagerProvider, rolloutManagerProvider, entryPointPagerAdapterProvider);
  }

  /**
   * Returns a bare adapter with no fields injected; get() relies on it and then fills the fields.
   */
  public static TrainingPlanEmptyStateRecyclerAdapter newInstance() {
    return new TrainingPlanEmptyStateRecyclerAdapter();
  }
}
