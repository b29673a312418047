/*
 * Dagger members injector that fills a TrainingPlanViewProgramFragment's injected fields from
 * seven providers it keeps from construction. injectMembers first hands six values to the shared
 * BaseFragment_MembersInjector setters for the inherited fields. It then writes the fragment's own
 * controller and analytics fields through the two static helpers at the end, which can also be
 * called on their own.
 */
package com.velvadex.android.activity.trainingplan;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.event.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingPlanViewProgramFragment_MembersInjector implements MembersInjector<TrainingPlanViewProgramFragment> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * Supplies the controller stored in the fragment's trainingPlanProgramViewController field.
   */
  private final Provider<TrainingPlanProgramController> trainingPlanProgramViewControllerProvider;

  /**
   * Only stores the providers; no get() call happens until injectMembers runs.
   */
  public TrainingPlanViewProgramFragment_MembersInjector(Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider, Provider<MultiProgressController> progressControllerProvider, Provider<BellIconManager> bellIconManagerProvider, Provider<TrainingPlanProgramController> trainingPlanProgramViewControllerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.trainingPlanProgramViewControllerProvider = trainingPlanProgramViewControllerProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers need not name the concrete
   * injector class.
   */
  public static MembersInjector<TrainingPlanViewProgramFragment> create(Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider, Provider<MultiProgressController> progressControllerProvider, Provider<BellIconManager> bellIconManagerProvider, Provider<TrainingPlanProgramController> trainingPlanProgramViewControllerProvider) {
    return new TrainingPlanViewProgramFragment_MembersInjector(appContextProvider, analyticsManagerProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, trainingPlanProgramViewControllerProvider);
  }

  @Override
  public void injectMembers(TrainingPlanViewProgramFragment instance) {
    // Inherited fields are written before the subclass's own fields, each from a separate get()
    // call made during this injection.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // Each provider is read here at injection time, so every fragment instance gets whatever the
    // provider returns at that moment.
    injectTrainingPlanProgramViewController(instance, trainingPlanProgramViewControllerProvider.get());
    // analyticsManagerProvider is read a second time for the subclass's own analyticsManager
    // field; the inherited analytics field and this one hold the results of two separate get()
    // calls.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check; passing null leaves the fragment's controller null.
   */
  public static void injectTrainingPlanProgramViewController(TrainingPlanViewProgramFragment instance, TrainingPlanProgramController trainingPlanProgramViewController) {
    instance.trainingPlanProgramViewController = trainingPlanProgramViewController;
  }

  /**
   * Writes only the subclass field, not the inherited analytics field set through
   * BaseFragment_MembersInjector.
   */
  public static void injectAnalyticsManager(TrainingPlanViewProgramFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
