/*
 * Injects dependencies into PendingWorkoutsFragment from eleven Providers passed to the
 * constructor or to create(). injectMembers calls get() on each provider once per injection. It
 * first fills the six fields inherited from BaseFragment through BaseFragment_MembersInjector,
 * then the fragment's own five @Inject fields through this class's static setters. The static
 * setters are public, so a single field can also be assigned without building the injector.
 */
package com.velvadex.android.activity.settings.appsettings;

import com.velvadex.android.activity.format.DateDurationDistanceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.android.event.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingWorkoutsFragment_MembersInjector implements MembersInjector<PendingWorkoutsFragment> {
  /**
   * Providers are stored rather than values, so each call to injectMembers asks every provider
   * again. Whether the same instance comes back depends on how that provider is scoped.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<DateDurationDistanceSpeedFormat> dateDurationDistanceSpeedFormatProvider;

  private final Provider<WorkoutNameFormat> workoutNameFormatProvider;

  private final Provider<UaExceptionHandler> uaExceptionHandlerProvider;

  /**
   * Parameters are stored in the same order create() receives them. The six base-class providers
   * come first, then the five used only by this fragment.
   */
  public PendingWorkoutsFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<DateDurationDistanceSpeedFormat> dateDurationDistanceSpeedFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.dateDurationDistanceSpeedFormatProvider = dateDurationDistanceSpeedFormatProvider;
    this.workoutNameFormatProvider = workoutNameFormatProvider;
    this.uaExceptionHandlerProvider = uaExceptionHandlerProvider;
  }

  /**
   * Static factory that simply forwards its eleven providers, in the same order, to the
   * constructor.
   */
  public static MembersInjector<PendingWorkoutsFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<PendingWorkoutManager> pendingWorkoutManagerProvider,
      Provider<WorkoutConverter> workoutConverterProvider,
      Provider<DateDurationDistanceSpeedFormat> dateDurationDistanceSpeedFormatProvider,
      Provider<WorkoutNameFormat> workoutNameFormatProvider,
      Provider<UaExceptionHandler> uaExceptionHandlerProvider) {
    return new PendingWorkoutsFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, pendingWorkoutManagerProvider, workoutConverterProvider, dateDurationDistanceSpeedFormatProvider, workoutNameFormatProvider, uaExceptionHandlerProvider);
  }

  @Override
  public void injectMembers(PendingWorkoutsFragment instance) {
    // The base fields are set before the fragment's own fields. appContext is one of them, and
    // SaveAllPendingListener later uses it for the connectivity check.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The remaining five calls fill the fields the fragment declares with @Inject. These are the
    // manager, converter, two formatters and exception handler used by its list rows and tasks.
    injectPendingWorkoutManager(instance, pendingWorkoutManagerProvider.get());
    injectWorkoutConverter(instance, workoutConverterProvider.get());
    injectDateDurationDistanceSpeedFormat(instance, dateDurationDistanceSpeedFormatProvider.get());
    injectWorkoutNameFormat(instance, workoutNameFormatProvider.get());
    injectUaExceptionHandler(instance, uaExceptionHandlerProvider.get());
  }

  /**
   * Writes the package-visible field directly and does nothing else, so it can be called with any
   * instance, including one supplied outside a provider.
   */
  public static void injectPendingWorkoutManager(PendingWorkoutsFragment instance,
      PendingWorkoutManager pendingWorkoutManager) {
    instance.pendingWorkoutManager = pendingWorkoutManager;
  }

  /**
   * Sets the converter that each list row uses to turn a stored pending workout into an SDK
   * Workout.
   */
  public static void injectWorkoutConverter(PendingWorkoutsFragment instance,
      WorkoutConverter workoutConverter) {
    instance.workoutConverter = workoutConverter;
  }

  /**
   * Sets the formatter that builds each row's subtitle from start time, duration and distance.
   */
  public static void injectDateDurationDistanceSpeedFormat(
      PendingWorkoutsFragment instance,
      DateDurationDistanceSpeedFormat dateDurationDistanceSpeedFormat) {
    instance.dateDurationDistanceSpeedFormat = dateDurationDistanceSpeedFormat;
  }

  /**
   * Sets the formatter that supplies a localized title for rows whose workout has no name.
   */
  public static void injectWorkoutNameFormat(PendingWorkoutsFragment instance,
      WorkoutNameFormat workoutNameFormat) {
    instance.workoutNameFormat = workoutNameFormat;
  }

  /**
   * Sets the handler that receives the UaException when the save button's connectivity check
   * fails.
   */
  public static void injectUaExceptionHandler(PendingWorkoutsFragment instance,
      UaExceptionHandler uaExceptionHandler) {
    instance.uaExceptionHandler = uaExceptionHandler;
  }
}
