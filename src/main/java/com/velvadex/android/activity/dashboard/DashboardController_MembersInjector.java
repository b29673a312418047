/*
 * Fills the six injected fields of an already constructed DashboardController from stored
 * providers. injectMembers fetches one value per provider and passes each to a static setter. The
 * same setters are called by DashboardController_Factory, so both paths assign the fields the same
 * way.
 */
package com.velvadex.android.activity.dashboard;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.event.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardController_MembersInjector implements MembersInjector<DashboardController> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DashboardTabController> dashboardTabControllerProvider;

  private final Provider<TrainingTabController> trainingTabControllerProvider;

  private final Provider<WorkoutsTabController> workoutsTabControllerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DashboardController_MembersInjector(Provider<Context> contextProvider,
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

  public static MembersInjector<DashboardController> create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DashboardTabController> dashboardTabControllerProvider,
      Provider<TrainingTabController> trainingTabControllerProvider,
      Provider<WorkoutsTabController> workoutsTabControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DashboardController_MembersInjector(contextProvider, eventBusProvider, dashboardTabControllerProvider, trainingTabControllerProvider, workoutsTabControllerProvider, analyticsManagerProvider);
  }

  /**
   * Fetches one value per provider on each call, so injecting an instance twice asks every
   * provider again and overwrites all six fields.
   */
  @Override
  public void injectMembers(DashboardController instance) {
    injectContext(instance, contextProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectDashboardTabController(instance, dashboardTabControllerProvider.get());
    injectTrainingTabController(instance, trainingTabControllerProvider.get());
    injectWorkoutsTabController(instance, workoutsTabControllerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the controller's
   * package; passing null here leaves the field null.
   */
  public static void injectContext(DashboardController instance, Context context) {
    instance.context = context;
  }

  public static void injectEventBus(DashboardController instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDashboardTabController(DashboardController instance,
      DashboardTabController dashboardTabController) {
    instance.dashboardTabController = dashboardTabController;
  }

  public static void injectTrainingTabController(DashboardController instance,
      TrainingTabController trainingTabController) {
    instance.trainingTabController = trainingTabController;
  }

  public static void injectWorkoutsTabController(DashboardController instance,
      WorkoutsTabController workoutsTabController) {
    instance.workoutsTabController = workoutsTabController;
  }

  public static void injectAnalyticsManager(DashboardController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
