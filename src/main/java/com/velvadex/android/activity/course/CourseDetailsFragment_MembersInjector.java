/*
 * Builds a CourseDetailsFragment's dependencies from a fixed set of providers and writes them into
 * the fragment's fields. The constructor or `create` only stores the providers, and nothing is
 * resolved until `injectMembers` runs. That method fills the base-fragment fields first through
 * `BaseFragment_MembersInjector`'s static helpers, then the fragment's own fields through this
 * class's static setters. Each provider except the dialog one has `get()` called once per
 * injection, so whether a fragment gets a shared or a new object depends on how that provider is
 * scoped.
 */
package com.velvadex.android.activity.course;

import com.velvadex.android.activity.dialog.PremiumUpgradeDialog;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.premium.PremiumManager;
import com.ua.jalriro.api.courseLeaderboard.CourseLeaderboardManager;
import com.ua.jalriro.api.courseUserHistory.CourseUserHistoryManager;
import com.ua.jalriro.api.locationAndElevation.CourseLocationAndElevationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CourseDetailsFragment_MembersInjector implements MembersInjector<CourseDetailsFragment> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<CourseLeaderboardManager> courseLeaderboardManagerProvider;

  private final Provider<CourseLocationAndElevationManager> locationAndElevationManagerProvider;

  private final Provider<CourseUserHistoryManager> courseUserHistoryManagerProvider;

  private final Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider;

  /**
   * Only stores the providers, with no null checks, so a null provider fails only when
   * `injectMembers` calls `get()` on it (or, for the dialog provider, when the fragment does).
   */
  public CourseDetailsFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<PremiumManager> premiumManagerProvider,
      Provider<CourseLeaderboardManager> courseLeaderboardManagerProvider,
      Provider<CourseLocationAndElevationManager> locationAndElevationManagerProvider,
      Provider<CourseUserHistoryManager> courseUserHistoryManagerProvider,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.premiumManagerProvider = premiumManagerProvider;
    this.courseLeaderboardManagerProvider = courseLeaderboardManagerProvider;
    this.locationAndElevationManagerProvider = locationAndElevationManagerProvider;
    this.courseUserHistoryManagerProvider = courseUserHistoryManagerProvider;
    this.premiumUpgradeDialogProvider = premiumUpgradeDialogProvider;
  }

  /**
   * Static factory that is equivalent to the constructor. Every parameter has a distinct type, so
   * passing providers in the wrong order fails to compile rather than mixing up dependencies.
   */
  public static MembersInjector<CourseDetailsFragment> create(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<PremiumManager> premiumManagerProvider,
      Provider<CourseLeaderboardManager> courseLeaderboardManagerProvider,
      Provider<CourseLocationAndElevationManager> locationAndElevationManagerProvider,
      Provider<CourseUserHistoryManager> courseUserHistoryManagerProvider,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider) {
    return new CourseDetailsFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, premiumManagerProvider, courseLeaderboardManagerProvider, locationAndElevationManagerProvider, courseUserHistoryManagerProvider, premiumUpgradeDialogProvider);
  }

  @Override
  public void injectMembers(CourseDetailsFragment instance) {
    // Base-class fields are set before the subclass's own fields, and each one uses a value
    // freshly obtained from its provider on this call.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectCourseLeaderboardManager(instance, courseLeaderboardManagerProvider.get());
    injectLocationAndElevationManager(instance, locationAndElevationManagerProvider.get());
    injectCourseUserHistoryManager(instance, courseUserHistoryManagerProvider.get());
    // The provider itself is handed over rather than an instance, so a PremiumUpgradeDialog is
    // only obtained when the fragment calls `get()` on it later.
    injectPremiumUpgradeDialogProvider(instance, premiumUpgradeDialogProvider);
  }

  /**
   * Each setter is a plain field assignment with no null check. The target fields therefore must
   * stay visible to this package and cannot be private.
   */
  public static void injectPremiumManager(CourseDetailsFragment instance, PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectCourseLeaderboardManager(CourseDetailsFragment instance,
      CourseLeaderboardManager courseLeaderboardManager) {
    instance.courseLeaderboardManager = courseLeaderboardManager;
  }

  public static void injectLocationAndElevationManager(CourseDetailsFragment instance,
      CourseLocationAndElevationManager locationAndElevationManager) {
    instance.locationAndElevationManager = locationAndElevationManager;
  }

  public static void injectCourseUserHistoryManager(CourseDetailsFragment instance,
      CourseUserHistoryManager courseUserHistoryManager) {
    instance.courseUserHistoryManager = courseUserHistoryManager;
  }

  /**
   * Stores the provider, not a dialog; the fragment decides when, and how often, to resolve it.
   */
  public static void injectPremiumUpgradeDialogProvider(CourseDetailsFragment instance,
      Provider<PremiumUpgradeDialog> premiumUpgradeDialogProvider) {
    instance.premiumUpgradeDialogProvider = premiumUpgradeDialogProvider;
  }
}
