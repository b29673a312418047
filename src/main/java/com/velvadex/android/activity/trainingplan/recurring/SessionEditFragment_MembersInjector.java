/*
 * Fills in the dependencies of a SessionEditFragment under Dagger's MembersInjector contract. The
 * constructor, or create, stores twelve Providers. Each injectMembers call resolves all of them:
 * the six base-fragment fields go through BaseFragment_MembersInjector, then six fields declared
 * on the session fragment are assigned directly. Unlike the two recurring-plan injectors above,
 * this one supplies no TrainingPlanRecurringManager; it works only with the session manager and
 * the activity-type objects. The static setters at the end let a caller set any one of those six
 * fields on its own.
 */
package com.velvadex.android.activity.trainingplan.recurring;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.event.EventBus;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionEditFragment_MembersInjector implements MembersInjector<SessionEditFragment> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  /**
   * The fragment's only training-plan dependency. There is no recurring-plan manager Provider in
   * this injector.
   */
  private final Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<UaExceptionHandler> exceptionHandlerProvider;

  /**
   * Keeps the Providers without calling them, so creating the injector has no side effects on the
   * dependency graph.
   */
  public SessionEditFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.trainingPlanSessionManagerProvider = trainingPlanSessionManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  /**
   * Passes its twelve arguments to the constructor in the same order and returns the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<SessionEditFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider) {  
      return new SessionEditFragment_MembersInjector(
      appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, distanceFormatProvider, durationFormatProvider, trainingPlanSessionManagerProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, exceptionHandlerProvider);
  }

  /**
   * The Providers are queried in a fixed order, base-fragment ones first. A throwing get aborts
   * the remaining assignments, leaving those fields unchanged.
   */
  @Override
  public void injectMembers(SessionEditFragment instance) {  
    // These six calls go through the base fragment's injector because those fields belong to the
    // base class. This keeps the base-class assignment in one place for every fragment injector.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    
    // From here on the fields are declared on SessionEditFragment itself and are written directly,
    // so they must not be private.
    instance.distanceFormat = distanceFormatProvider.get();

    instance.durationFormat = durationFormatProvider.get();

    instance.trainingPlanSessionManager = trainingPlanSessionManagerProvider.get();

    // activityTypeManager and activityTypeManagerHelper come from separate Providers. The fragment
    // receives two independent objects.
    instance.activityTypeManager = activityTypeManagerProvider.get();

    instance.activityTypeManagerHelper = activityTypeManagerHelperProvider.get();

    instance.exceptionHandler = exceptionHandlerProvider.get();

  }

  /**
   * Sets distanceFormat alone and bypasses every Provider and the base-class fields. A caller
   * using these setters must provide each other field itself.
   */
  public static void injectDistanceFormat(
      SessionEditFragment instance, DistanceFormat distanceFormat) {  
    instance.distanceFormat = distanceFormat;
  }

  public static void injectDurationFormat(
      SessionEditFragment instance, DurationFormat durationFormat) {  
    instance.durationFormat = durationFormat;
  }

  /**
   * Stores the given session manager as is, with no null check.
   */
  public static void injectTrainingPlanSessionManager(
      SessionEditFragment instance,
      TrainingPlanSessionManager trainingPlanSessionManager) {  
    instance.trainingPlanSessionManager = trainingPlanSessionManager;
  }

  public static void injectActivityTypeManager(
      SessionEditFragment instance, ActivityTypeManager activityTypeManager) {  
    instance.activityTypeManager = activityTypeManager;
  }

  public static void injectActivityTypeManagerHelper(
      SessionEditFragment instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {  
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  /**
   * Last of the per-field setters. Like the others, it changes only its own field.
   */
  public static void injectExceptionHandler(
      SessionEditFragment instance, UaExceptionHandler exceptionHandler) {  
    instance.exceptionHandler = exceptionHandler;
  }
}
