/*
 * Fills the injectable fields of a TrainingTabFragment from fifteen providers held by one injector
 * instance. The constructor is private, so an injector can only be built through the static create
 * method. injectMembers then asks each provider for a value and passes it on. Six values go to
 * fields declared for the base fragment, through BaseFragment_MembersInjector. The other nine are
 * written straight into the fragment by this class's static inject methods, which take a plain
 * value and need no provider.
 */
package com.velvadex.android.activity.dashboard.tab;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.activity.trainingplan.calendar.LocalDateUtil;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.gymworkouts.entrypoints.WorkoutRoutinesAnalytics;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.ua.zenvenix.activitytype.ActivityTypeManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "QualifierNaming"
})
public final class TrainingTabFragment_MembersInjector implements MembersInjector<TrainingTabFragment> {
  // Providers are stored once and queried only when injectMembers runs. Each injection therefore
  // asks them again, and whether a value is a new object or a shared one depends on how that
  // provider is bound.
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  // The providers from here down feed fields on TrainingTabFragment itself, while the six above
  // feed base-fragment fields.
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider;

  private final Provider<TrainingPlanInProgressAdapter> tpAdapterProvider;

  private final Provider<WorkoutRoutinesAnalytics> workoutRoutinesAnalyticsProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<LocalDateUtil> localDateUtilProvider;

  // Every provider type in this list is distinct, so passing arguments in the wrong order fails to
  // compile rather than mixing up dependencies.
  private TrainingTabFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider,
      Provider<TrainingPlanInProgressAdapter> tpAdapterProvider,
      Provider<WorkoutRoutinesAnalytics> workoutRoutinesAnalyticsProvider,
      Provider<DistanceFormat> distanceFormatProvider, Provider<DurationFormat> durationFormatProvider,
      Provider<LocalDateUtil> localDateUtilProvider) {
    // No provider is checked for null here, so a null one only fails later, when injectMembers
    // calls get on it.
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.trainingPlanAnalyticHelperProvider = trainingPlanAnalyticHelperProvider;
    this.tpAdapterProvider = tpAdapterProvider;
    this.workoutRoutinesAnalyticsProvider = workoutRoutinesAnalyticsProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.localDateUtilProvider = localDateUtilProvider;
  }

  // Passes every argument unchanged to the private constructor and returns the result typed as the
  // general MembersInjector interface.
  public static MembersInjector<TrainingTabFragment> create(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider,
      Provider<TrainingPlanInProgressAdapter> tpAdapterProvider,
      Provider<WorkoutRoutinesAnalytics> workoutRoutinesAnalyticsProvider,
      Provider<DistanceFormat> distanceFormatProvider, Provider<DurationFormat> durationFormatProvider,
      Provider<LocalDateUtil> localDateUtilProvider) {
    return new TrainingTabFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, imageCacheProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, trainingPlanAnalyticHelperProvider, tpAdapterProvider, workoutRoutinesAnalyticsProvider, distanceFormatProvider, durationFormatProvider, localDateUtilProvider);
  }

  @Override
  public void injectMembers(TrainingTabFragment instance) {
    // The six base-fragment fields are filled before any of the fragment's own fields. Provider
    // calls therefore run in this fixed order.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on, values go through this class's own static setters rather than
    // BaseFragment_MembersInjector.
    injectImageCache(instance, imageCacheProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelperProvider.get());
    injectTpAdapter(instance, tpAdapterProvider.get());
    injectWorkoutRoutinesAnalytics(instance, workoutRoutinesAnalyticsProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectLocalDateUtil(instance, localDateUtilProvider.get());
  }

  // The field is assigned directly, so it must be visible from this package. A null argument is
  // stored as is.
  public static void injectActivityTypeManager(TrainingTabFragment instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  // Needs no injector instance because the method is static, so any code in the package can set
  // this field on its own.
  public static void injectActivityTypeManagerHelper(TrainingTabFragment instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  // Overwrites whatever value the field held before. Calling it twice keeps only the second value.
  public static void injectDistanceFormat(TrainingTabFragment instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  // Assigned independently of the distance format, so the two formatters can come from different
  // providers or bindings.
  public static void injectDurationFormat(TrainingTabFragment instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  // Like the other setters, it writes only this field and leaves every other field on the fragment
  // untouched.
  public static void injectImageCache(TrainingTabFragment instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  // Takes a ready value, not a provider, so the caller decides when the value is created.
  public static void injectLocalDateUtil(TrainingTabFragment instance, LocalDateUtil localDateUtil) {
    instance.localDateUtil = localDateUtil;
  }

  // Stores the adapter reference itself, so the fragment and whatever supplied the adapter point
  // to the same object.
  public static void injectTpAdapter(TrainingTabFragment instance,
      TrainingPlanInProgressAdapter tpAdapter) {
    instance.tpAdapter = tpAdapter;
  }

  // Direct field write with no checks or side effects beyond the assignment.
  public static void injectTrainingPlanAnalyticHelper(TrainingTabFragment instance,
      TrainingPlanAnalyticHelper trainingPlanAnalyticHelper) {
    instance.trainingPlanAnalyticHelper = trainingPlanAnalyticHelper;
  }

  // Last of the per-field setters. Its call is also the last step of injectMembers, so once it
  // returns, all fifteen fields have been assigned.
  public static void injectWorkoutRoutinesAnalytics(TrainingTabFragment instance,
      WorkoutRoutinesAnalytics workoutRoutinesAnalytics) {
    instance.workoutRoutinesAnalytics = workoutRoutinesAnalytics;
  }
}
