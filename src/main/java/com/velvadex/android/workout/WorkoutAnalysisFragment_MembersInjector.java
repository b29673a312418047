/*
 * Fills the dependency fields of an already built WorkoutAnalysisFragment through Dagger's
 * MembersInjector contract. create stores sixteen providers, and injectMembers works through them
 * in a fixed order. The six values set by BaseFragment_MembersInjector go in first, then the ten
 * fields this fragment declares, through the static inject methods below. Every provider except
 * the adapter one is resolved with get() at injection time, while the adapter provider itself is
 * handed to the fragment. The static methods write non-private fields directly and are public, so
 * a single field can be set without building an injector.
 */
package com.velvadex.android.workout;

import android.content.Context;

import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkoutAnalysisFragment_MembersInjector implements MembersInjector<WorkoutAnalysisFragment> {
  /**
   * The six providers from here through bellIconManagerProvider supply the values set by
   * BaseFragment_MembersInjector, not by this class's own static methods.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<LineGraphHelper> graphHelperProvider;

  /**
   * Unlike the other fields, this provider is never resolved here. injectMembers passes it whole,
   * so the fragment decides when and how often to call get() for an adapter.
   */
  private final Provider<WorkoutAnalysisAdapter> adapterProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<HeartRateZonesManager> heartRateZonesManagerProvider;

  private final Provider<WorkoutMemoryCache> workoutMemoryCacheProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * No argument is checked for null. A null provider fails only when injectMembers calls get() on
   * it, and a null adapter provider would be stored in the fragment as is.
   */
  private WorkoutAnalysisFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<LineGraphHelper> graphHelperProvider,
      Provider<WorkoutAnalysisAdapter> adapterProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.graphHelperProvider = graphHelperProvider;
    this.adapterProvider = adapterProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.workoutDetailModelManagerProvider = workoutDetailModelManagerProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.userManagerProvider = userManagerProvider;
    this.heartRateZonesManagerProvider = heartRateZonesManagerProvider;
    this.workoutMemoryCacheProvider = workoutMemoryCacheProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Since the constructor is private, this is the only way to build the injector. It returns the
   * interface type, so callers depend only on MembersInjector<WorkoutAnalysisFragment>.
   */
  public static MembersInjector<WorkoutAnalysisFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<LineGraphHelper> graphHelperProvider,
      Provider<WorkoutAnalysisAdapter> adapterProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new WorkoutAnalysisFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, graphHelperProvider, adapterProvider, activityTypeManagerHelperProvider, workoutDetailModelManagerProvider, dateTimeFormatProvider, workoutNameFormatProvider, userManagerProvider, heartRateZonesManagerProvider, workoutMemoryCacheProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(WorkoutAnalysisFragment instance) {
    // Inherited fields are set first, through the base class's injector, so the base part of the
    // fragment is filled before its own fields. Each get() runs here, at injection time, not when
    // create was called.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectGraphHelper(instance, graphHelperProvider.get());
    // The provider is stored, not an adapter, so no adapter exists after injection until the
    // fragment asks for one.
    injectAdapterProvider(instance, adapterProvider);
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectWorkoutDetailModelManager(instance, workoutDetailModelManagerProvider.get());
    injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    injectWorkoutMemoryCache(instance, workoutMemoryCacheProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  /**
   * Each static method below assigns one field directly. The fragment's fields must stay
   * non-private and reachable from this package for these assignments to compile, and a null
   * argument is simply stored.
   */
  public static void injectGraphHelper(WorkoutAnalysisFragment instance,
      LineGraphHelper graphHelper) {
    instance.graphHelper = graphHelper;
  }

  /**
   * Takes javax.inject.Provider, which the dagger.internal.Provider field satisfies when
   * injectMembers passes it in.
   */
  public static void injectAdapterProvider(WorkoutAnalysisFragment instance,
      javax.inject.Provider<WorkoutAnalysisAdapter> adapterProvider) {
    instance.adapterProvider = adapterProvider;
  }

  public static void injectActivityTypeManagerHelper(WorkoutAnalysisFragment instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectWorkoutDetailModelManager(WorkoutAnalysisFragment instance,
      WorkoutDetailModelManager workoutDetailModelManager) {
    instance.workoutDetailModelManager = workoutDetailModelManager;
  }

  public static void injectDateTimeFormat(WorkoutAnalysisFragment instance,
      DateTimeFormat dateTimeFormat) {
    instance.dateTimeFormat = dateTimeFormat;
  }

  public static void injectWorkoutNameFormat(WorkoutAnalysisFragment instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  public static void injectUserManager(WorkoutAnalysisFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectHeartRateZonesManager(WorkoutAnalysisFragment instance,
      HeartRateZonesManager heartRateZonesManager) {
    instance.heartRateZonesManager = heartRateZonesManager;
  }

  public static void injectWorkoutMemoryCache(WorkoutAnalysisFragment instance,
      WorkoutMemoryCache workoutMemoryCache) {
    instance.workoutMemoryCache = workoutMemoryCache;
  }

  public static void injectDispatcherProvider(WorkoutAnalysisFragment instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
