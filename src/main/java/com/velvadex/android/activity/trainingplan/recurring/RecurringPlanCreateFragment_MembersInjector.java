/*
 * Fills in the dependencies of a RecurringPlanCreateFragment under Dagger's MembersInjector
 * contract. The constructor, or the static create factory, stores one Provider per dependency, and
 * each injectMembers call asks every Provider for a value and writes it into the fragment. The six
 * fields that belong to the base fragment are set through BaseFragment_MembersInjector's static
 * setters. This fragment's own five fields are assigned directly, so those fields must stay
 * visible to this package. The static inject methods at the end each set one field without any
 * Provider, for callers that already hold the value.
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
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecurringPlanCreateFragment_MembersInjector implements MembersInjector<RecurringPlanCreateFragment> {
  /**
   * Each Provider is kept instead of its value, so nothing is resolved until injectMembers runs.
   * Whether two get calls give back the same object depends on how the binding is scoped, not on
   * this class.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<TrainingPlanRecurringManager> tpManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<UaExceptionHandler> exceptionHandlerProvider;

  /**
   * Only stores the eleven Providers. No get call happens here, so building the injector creates
   * no dependency objects.
   */
  public RecurringPlanCreateFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<TrainingPlanRecurringManager> tpManagerProvider,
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
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so a caller relies only on
   * injectMembers and never on this concrete class.
   */
  public static MembersInjector<RecurringPlanCreateFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<TrainingPlanRecurringManager> tpManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<UaExceptionHandler> exceptionHandlerProvider) {  
      return new RecurringPlanCreateFragment_MembersInjector(
      appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, distanceFormatProvider, durationFormatProvider, tpManagerProvider, activityTypeManagerHelperProvider, exceptionHandlerProvider);
  }

  /**
   * Base-class dependencies are fetched and set first, then this fragment's own, and the Providers
   * are queried in exactly this order. If a Provider throws, injection stops partway and every
   * field after it keeps its earlier value.
   */
  @Override
  public void injectMembers(RecurringPlanCreateFragment instance) {  
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    
    // From here on the fields are declared on RecurringPlanCreateFragment itself, so they are
    // written straight into the instance instead of going through the base injector.
    instance.distanceFormat = distanceFormatProvider.get();

    instance.durationFormat = durationFormatProvider.get();

    instance.tpManager = tpManagerProvider.get();

    instance.activityTypeManagerHelper = activityTypeManagerHelperProvider.get();

    instance.exceptionHandler = exceptionHandlerProvider.get();

  }

  /**
   * Sets distanceFormat alone and touches neither a Provider nor the base-class fields. A caller
   * using these setters must supply every field the fragment needs.
   */
  public static void injectDistanceFormat(
      RecurringPlanCreateFragment instance, DistanceFormat distanceFormat) {  
    instance.distanceFormat = distanceFormat;
  }

  public static void injectDurationFormat(
      RecurringPlanCreateFragment instance, DurationFormat durationFormat) {  
    instance.durationFormat = durationFormat;
  }

  public static void injectTpManager(
      RecurringPlanCreateFragment instance, TrainingPlanRecurringManager tpManager) {  
    instance.tpManager = tpManager;
  }

  /**
   * Like the other single-field setters, this stores whatever is passed, null included, without
   * any check.
   */
  public static void injectActivityTypeManagerHelper(
      RecurringPlanCreateFragment instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {  
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectExceptionHandler(
      RecurringPlanCreateFragment instance, UaExceptionHandler exceptionHandler) {  
    instance.exceptionHandler = exceptionHandler;
  }
}
