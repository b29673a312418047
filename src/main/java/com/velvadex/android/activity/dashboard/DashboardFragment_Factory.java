/*
 * Builds a DashboardFragment with its no-argument constructor, then fills its eleven dependencies
 * from providers. provideInstance first sets six shared fragment members through
 * BaseFragment_MembersInjector, then five dashboard-specific ones through
 * DashboardFragment_MembersInjector, with one provider get() for each. get() runs provideInstance
 * on every call, so each call yields a new fragment and asks every provider again. create only
 * stores the providers in a new factory.
 */
package com.velvadex.android.activity.dashboard;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.record.shoehomebutton.ShoeHomeController;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardFragment_Factory implements Factory<DashboardFragment> {
  /**
   * Supplies the application object injected as the fragment's app context.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * Its value becomes the fragment's DashboardController, the object that coordinates the three
   * dashboard tabs.
   */
  private final Provider<DashboardController> dashboardControllerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider;

  private final Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider;

  private final Provider<ShoeHomeController> shoeHomeControllerProvider;

  /**
   * Arguments are positional and must follow this order. Each provider has a different type
   * argument, so a swapped pair fails to compile instead of injecting the wrong object.
   */
  public DashboardFragment_Factory(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<DashboardController> dashboardControllerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider,
      Provider<ShoeHomeController> shoeHomeControllerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.dashboardControllerProvider = dashboardControllerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.trainingPlanSessionManagerProvider = trainingPlanSessionManagerProvider;
    this.trainingPlanAnalyticHelperProvider = trainingPlanAnalyticHelperProvider;
    this.shoeHomeControllerProvider = shoeHomeControllerProvider;
  }

  @Override
  public DashboardFragment get() {
    // Passes the stored providers straight through, so every fragment from this factory draws on
    // the same eleven providers.
    return provideInstance(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, dashboardControllerProvider, activityTypeManagerProvider, trainingPlanSessionManagerProvider, trainingPlanAnalyticHelperProvider, shoeHomeControllerProvider);
  }

  public static DashboardFragment provideInstance(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<DashboardController> dashboardControllerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider,
      Provider<ShoeHomeController> shoeHomeControllerProvider) {
    // Base-fragment members are set before the dashboard-specific ones, and each setter receives
    // the result of exactly one provider call.
    DashboardFragment instance = new DashboardFragment();
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // From here on the setters belong to the dashboard fragment's own injector; these five
    // dependencies are not part of the base fragment.
    DashboardFragment_MembersInjector.injectDashboardController(instance, dashboardControllerProvider.get());
    DashboardFragment_MembersInjector.injectActivityTypeManager(instance, activityTypeManagerProvider.get());
    DashboardFragment_MembersInjector.injectTrainingPlanSessionManager(instance, trainingPlanSessionManagerProvider.get());
    DashboardFragment_MembersInjector.injectTrainingPlanAnalyticHelper(instance, trainingPlanAnalyticHelperProvider.get());
    DashboardFragment_MembersInjector.injectShoeHomeController(instance, shoeHomeControllerProvider.get());
    return instance;
  }

  public static DashboardFragment_Factory create(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<DashboardController> dashboardControllerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<TrainingPlanAnalyticHelper> trainingPlanAnalyticHelperProvider,
      Provider<ShoeHomeController> shoeHomeControllerProvider) {
    // Only stores the providers; no dependency is fetched until get runs.
    return new DashboardFragment_Factory(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, dashboardControllerProvider, activityTypeManagerProvider, trainingPlanSessionManagerProvider, trainingPlanAnalyticHelperProvider, shoeHomeControllerProvider);
  }

  /**
   * Skips all injection, so each of the eleven dependencies stays unset until something else
   * injects the fragment.
   */
  public static DashboardFragment newDashboardFragment() {
    return new DashboardFragment();
  }
}
