/*
 * Builds fully wired TrainingTabController objects for Dagger. The constructor and create store
 * nineteen providers, and get hands them to provideInstance. provideInstance first pulls the
 * Context to call the controller's constructor. It then pulls each of the other eighteen
 * dependencies and writes it into the new controller through the static setters of
 * TrainingTabController_MembersInjector. Every get call therefore yields a new controller and
 * calls get once on each provider, so whether controllers share a dependency depends only on what
 * that provider returns.
 */
package com.velvadex.android.activity.dashboard;

import android.content.Context;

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

import dagger.internal.Factory;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so a component can ask it for TrainingTabController instances. The
 * factory holds nothing but its providers, so it caches no controller between calls.
 */
public final class TrainingTabController_Factory implements Factory<TrainingTabController> {
  /**
   * Only dependency that reaches the controller through its constructor; all the others are set as
   * fields after construction.
   */
  private final Provider<Context> contextProvider;

  /**
   * This and the seventeen providers below mirror, in the same order, the providers held by
   * TrainingTabController_MembersInjector, and each one feeds exactly one inject method.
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
   * Stores the providers without calling any of them, so no dependency is resolved until get runs.
   * Each argument has a distinct Provider type, so passing two of them in the wrong order fails to
   * compile rather than mixing dependencies up.
   */
  public TrainingTabController_Factory(Provider<Context> contextProvider,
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
    // The providers themselves are kept rather than their values, which is what lets each get call
    // draw its own values.
    this.contextProvider = contextProvider;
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
   * Delegates to the static provideInstance with this factory's providers, so a get call and a
   * direct provideInstance call with the same providers build the controller the same way.
   */
  @Override
  public TrainingTabController get() {
    return provideInstance(contextProvider, appConfigProvider, eventBusProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, distanceFormatProvider, durationFormatProvider, trainingPlanManagerProvider, analyticsManagerProvider, publisherAdControllerProvider, imageCacheProvider, trainingTabViewProvider, trainingPlanProgramManagerProvider, trainingPlanDynamicManagerProvider, localDateUtilProvider, trainingPlanSessionManagerProvider, trainingPlanAnalyticHelperProvider, fitnessSessionServiceSdkProvider, rolloutManagerProvider);
  }

  /**
   * Resolves the dependencies in a fixed sequence: contextProvider.get first, then the eighteen
   * field providers top to bottom, for nineteen get calls per controller. A null provider throws
   * NullPointerException when its turn comes. If any provider throws, the partly filled controller
   * is dropped because it is never returned.
   */
  public static TrainingTabController provideInstance(Provider<Context> contextProvider,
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
    // Construction must come first because every inject call below writes into this instance. The
    // constructor runs before any injected field is set, so the only injected dependency it can
    // use is the Context.
    TrainingTabController instance = new TrainingTabController(contextProvider.get());
    // Each setter is a plain field write, so the order of these eighteen calls does not change the
    // result, and whatever a provider returns, null included, is stored without a check.
    TrainingTabController_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    TrainingTabController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    TrainingTabController_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    TrainingTabController_MembersInjector.injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    TrainingTabController_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    TrainingTabController_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    TrainingTabController_MembersInjector.injectTrainingPlanManager(instance, trainingPlanManagerProvider.get());
    TrainingTabController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    TrainingTabController_MembersInjector.injectPublisherAdController(instance, publisherAdControllerProvider.get());
    TrainingTabController_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    // The view arrives the same way as any service, so the controller holds whichever
    // TrainingTabView instance its provider hands back at this moment.
    TrainingTabController_MembersInjector.injectTrainingTabView(instance, trainingTabViewProvider.get());
    TrainingTabController_MembersInjector.injectTrainingPlanProgramManager(instance, trainingPlanProgramManagerProvider.get());
    TrainingTabController_MembersInjector.injectTrainingPlanDynamicManager(instance, trainingPlanDynamicManagerProvider.get());
    TrainingTabController_MembersInjector.injectLocalDateUtil(instance, localDateUtilProvider.get());
    TrainingTabController_MembersInjector.injectTrainingPlanSessionManager(instance, trainingPlanSessionManagerProvider.get());
    TrainingTabController_MembersInjector.injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelperProvider.get());
    TrainingTabController_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    TrainingTabController_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    // A controller is returned only after all eighteen fields have been assigned.
    return instance;
  }

  /**
   * Static entry point that wraps the given providers in a new factory. It calls no provider, so
   * building the factory is cheap and cannot fail on a dependency.
   */
  public static TrainingTabController_Factory create(Provider<Context> contextProvider,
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
    return new TrainingTabController_Factory(contextProvider, appConfigProvider, eventBusProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, distanceFormatProvider, durationFormatProvider, trainingPlanManagerProvider, analyticsManagerProvider, publisherAdControllerProvider, imageCacheProvider, trainingTabViewProvider, trainingPlanProgramManagerProvider, trainingPlanDynamicManagerProvider, localDateUtilProvider, trainingPlanSessionManagerProvider, trainingPlanAnalyticHelperProvider, fitnessSessionServiceSdkProvider, rolloutManagerProvider);
  }

  /**
   * Builds a controller through the constructor alone and sets none of the eighteen injected
   * fields. A caller using this path must run TrainingTabController_MembersInjector.injectMembers,
   * or the individual inject methods, before the controller relies on those fields.
   */
  public static TrainingTabController newTrainingTabController(Context context) {
    return new TrainingTabController(context);
  }
}
