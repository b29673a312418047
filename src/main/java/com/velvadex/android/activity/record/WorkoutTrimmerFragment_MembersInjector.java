/*
 * Fills every injected member of a WorkoutTrimmerFragment from twenty providers supplied to the
 * constructor or to create. injectMembers first hands the six BaseFragment members to
 * BaseFragment_MembersInjector. It then sets the fourteen members declared on
 * WorkoutTrimmerFragment through this class's own static inject methods, each a single field
 * assignment. Every provider is resolved with get() during injection, so map and graph helpers,
 * distance, duration, pace and name formatters, workout data access and the calorie calculator are
 * all in place before injectMembers returns. The providers are the injector's only state and serve
 * each fragment it is applied to.
 */
package com.velvadex.android.activity.record;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.CalorieCalculator;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.WorkoutDataSource;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.graphs.line.LineGraphHelper;
import com.velvadex.android.map.MapController;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkoutTrimmerFragment_MembersInjector implements MembersInjector<WorkoutTrimmerFragment> {
  // The first six providers match the ones UserFeedFragment's injector takes for BaseFragment.
  // Their values are routed to BaseFragment_MembersInjector rather than written here.
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  // MultiProgressController needs no import because it lives in this package.
  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  // This is a separate Context provider from appContextProvider above. Its value goes into
  // WorkoutTrimmerFragment's own context field, while the BaseApplication value goes to the base
  // class.
  private final Provider<Context> contextProvider;

  private final Provider<MapController> mapControllerProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<WorkoutDataSource> workoutDataSourceProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  // WorkoutTrimmerFragment keeps its own userManager field. This provider feeds it directly, not
  // through BaseFragment_MembersInjector.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<LineGraphHelper> graphHelperProvider;

  // Supplies ActivityTypeManager itself, a different type from the ActivityTypeManagerHelper that
  // the feed fragment's injector supplies.
  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<CalorieCalculator> calorieCalculatorProvider;

  // Despite its name, this field wraps a DispatcherProvider object. Calling get() yields that
  // object, and the object is what the fragment receives.
  private final Provider<DispatcherProvider> dispatcherProvider;

  // Only stores references. No provider is called and none is checked for null, so a missing value
  // shows up at the first get() in injectMembers.
  public WorkoutTrimmerFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<Context> contextProvider,
      Provider<MapController> mapControllerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<LineGraphHelper> graphHelperProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<CalorieCalculator> calorieCalculatorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.contextProvider = contextProvider;
    this.mapControllerProvider = mapControllerProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.workoutDataSourceProvider = workoutDataSourceProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.userManagerProvider = userManagerProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.graphHelperProvider = graphHelperProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.calorieCalculatorProvider = calorieCalculatorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Static factory with the constructor's twenty positional parameters. Each parameter has a
  // distinct type argument, for example Provider<Context> versus Provider<BaseApplication>, so
  // swapping two arguments fails to compile instead of wiring the wrong value.
  public static MembersInjector<WorkoutTrimmerFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<Context> contextProvider,
      Provider<MapController> mapControllerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<WorkoutDataSource> workoutDataSourceProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<LineGraphHelper> graphHelperProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<CalorieCalculator> calorieCalculatorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new WorkoutTrimmerFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, contextProvider, mapControllerProvider, distanceFormatProvider, durationFormatProvider, paceSpeedFormatProvider, workoutConverterProvider, workoutDataSourceProvider, workoutNameFormatProvider, userManagerProvider, pendingWorkoutManagerProvider, graphHelperProvider, activityTypeManagerProvider, calorieCalculatorProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(WorkoutTrimmerFragment instance) {
    // Inherited BaseFragment members are filled before the fragment's own. A get() that throws
    // leaves every later field, including all fourteen own fields if it happens here, unset.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on, each call goes through a static method of this class. Every value is resolved
    // now, and none is handed over as a Provider for later.
    injectContext(instance, contextProvider.get());
    injectMapController(instance, mapControllerProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
    injectWorkoutDataSource(instance, workoutDataSourceProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectGraphHelper(instance, graphHelperProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectCalorieCalculator(instance, calorieCalculatorProvider.get());
    // The dispatcherProvider before get() is this injector's field. The DispatcherProvider it
    // returns is what lands in the fragment's field of the same name.
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  // Each inject method below writes one field directly and is public static, so it can be called
  // without an injector instance. The annotation names the field written and must follow any
  // rename or move of that field.
  @InjectedFieldSignature("com.velvadex.android.activity.record.WorkoutTrimmerFragment.context")
  public static void injectContext(WorkoutTrimmerFragment instance, Context context) {
    // A direct write, so the field must be reachable from this package rather than private. The
    // same holds for every assignment below.
    instance.context = context;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.WorkoutTrimmerFragment.mapController")
  public static void injectMapController(WorkoutTrimmerFragment instance,
      MapController mapController) {
    instance.mapController = mapController;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.WorkoutTrimmerFragment.distanceFormat")
  public static void injectDistanceFormat(WorkoutTrimmerFragment instance,
      DistanceFormat distanceFormat) {
    // The formatter is stored as is, with no conversion or null check, like the other formatter
    // fields.
    instance.distanceFormat = distanceFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.WorkoutTrimmerFragment.durationFormat")
  public static void injectDurationFormat(WorkoutTrimmerFragment instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.WorkoutTrimmerFragment.paceSpeedFormat")
  public static void injectPaceSpeedFormat(WorkoutTrimmerFragment instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.WorkoutTrimmerFragment.workoutConverter")
  public static void injectWorkoutConverter(WorkoutTrimmerFragment instance,
      WorkoutConverter workoutConverter) {
    // The order of these assignments matters only inside injectMembers. Each method touches just
    // its own field and can be called alone.
    instance.workoutConverter = workoutConverter;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.WorkoutTrimmerFragment.workoutDataSource")
  public static void injectWorkoutDataSource(WorkoutTrimmerFragment instance,
      WorkoutDataSource workoutDataSource) {
    instance.workoutDataSource = workoutDataSource;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.WorkoutTrimmerFragment.workoutNameFormat")
  public static void injectWorkoutNameFormat(WorkoutTrimmerFragment instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.WorkoutTrimmerFragment.userManager")
  public static void injectUserManager(WorkoutTrimmerFragment instance, UserManager userManager) {
    // This sets the fragment's own userManager field. BaseFragment_MembersInjector plays no part
    // here.
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.WorkoutTrimmerFragment.pendingWorkoutManager")
  public static void injectPendingWorkoutManager(WorkoutTrimmerFragment instance,
      PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.WorkoutTrimmerFragment.graphHelper")
  public static void injectGraphHelper(WorkoutTrimmerFragment instance, LineGraphHelper graphHelper) {
    // The parameter name graphHelper matches the field written. The injector's provider field is
    // graphHelperProvider.
    instance.graphHelper = graphHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.WorkoutTrimmerFragment.activityTypeManager")
  public static void injectActivityTypeManager(WorkoutTrimmerFragment instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.WorkoutTrimmerFragment.calorieCalculator")
  public static void injectCalorieCalculator(WorkoutTrimmerFragment instance,
      CalorieCalculator calorieCalculator) {
    // If a caller invokes this again after injectMembers, the earlier calculator is replaced,
    // since the method assigns the field without checking it.
    instance.calorieCalculator = calorieCalculator;
  }

  @InjectedFieldSignature("com.velvadex.android.activity.record.WorkoutTrimmerFragment.dispatcherProvider")
  public static void injectDispatcherProvider(WorkoutTrimmerFragment instance,
      DispatcherProvider dispatcherProvider) {
    // Stores the resolved DispatcherProvider, not the javax Provider that wrapped it. The fragment
    // holds this one object until something assigns the field again.
    instance.dispatcherProvider = dispatcherProvider;
  }
}
