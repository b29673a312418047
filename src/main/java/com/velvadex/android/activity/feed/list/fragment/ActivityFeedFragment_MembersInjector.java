/*
 * Fills an ActivityFeedFragment's injected fields from ten providers that are held from creation.
 * The six fields that BaseFragment_MembersInjector handles are set first, through its static
 * methods. Then this class's own four static setters fill the fields declared on the fragment
 * itself. No work happens at construction. Every value is fetched with get() only when
 * injectMembers runs, so each call fetches afresh. Whether get() returns a shared or a new object
 * depends on each binding's scope.
 */
package com.velvadex.android.activity.feed.list.fragment;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.common.ActivityFeedStorage;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds providers rather than values, so one injector can fill many fragment instances. Each call
 * to injectMembers reads its values anew.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityFeedFragment_MembersInjector implements MembersInjector<ActivityFeedFragment> {
  // The first six providers feed fields set by BaseFragment_MembersInjector, and the last four
  // feed ActivityFeedFragment's own fields.
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<ActivityFeedStorage> activityFeedStorageProvider;

  private final Provider<WorkoutMemoryCache> workoutMemoryCacheProvider;

  // Only stores the providers and calls get() on none of them. A null provider is therefore
  // accepted here and fails with a NullPointerException only when injectMembers calls its get().
  private ActivityFeedFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<ActivityFeedStorage> activityFeedStorageProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.activityFeedStorageProvider = activityFeedStorageProvider;
    this.workoutMemoryCacheProvider = workoutMemoryCacheProvider;
  }

  // The only way to build this injector, since the constructor is private. Arguments are passed
  // through in the same order, so swapping two providers of the same type would compile and
  // silently cross-wire fields.
  public static MembersInjector<ActivityFeedFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<ActivityFeedStorage> activityFeedStorageProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider) {
    return new ActivityFeedFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, activityFeedAnalyticsHelperProvider, rolloutManagerProvider, activityFeedStorageProvider, workoutMemoryCacheProvider);
  }

  // Calls get() on all ten providers once per call, in declaration order, and assigns each result
  // at once. A provider that throws leaves the earlier fields set and the later ones untouched.
  @Override
  public void injectMembers(ActivityFeedFragment instance) {
    // Base-class fields are set before the subclass fields, matching the order of the
    // constructor's parameters.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on the fields belong to ActivityFeedFragment itself and use the static setters
    // below.
    injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectActivityFeedStorage(instance, activityFeedStorageProvider.get());
    injectWorkoutMemoryCache(instance, workoutMemoryCacheProvider.get());
  }

  // Public and static, so code can set one field without building the injector. It assigns the
  // field directly, which compiles only while that field is not private.
  public static void injectActivityFeedAnalyticsHelper(ActivityFeedFragment instance,
      ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper) {
    instance.activityFeedAnalyticsHelper = activityFeedAnalyticsHelper;
  }

  // Overwrites any earlier value of the field on each call, as do the other setters.
  public static void injectRolloutManager(ActivityFeedFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectActivityFeedStorage(ActivityFeedFragment instance,
      ActivityFeedStorage activityFeedStorage) {
    instance.activityFeedStorage = activityFeedStorage;
  }

  // The last field filled by injectMembers.
  public static void injectWorkoutMemoryCache(ActivityFeedFragment instance,
      WorkoutMemoryCache workoutMemoryCache) {
    instance.workoutMemoryCache = workoutMemoryCache;
  }
}
