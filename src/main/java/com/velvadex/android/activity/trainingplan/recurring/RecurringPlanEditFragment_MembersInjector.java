/*
 * Fills in the dependencies of a RecurringPlanEditFragment under Dagger's MembersInjector
 * contract. The constructor, or create, keeps thirteen Providers. injectMembers resolves them in
 * one fixed pass: first the six base-fragment fields through BaseFragment_MembersInjector, then
 * the seven fields declared on the edit fragment. Compared with the create fragment's injector, it
 * also supplies a TrainingPlanSessionManager and an ActivityTypeManager, so the edit screen gets
 * both the recurring-plan manager and the session manager. The static per-field setters let a
 * caller set any one of these seven fields directly, with no Provider involved.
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
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurringPlanEditFragment_MembersInjector implements MembersInjector<RecurringPlanEditFragment> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  /**
   * Typed TrainingPlanRecurringManager and written to the fragment's tpManager field. The
   * session-level manager has its own Provider two fields below.
   */
  private final Provider<TrainingPlanRecurringManager> tpManagerProvider;

  private final Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<UaExceptionHandler> exceptionHandlerProvider;

  /**
   * Stores the Providers only. The parameter order here fixes the order that create must pass its
   * arguments in.
   */
  public RecurringPlanEditFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<TrainingPlanRecurringManager> tpManagerProvider,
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
    this.tpManagerProvider = tpManagerProvider;
    this.trainingPlanSessionManagerProvider = trainingPlanSessionManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  /**
   * Forwards to the constructor in the same argument order. Every Provider has a distinct type, so
   * a swapped argument would fail to compile instead of silently mixing up dependencies.
   */
  public static MembersInjector<RecurringPlanEditFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<TrainingPlanRecurringManager> tpManagerProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider) {  
      return new RecurringPlanEditFragment_MembersInjector(
      appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, distanceFormatProvider, durationFormatProvider, tpManagerProvider, trainingPlanSessionManagerProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, exceptionHandlerProvider);
  }

  /**
   * Each call asks every Provider again. So injecting two fragments, or the same fragment twice,
   * may give them different objects unless a binding is scoped to share one.
   */
  @Override
  public void injectMembers(RecurringPlanEditFragment instance) {  
    // The base-fragment setters run before any subclass field is written, which matches the order
    // the fields were declared in the Provider list.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    
    instance.distanceFormat = distanceFormatProvider.get();

    instance.durationFormat = durationFormatProvider.get();

    // tpManager and trainingPlanSessionManager are two separate fields filled from two separate
    // Providers. Changing one binding does not affect the other.
    instance.tpManager = tpManagerProvider.get();

    instance.trainingPlanSessionManager = trainingPlanSessionManagerProvider.get();

    // The fragment receives both ActivityTypeManager and ActivityTypeManagerHelper, each from its
    // own Provider. Neither is derived from the other here.
    instance.activityTypeManager = activityTypeManagerProvider.get();

    instance.activityTypeManagerHelper = activityTypeManagerHelperProvider.get();

    // The exception handler is the last thing injected, so a Provider failure earlier in this
    // method leaves it unset.
    instance.exceptionHandler = exceptionHandlerProvider.get();

  }

  /**
   * Writes only distanceFormat. The base-class fields and all other fields keep whatever they held
   * before.
   */
  public static void injectDistanceFormat(
      RecurringPlanEditFragment instance, DistanceFormat distanceFormat) {  
    instance.distanceFormat = distanceFormat;
  }

  public static void injectDurationFormat(
      RecurringPlanEditFragment instance, DurationFormat durationFormat) {  
    instance.durationFormat = durationFormat;
  }

  public static void injectTpManager(
      RecurringPlanEditFragment instance, TrainingPlanRecurringManager tpManager) {  
    instance.tpManager = tpManager;
  }

  /**
   * Sets the session manager without any Provider, for callers that already hold an instance. Null
   * is stored as given.
   */
  public static void injectTrainingPlanSessionManager(
      RecurringPlanEditFragment instance,
      TrainingPlanSessionManager trainingPlanSessionManager) {  
    instance.trainingPlanSessionManager = trainingPlanSessionManager;
  }

  /**
   * Assigns activityTypeManager alone and does not touch activityTypeManagerHelper.
   */
  public static void injectActivityTypeManager(
      RecurringPlanEditFragment instance, ActivityTypeManager activityTypeManager) {  
    instance.activityTypeManager = activityTypeManager;
  }

  public static void injectActivityTypeManagerHelper(
      RecurringPlanEditFragment instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {  
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectExceptionHandler(
      RecurringPlanEditFragment instance, UaExceptionHandler exceptionHandler) {  
    instance.exceptionHandler = exceptionHandler;
  }
}
