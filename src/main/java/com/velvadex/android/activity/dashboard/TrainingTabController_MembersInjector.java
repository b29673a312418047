/*
 * Sets eighteen dependencies of an already built TrainingTabController by writing them straight
 * into its fields. injectMembers pulls one value from each stored provider and routes it through a
 * matching static setter. TrainingTabController_Factory.provideInstance calls the same static
 * setters directly, so the factory path and a standalone injectMembers call fill the fields
 * identically. The Context is absent here because it travels through the controller's constructor,
 * so an instance must already exist before any method of this class can touch it.
 */
package com.velvadex.android.activity.dashboard;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.activity.trainingplan.calendar.LocalDateUtil;
import com.velvadex.android.ads.PublisherAdController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;

import dagger.MembersInjector;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for TrainingTabController. It holds only providers and keeps
 * no reference to any controller it fills.
 */
public final class TrainingTabController_MembersInjector implements MembersInjector<TrainingTabController> {
  /**
   * The eighteen providers follow in the same order as the inject methods below, and each one
   * serves exactly one field of the controller.
   */
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<TrainingPlanManager> trainingPlanManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PublisherAdController> publisherAdControllerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<TrainingTabView> trainingTabViewProvider;

  private final Provider<TrainingPlanProgramManager> trainingPlanProgramManagerProvider;

  private final Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider;

  private final Provider<LocalDateUtil> localDateUtilProvider;

  private final Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider;

