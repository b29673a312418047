/*
 * Supplies the pace-estimate fragment with its dependencies by holding one provider per
 * dependency; injectMembers pulls a value from each provider and assigns it. The six values shared
 * with every BaseFragment go through the static setters of BaseFragment_MembersInjector first. The
 * fragment's own user manager is then set through injectUserManager.
 */
package com.velvadex.android.activity.trainingplan.dynamic;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicPlanEstimatePaceFragment_MembersInjector
    implements MembersInjector<DynamicPlanEstimatePaceFragment> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Keeps the providers rather than their values, so each injectMembers call asks every provider
   * afresh; whether that yields a new or a shared instance depends on the provider.
   */
  public DynamicPlanEstimatePaceFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<UserManager> userManagerProvider) {  
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<DynamicPlanEstimatePaceFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<UserManager> userManagerProvider) {  
      return new DynamicPlanEstimatePaceFragment_MembersInjector(
          appContextProvider,
          analyticsProvider,
          appConfigProvider,
          eventBusProvider,
          progressControllerProvider,
          bellIconManagerProvider,
          userManagerProvider);
  }

  /**
   * Calls each provider's get exactly once per call, filling the inherited members before
   * userManager.
   */
  @Override
  public void injectMembers(DynamicPlanEstimatePaceFragment instance) {  
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(
        instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(
        instance, bellIconManagerProvider.get());
    // Only the field specific to this fragment is set here, after the inherited ones.
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Assigns the field directly, which requires userManager to be visible to this package rather
   * than private; it can also be called on its own to set just that field.
   */
  public static void injectUserManager(
      DynamicPlanEstimatePaceFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
