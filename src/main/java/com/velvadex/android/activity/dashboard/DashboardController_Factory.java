/*
 * Builds a DashboardController with its no-argument constructor, then sets its six injected fields
 * from providers. The providers supply the context, the event bus, the three tab controllers and
 * the analytics manager, in that order. Each value goes through
 * DashboardController_MembersInjector's static setters, the same ones injectMembers uses. get()
 * delegates to provideInstance, and create only wraps the providers in a new factory.
 */
package com.velvadex.android.activity.dashboard;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.event.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardController_Factory implements Factory<DashboardController> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DashboardTabController> dashboardTabControllerProvider;

  private final Provider<TrainingTabController> trainingTabControllerProvider;

  private final Provider<WorkoutsTabController> workoutsTabControllerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DashboardController_Factory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DashboardTabController> dashboardTabControllerProvider,
      Provider<TrainingTabController> trainingTabControllerProvider,
      Provider<WorkoutsTabController> workoutsTabControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.dashboardTabControllerProvider = dashboardTabControllerProvider;
    this.trainingTabControllerProvider = trainingTabControllerProvider;
    this.workoutsTabControllerProvider = workoutsTabControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Each call builds a fresh controller and asks every provider again; nothing is cached here.
   */
  @Override
  public DashboardController get() {
    return provideInstance(contextProvider, eventBusProvider, dashboardTabControllerProvider, trainingTabControllerProvider, workoutsTabControllerProvider, analyticsManagerProvider);
  }

  public static DashboardController provideInstance(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DashboardTabController> dashboardTabControllerProvider,
      Provider<TrainingTabController> trainingTabControllerProvider,
      Provider<WorkoutsTabController> workoutsTabControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Fields are set after construction because the constructor takes no arguments; the order of
    // the setters matches injectMembers.
    DashboardController instance = new DashboardController();
    DashboardController_MembersInjector.injectContext(instance, contextProvider.get());
    DashboardController_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    DashboardController_MembersInjector.injectDashboardTabController(instance, dashboardTabControllerProvider.get());
    DashboardController_MembersInjector.injectTrainingTabController(instance, trainingTabControllerProvider.get());
    DashboardController_MembersInjector.injectWorkoutsTabController(instance, workoutsTabControllerProvider.get());
    DashboardController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no provider is asked for a value until get runs.
   */
  public static DashboardController_Factory create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DashboardTabController> dashboardTabControllerProvider,
      Provider<TrainingTabController> trainingTabControllerProvider,
      Provider<WorkoutsTabController> workoutsTabControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DashboardController_Factory(contextProvider, eventBusProvider, dashboardTabControllerProvider, trainingTabControllerProvider, workoutsTabControllerProvider, analyticsManagerProvider);
  }

  /**
   * Returns a controller with every injected field null; calling register on it throws
   * NullPointerException at eventBus.
   */
  public static DashboardController newDashboardController() {
    return new DashboardController();
  }
}
