/*
 * Dagger members injector for DynamicPlanDistanceSelectorFragment that keeps seven providers and
 * pulls one value from each on every injectMembers call. Six values go to the inherited fields
 * through BaseFragment_MembersInjector. The UserManager then goes into the fragment's own field,
 * which onCreateSafe reads to choose between imperial and metric.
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

public final class DynamicPlanDistanceSelectorFragment_MembersInjector implements MembersInjector<DynamicPlanDistanceSelectorFragment> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injection.
   */
  public DynamicPlanDistanceSelectorFragment_MembersInjector(Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider, Provider<MultiProgressController> progressControllerProvider, Provider<BellIconManager> bellIconManagerProvider, Provider<UserManager> userManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<DynamicPlanDistanceSelectorFragment> create(Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider, Provider<EventBus> eventBusProvider, Provider<MultiProgressController> progressControllerProvider, Provider<BellIconManager> bellIconManagerProvider, Provider<UserManager> userManagerProvider) {
    return new DynamicPlanDistanceSelectorFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(DynamicPlanDistanceSelectorFragment instance) {
    // Inherited fields are set first, each from its own get() call on the matching provider.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The subclass field is set last, and it must be set before onCreateSafe runs, because that
    // method calls userManager.getCurrentUser() with no null check.
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Direct field write that can be called on its own; a null argument leaves userManager null, and
   * onCreateSafe would then throw NullPointerException.
   */
  public static void injectUserManager(DynamicPlanDistanceSelectorFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
