/*
 * Fills the sixteen injectable fields of a WorkoutAnalysisFragmentOld that has already been
 * created elsewhere, so the fragment needs no injecting constructor. The injector keeps one
 * provider per dependency. injectMembers first passes six of the values to
 * BaseFragment_MembersInjector, then sets the fragment's own ten fields through the static inject
 * methods below. One dependency differs: the adapter is handed over as its provider, not as a
 * value, so the fragment decides when to obtain an adapter.
 */
package com.velvadex.android.workout;

import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.cache.WorkoutMemoryCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WorkoutAnalysisFragmentOld_MembersInjector implements MembersInjector<WorkoutAnalysisFragmentOld> {
  /**
   * This and the next five providers feed the fields written through BaseFragment_MembersInjector.
   * Their order here matches the constructor, create() and the first six calls in injectMembers.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * From here on, each provider backs one of the fragment's own fields, written by one static
   * inject method of this class.
   */
  private final Provider<LineGraphHelper> graphHelperProvider;

  /**
   * Unlike the others, this provider is passed on unresolved, so injection itself creates no
   * adapter.
   */
  private final Provider<WorkoutAnalysisAdapterOld> adapterProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<HeartRateZonesManager> heartRateZonesManagerProvider;

  private final Provider<WorkoutMemoryCache> workoutMemoryCacheProvider;

  /**
   * This provider supplies the value for the fragment's dispatcherProvider field, which holds a
   * DispatcherProvider rather than a javax.inject Provider.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Each of the sixteen parameters has a distinct type, so passing arguments in the wrong order
   * fails to compile instead of wiring the wrong dependency.
   */
  public WorkoutAnalysisFragmentOld_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<LineGraphHelper> graphHelperProvider,
      Provider<WorkoutAnalysisAdapterOld> adapterProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // Only stores the providers; none is asked for a value until injectMembers runs.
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
   * Returns the injector behind the MembersInjector interface and takes the same sixteen providers
   * in the same order as the constructor.
   */
  public static MembersInjector<WorkoutAnalysisFragmentOld> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<LineGraphHelper> graphHelperProvider,
      Provider<WorkoutAnalysisAdapterOld> adapterProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<WorkoutDetailModelManager> workoutDetailModelManagerProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<UserManager> userManagerProvider,
      Provider<HeartRateZonesManager> heartRateZonesManagerProvider,
      Provider<WorkoutMemoryCache> workoutMemoryCacheProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new WorkoutAnalysisFragmentOld_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, graphHelperProvider, adapterProvider, activityTypeManagerHelperProvider, workoutDetailModelManagerProvider, dateTimeFormatProvider, workoutNameFormatProvider, userManagerProvider, heartRateZonesManagerProvider, workoutMemoryCacheProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(WorkoutAnalysisFragmentOld instance) {
    // The six fields handled by BaseFragment_MembersInjector are set before the fragment's own.
    // Each provider is read once per call, so injecting the same fragment again replaces every
    // value.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectGraphHelper(instance, graphHelperProvider.get());
    // The provider object itself is stored, not a value from it, so each later get() on the
    // fragment's field asks it for an adapter. If it is backed by
    // WorkoutAnalysisAdapterOld_Factory, each such call would build a new adapter with its four
    // fields set.
    injectAdapterProvider(instance, adapterProvider);
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectWorkoutDetailModelManager(instance, workoutDetailModelManagerProvider.get());
    injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectHeartRateZonesManager(instance, heartRateZonesManagerProvider.get());
    injectWorkoutMemoryCache(instance, workoutMemoryCacheProvider.get());
    // After this last assignment all sixteen fields hold whatever their providers returned. No
    // value is checked here, so a null from a provider is stored as is.
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  /**
   * Each static inject method below writes one field directly and does nothing else. The
   * annotation records the fully qualified field it targets, and the plain assignment needs that
   * field to be visible from this package.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisFragmentOld.graphHelper")
  public static void injectGraphHelper(WorkoutAnalysisFragmentOld instance,
      LineGraphHelper graphHelper) {
    instance.graphHelper = graphHelper;
  }

  /**
   * Takes a Provider instead of an adapter, matching a fragment field declared with the Provider
   * type.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisFragmentOld.adapterProvider")
  public static void injectAdapterProvider(WorkoutAnalysisFragmentOld instance,
      Provider<WorkoutAnalysisAdapterOld> adapterProvider) {
    instance.adapterProvider = adapterProvider;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisFragmentOld.activityTypeManagerHelper")
  public static void injectActivityTypeManagerHelper(WorkoutAnalysisFragmentOld instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  /**
   * Because these methods are public and static, code holding one value can set a single field
   * without building the injector or supplying the other fifteen providers.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisFragmentOld.workoutDetailModelManager")
  public static void injectWorkoutDetailModelManager(WorkoutAnalysisFragmentOld instance,
      WorkoutDetailModelManager workoutDetailModelManager) {
    instance.workoutDetailModelManager = workoutDetailModelManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisFragmentOld.dateTimeFormat")
  public static void injectDateTimeFormat(WorkoutAnalysisFragmentOld instance,
      DateTimeFormat dateTimeFormat) {
    instance.dateTimeFormat = dateTimeFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisFragmentOld.workoutNameFormat")
  public static void injectWorkoutNameFormat(WorkoutAnalysisFragmentOld instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisFragmentOld.userManager")
  public static void injectUserManager(WorkoutAnalysisFragmentOld instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisFragmentOld.heartRateZonesManager")
  public static void injectHeartRateZonesManager(WorkoutAnalysisFragmentOld instance,
      HeartRateZonesManager heartRateZonesManager) {
    instance.heartRateZonesManager = heartRateZonesManager;
  }

  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisFragmentOld.workoutMemoryCache")
  public static void injectWorkoutMemoryCache(WorkoutAnalysisFragmentOld instance,
      WorkoutMemoryCache workoutMemoryCache) {
    instance.workoutMemoryCache = workoutMemoryCache;
  }

  /**
   * Writes a DispatcherProvider value, unlike injectAdapterProvider, which writes a javax.inject
   * Provider.
   */
  @InjectedFieldSignature("com.velvadex.android.workout.WorkoutAnalysisFragmentOld.dispatcherProvider")
  public static void injectDispatcherProvider(WorkoutAnalysisFragmentOld instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
