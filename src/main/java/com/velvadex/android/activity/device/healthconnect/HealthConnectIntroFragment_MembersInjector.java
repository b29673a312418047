/*
 * Fills the injected fields of an already existing HealthConnectIntroFragment. create stores eight
 * providers. injectMembers pulls one value from each, writing six base-fragment fields through
 * BaseFragment_MembersInjector and then two fragment fields through its own static setters.
 * HealthConnectIntroFragment_Factory calls those same static setters, so both paths assign the
 * fields the same way.
 */
package com.velvadex.android.activity.device.healthconnect;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.sync.healthconnect.HealthConnectManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HealthConnectIntroFragment_MembersInjector implements MembersInjector<HealthConnectIntroFragment> {
  private final Provider<Context> appContextProvider;

  /**
   * analyticsProvider fills the base-class analytics field and analyticsManagerProvider fills the
   * fragment's own analyticsManager field. Both are AnalyticsManager, so swapping the two
   * arguments would still type-check.
   */
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<HealthConnectManager> healthConnectManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores references; no provider is invoked until injectMembers runs.
   */
  private HealthConnectIntroFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<HealthConnectManager> healthConnectManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.healthConnectManagerProvider = healthConnectManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Argument order must match the constructor, because two parameters share the AnalyticsManager
   * type and a mix-up there would not be a type error.
   */
  public static MembersInjector<HealthConnectIntroFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<HealthConnectManager> healthConnectManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HealthConnectIntroFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, healthConnectManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(HealthConnectIntroFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectHealthConnectManager(instance, healthConnectManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Public and static so HealthConnectIntroFragment_Factory can reuse it. It writes the field
   * directly, so the fragment's healthConnectManager must be visible within this package. No null
   * check is done, so a null value is stored as given.
   */
  public static void injectHealthConnectManager(HealthConnectIntroFragment instance,
      HealthConnectManager healthConnectManager) {
    instance.healthConnectManager = healthConnectManager;
  }

  public static void injectAnalyticsManager(HealthConnectIntroFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
