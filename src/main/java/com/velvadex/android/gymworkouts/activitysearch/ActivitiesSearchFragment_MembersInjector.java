/*
 * Fills the injected fields of an ActivitiesSearchFragment from nine providers. injectMembers
 * first sets the six BaseFragment fields through BaseFragment_MembersInjector. It then sets the
 * fragment's own four public fields through the static inject methods below. Providers are stored
 * at construction and asked for values only when injectMembers runs, so every injection makes
 * fresh get() calls. The analytics provider is read twice, once for the base analytics field and
 * once for analyticsManager, and whether both receive one instance depends on how that provider is
 * scoped.
 */
package com.velvadex.android.gymworkouts.activitysearch;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.popups.PopupCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitiesSearchFragment_MembersInjector implements MembersInjector<ActivitiesSearchFragment> {
  private final Provider<BaseApplication> appContextProvider;

  /**
   * Feeds both the base analytics field and the fragment's own analyticsManager field.
   */
  private final Provider<AnalyticsManager> analyticsAndAnalyticsManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ActivitiesSearchController> activitiesSearchControllerProvider;

  private final Provider<RecentSearchCacheHelper> recentSearchCacheHelperProvider;

  private final Provider<PopupCoordinator> popupCoordinatorProvider;

  public ActivitiesSearchFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsAndAnalyticsManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ActivitiesSearchController> activitiesSearchControllerProvider,
      Provider<RecentSearchCacheHelper> recentSearchCacheHelperProvider,
      Provider<PopupCoordinator> popupCoordinatorProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsAndAnalyticsManagerProvider = analyticsAndAnalyticsManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.activitiesSearchControllerProvider = activitiesSearchControllerProvider;
    this.recentSearchCacheHelperProvider = recentSearchCacheHelperProvider;
    this.popupCoordinatorProvider = popupCoordinatorProvider;
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor and only
   * wraps them.
   */
  public static MembersInjector<ActivitiesSearchFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsAndAnalyticsManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ActivitiesSearchController> activitiesSearchControllerProvider,
      Provider<RecentSearchCacheHelper> recentSearchCacheHelperProvider,
      Provider<PopupCoordinator> popupCoordinatorProvider) {
    return new ActivitiesSearchFragment_MembersInjector(
        appContextProvider,
        analyticsAndAnalyticsManagerProvider,
        appConfigProvider,
        eventBusProvider,
        progressControllerProvider,
        bellIconManagerProvider,
        activitiesSearchControllerProvider,
        recentSearchCacheHelperProvider,
        popupCoordinatorProvider);
  }

  @Override
  public void injectMembers(ActivitiesSearchFragment instance) {
    // Base-class fields are filled before the fragment's own fields, in this fixed order.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(
        instance, analyticsAndAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(
        instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // Each static helper below assigns one public field directly, so it can also be called on its
    // own with a ready value instead of a provider.
    injectActivitiesSearchController(instance, activitiesSearchControllerProvider.get());
    // A second get() on the same provider that injectAnalytics used above.
    injectAnalyticsManager(instance, analyticsAndAnalyticsManagerProvider.get());
    injectRecentSearchCacheHelper(instance, recentSearchCacheHelperProvider.get());
    injectPopupCoordinator(instance, popupCoordinatorProvider.get());
  }

  /**
   * Sets the controller that onViewCreatedSafe, onStartSafe and onStopSafe call, so it must be in
   * place before the view is created.
   */
  public static void injectActivitiesSearchController(
      ActivitiesSearchFragment instance, ActivitiesSearchController activitiesSearchController) {
    instance.activitiesSearchController = activitiesSearchController;
  }

  public static void injectAnalyticsManager(
      ActivitiesSearchFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectRecentSearchCacheHelper(
      ActivitiesSearchFragment instance, RecentSearchCacheHelper recentSearchCacheHelper) {
    instance.recentSearchCacheHelper = recentSearchCacheHelper;
  }

  public static void injectPopupCoordinator(
      ActivitiesSearchFragment instance, PopupCoordinator popupCoordinator) {
    instance.popupCoordinator = popupCoordinator;
  }
}
