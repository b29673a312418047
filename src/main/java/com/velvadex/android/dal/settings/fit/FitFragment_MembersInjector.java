/*
 * Fills FitFragment's injected fields from eight providers held since creation. create is the only
 * way to build one, and it takes the providers in a fixed order that the constructor stores one to
 * one. injectMembers calls get on every provider once per injection. The first six values go to
 * fields of the base fragment through BaseFragment_MembersInjector, and the last two go to
 * fitManager and rolloutManager through this class's own static helpers. The fragment's injected
 * fields are all set before onCreateSafe reads rolloutManager and fitManager.
 */
package com.velvadex.android.dal.settings.fit;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.android.sync.googlefit.GoogleFitManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FitFragment_MembersInjector implements MembersInjector<FitFragment> {
  // Each field holds a provider, not a value, so a dependency is fetched only when injectMembers
  // runs.
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<GoogleFitManager> fitManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  // Private, so instances come only from create, which passes the eight providers straight through
  // in the same order.
  private FitFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<GoogleFitManager> fitManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.fitManagerProvider = fitManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  // Argument order must match the constructor: app context, analytics, config, sync emitter,
  // progress controller, bell icon manager, then the two fragment-specific providers.
  public static MembersInjector<FitFragment> create(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<GoogleFitManager> fitManagerProvider, Provider<RolloutManager> rolloutManagerProvider) {
    return new FitFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, fitManagerProvider, rolloutManagerProvider);
  }

  @Override
  public void injectMembers(FitFragment instance) {
    // The six dependencies declared on the base fragment are set first, using the base class's own
    // static injectors.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The two fields FitFragment declares itself are set last, through the helpers below.
    injectFitManager(instance, fitManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  // Writes one field directly, so it compiles only while fitManager stays visible to this package;
  // the annotation names the field being written.
  @InjectedFieldSignature("com.velvadex.android.dal.settings.fit.FitFragment.fitManager")
  public static void injectFitManager(FitFragment instance, GoogleFitManager fitManager) {
    instance.fitManager = fitManager;
  }

  // Same pattern for rolloutManager, which onCreateSafe reads first to decide whether to query
  // anything.
  @InjectedFieldSignature("com.velvadex.android.dal.settings.fit.FitFragment.rolloutManager")
  public static void injectRolloutManager(FitFragment instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
