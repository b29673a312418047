/*
 * Injects dependencies into a GearSetLifespanDialog that already exists, as opposed to the
 * factory, which creates one. injectMembers sets the six inherited fields through
 * BaseDialogFragment_MembersInjector and then sets userManager through injectUserManager. The
 * static injectUserManager is also used by GearSetLifespanDialog_Factory, so both paths assign the
 * field the same way.
 */
package com.velvadex.android.gear;

import android.view.LayoutInflater;

import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseDialogFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GearSetLifespanDialog_MembersInjector implements MembersInjector<GearSetLifespanDialog> {
  /**
   * The providers match the factory's set, so the two paths fill an instance identically.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<UserManager> userManagerProvider;

  public GearSetLifespanDialog_MembersInjector(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<UserManager> userManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Stores the providers without resolving them; each one is resolved on every injectMembers call.
   */
  public static MembersInjector<GearSetLifespanDialog> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<UserManager> userManagerProvider) {
    return new GearSetLifespanDialog_MembersInjector(
        appContextProvider,
        analyticsProvider,
        appConfigProvider,
        eventBusProvider,
        layoutInflaterProvider,
        progressControllerProvider,
        userManagerProvider);
  }

  /**
   * Overwrites any values the instance already holds, so calling it twice replaces the
   * dependencies with fresh provider results.
   */
  @Override
  public void injectMembers(GearSetLifespanDialog instance) {
    BaseDialogFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseDialogFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, layoutInflaterProvider.get());
    BaseDialogFragment_MembersInjector.injectProgressController(
        instance, progressControllerProvider.get());
    // Runs last, after the inherited fields are in place.
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Assigns the field directly, which works because userManager is not private and this class
   * shares its package.
   */
  public static void injectUserManager(GearSetLifespanDialog instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