  private final Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Keeps the providers without resolving them, so values are fetched on every injectMembers call
   * rather than once here.
   */
  public TrainingTabController_MembersInjector(Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<TrainingPlanManager> trainingPlanManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PublisherAdController> publisherAdControllerProvider,
      Provider<ImageCache> imageCacheProvider, Provider<TrainingTabView> trainingTabViewProvider,
      Provider<TrainingPlanProgramManager> trainingPlanProgramManagerProvider,
      Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider,
      Provider<LocalDateUtil> localDateUtilProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    // Assignments only: no provider is checked or called, so a null provider surfaces later as a
    // NullPointerException inside injectMembers.
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.trainingPlanManagerProvider = trainingPlanManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.publisherAdControllerProvider = publisherAdControllerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.trainingTabViewProvider = trainingTabViewProvider;
    this.trainingPlanProgramManagerProvider = trainingPlanProgramManagerProvider;
    this.trainingPlanDynamicManagerProvider = trainingPlanDynamicManagerProvider;
    this.localDateUtilProvider = localDateUtilProvider;
    this.trainingPlanSessionManagerProvider = trainingPlanSessionManagerProvider;
    this.trainingPlanAnalyticHelperProvider = trainingPlanAnalyticHelperProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  /**
   * Static wrapper that returns the injector under its MembersInjector interface, so callers
   * depend only on injectMembers and not on this concrete class.
   */
  public static MembersInjector<TrainingTabController> create(
      Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<TrainingPlanManager> trainingPlanManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PublisherAdController> publisherAdControllerProvider,
      Provider<ImageCache> imageCacheProvider, Provider<TrainingTabView> trainingTabViewProvider,
      Provider<TrainingPlanProgramManager> trainingPlanProgramManagerProvider,
      Provider<TrainingPlanDynamicManager> trainingPlanDynamicManagerProvider,
      Provider<LocalDateUtil> localDateUtilProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new TrainingTabController_MembersInjector(appConfigProvider, eventBusProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, distanceFormatProvider, durationFormatProvider, trainingPlanManagerProvider, analyticsManagerProvider, publisherAdControllerProvider, imageCacheProvider, trainingTabViewProvider, trainingPlanProgramManagerProvider, trainingPlanDynamicManagerProvider, localDateUtilProvider, trainingPlanSessionManagerProvider, trainingPlanAnalyticHelperProvider, fitnessSessionServiceSdkProvider, rolloutManagerProvider);
  }

  /**
   * Calls get once on each of the eighteen providers and stores the result, overwriting any value
   * the controller's fields already held. Calling it twice on the same instance replaces every
   * field with the providers' new results.
   */
  @Override
  public void injectMembers(TrainingTabController instance) {
    // The field writes are independent of each other, so this order has no effect on the outcome.
    // If a provider throws, the fields set before it keep their new values and those after it keep
    // their old ones.
    injectAppConfig(instance, appConfigProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectTrainingPlanManager(instance, trainingPlanManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPublisherAdController(instance, publisherAdControllerProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectTrainingTabView(instance, trainingTabViewProvider.get());
    injectTrainingPlanProgramManager(instance, trainingPlanProgramManagerProvider.get());
    injectTrainingPlanDynamicManager(instance, trainingPlanDynamicManagerProvider.get());
    injectLocalDateUtil(instance, localDateUtilProvider.get());
    injectTrainingPlanSessionManager(instance, trainingPlanSessionManagerProvider.get());
    injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelperProvider.get());
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  /**
   * Each static setter assigns directly to a field of the controller. That works only because the
   * field is not private and this class shares the controller's package, so making any of these
   * fields private would break both this class and the factory.
   */
  public static void injectAppConfig(TrainingTabController instance, AppConfig appConfig) {
    // No null check and no copy: the exact object passed in, null included, becomes the
    // controller's value.
    instance.appConfig = appConfig;
  }

  /**
   * Like every setter here, this one is public and static so TrainingTabController_Factory can
   * call it without creating an injector instance.
   */
  public static void injectEventBus(TrainingTabController instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Sets only the manager. Its helper is set separately by injectActivityTypeManagerHelper, so the
   * two can come from unrelated providers.
   */
  public static void injectActivityTypeManager(TrainingTabController instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }

  public static void injectActivityTypeManagerHelper(TrainingTabController instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectDistanceFormat(TrainingTabController instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectDurationFormat(TrainingTabController instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectTrainingPlanManager(TrainingTabController instance,
      TrainingPlanManager trainingPlanManager) {
    instance.trainingPlanManager = trainingPlanManager;
  }

  public static void injectAnalyticsManager(TrainingTabController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPublisherAdController(TrainingTabController instance,
      PublisherAdController publisherAdController) {
    instance.publisherAdController = publisherAdController;
  }

  public static void injectImageCache(TrainingTabController instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  /**
   * Calling this again simply overwrites the reference; nothing here detaches or releases the
   * previously stored view.
   */
  public static void injectTrainingTabView(TrainingTabController instance,
      TrainingTabView trainingTabView) {
    instance.trainingTabView = trainingTabView;
  }

  public static void injectTrainingPlanProgramManager(TrainingTabController instance,
      TrainingPlanProgramManager trainingPlanProgramManager) {
    instance.trainingPlanProgramManager = trainingPlanProgramManager;
  }

  public static void injectTrainingPlanDynamicManager(TrainingTabController instance,
      TrainingPlanDynamicManager trainingPlanDynamicManager) {
    instance.trainingPlanDynamicManager = trainingPlanDynamicManager;
  }

  /**
   * Because each injectMembers call asks localDateUtilProvider again, the controller holds
   * whatever instance that provider returned at injection time.
   */
  public static void injectLocalDateUtil(TrainingTabController instance,
      LocalDateUtil localDateUtil) {
    instance.localDateUtil = localDateUtil;
  }

  public static void injectTrainingPlanSessionManager(TrainingTabController instance,
      TrainingPlanSessionManager trainingPlanSessionManager) {
    instance.trainingPlanSessionManager = trainingPlanSessionManager;
  }

  public static void injectTrainingPlanAnalyticHelper(TrainingTabController instance,
      TrainingPlanAnalyticHelper trainingPlanAnalyticHelper) {
    instance.trainingPlanAnalyticHelper = trainingPlanAnalyticHelper;
  }

  public static void injectFitnessSessionServiceSdk(TrainingTabController instance,
      FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  /**
   * Last of the eighteen setters. A new injected dependency needs a setter here, a provider field,
   * a constructor parameter and a line in injectMembers, plus the matching provider, parameters
   * and inject call in TrainingTabController_Factory.
   */
  public static void injectRolloutManager(TrainingTabController instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
