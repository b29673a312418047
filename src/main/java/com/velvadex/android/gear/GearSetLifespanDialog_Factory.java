/*
 * Builds fully injected GearSetLifespanDialog instances from seven providers. get hands the stored
 * providers to provideInstance, which constructs the dialog and then sets six base-class fields
 * through BaseDialogFragment_MembersInjector before setting userManager. create wraps a set of
 * providers in a new factory, and newGearSetLifespanDialog returns an instance with no injection.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GearSetLifespanDialog_Factory implements Factory<GearSetLifespanDialog> {
  /**
   * Each provider is held for the factory's lifetime and queried once per built instance.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<UserManager> userManagerProvider;

  public GearSetLifespanDialog_Factory(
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
   * Every call builds a new dialog and draws a fresh value from each provider.
   */
  @Override
  public GearSetLifespanDialog get() {
    return provideInstance(
        appContextProvider,
        analyticsProvider,
        appConfigProvider,
        eventBusProvider,
        layoutInflaterProvider,
        progressControllerProvider,
        userManagerProvider);
  }

  /**
   * The fields are set in a fixed order, base class first and subclass last, and the instance is
   * returned only after all seven are assigned.
   */
  public static GearSetLifespanDialog provideInstance(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<UserManager> userManagerProvider) {
    GearSetLifespanDialog instance = new GearSetLifespanDialog();
    // These six calls fill state the dialog inherits, and none of them touch userManager.
    BaseDialogFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseDialogFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseDialogFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseDialogFragment_MembersInjector.injectLayoutInflater(instance, layoutInflaterProvider.get());
    BaseDialogFragment_MembersInjector.injectProgressController(
        instance, progressControllerProvider.get());
    // Without this assignment onCreateDialogSafe would fail when it calls
    // userManager.getCurrentUser().
    GearSetLifespanDialog_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static GearSetLifespanDialog_Factory create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<UserManager> userManagerProvider) {
    return new GearSetLifespanDialog_Factory(
        appContextProvider,
        analyticsProvider,
        appConfigProvider,
        eventBusProvider,
        layoutInflaterProvider,
        progressControllerProvider,
        userManagerProvider);
  }

  /**
   * Fields stay unset, so the caller has to inject members before the dialog builds its view.
   */
  public static GearSetLifespanDialog newGearSetLifespanDialog() {
    return new GearSetLifespanDialog();
  }
}
