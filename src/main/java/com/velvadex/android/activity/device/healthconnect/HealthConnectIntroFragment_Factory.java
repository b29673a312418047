/*
 * Produces fully injected HealthConnectIntroFragment objects for Dagger. create stores eight
 * providers. Each get() call builds a fragment through its no-argument constructor. It then fills
 * the six fields shared with the base fragment through BaseFragment_MembersInjector, and the two
 * fragment-specific fields through HealthConnectIntroFragment_MembersInjector. Every provider is
 * asked for a value on every get(), so whether fragments share dependencies depends on the
 * providers supplied.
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

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthConnectIntroFragment_Factory implements Factory<HealthConnectIntroFragment> {
  private final Provider<Context> appContextProvider;

  /**
   * Feeds the AnalyticsManager field of the base fragment. A separate provider,
   * analyticsManagerProvider, feeds the fragment's own field of the same type, and the two are
   * called independently.
   */
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<HealthConnectManager> healthConnectManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private, so instances come only from create; it stores the providers and calls none of them.
   */
  private HealthConnectIntroFragment_Factory(Provider<Context> appContextProvider,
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

  @Override
  public HealthConnectIntroFragment get() {
    // The fragment is built empty and its fields are set afterwards, so none of the injected
    // values is available inside its constructor.
    HealthConnectIntroFragment instance = newInstance();
    // Base-class fields are set before the subclass fields. Each line calls its provider once, so
    // building one fragment triggers eight provider lookups.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // These two setters write fields on the fragment directly, so those fields must stay reachable
    // from this package.
    HealthConnectIntroFragment_MembersInjector.injectHealthConnectManager(instance, healthConnectManagerProvider.get());
    HealthConnectIntroFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  public static HealthConnectIntroFragment_Factory create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<HealthConnectManager> healthConnectManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HealthConnectIntroFragment_Factory(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, healthConnectManagerProvider, analyticsManagerProvider);
  }

  /**
   * Returns a bare fragment with no injection run, unlike get().
   */
  public static HealthConnectIntroFragment newInstance() {
    return new HealthConnectIntroFragment();
  }
}
