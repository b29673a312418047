/*
 * Fills the dependencies of a ZendeskMenuFragment in two stages. First the six fields it inherits
 * are set through BaseFragment_MembersInjector, then the fragment's own four fields through the
 * static setters here. Two separate Context providers are kept because the base class and the
 * fragment each have their own appContext field, and each field receives its own resolved value.
 * The auth task is not resolved at all: the fragment is given the provider itself.
 */
package com.velvadex.android.support;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ZendeskMenuFragment_MembersInjector implements MembersInjector<ZendeskMenuFragment> {
  /**
   * Feeds the base class's app context. appContextProvider2 feeds the fragment's own appContext
   * field, so the two fields differ only if the two providers return different objects.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<Context> appContextProvider2;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<SupportManager> supportManagerProvider;

  /**
   * Stored and passed on unresolved, unlike every other provider in this class, whose get() is
   * called during injectMembers().
   */
  private final Provider<ZendeskMessagingAuthTask> zendeskAuthTaskProvider;

  /**
   * Only keeps the ten providers; no dependency is created until injectMembers() runs.
   */
  private ZendeskMenuFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<Context> appContextProvider2,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<ZendeskMessagingAuthTask> zendeskAuthTaskProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.appContextProvider2 = appContextProvider2;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.zendeskAuthTaskProvider = zendeskAuthTaskProvider;
  }

  /**
   * Passes its ten arguments through in the same order to the private constructor. The two Context
   * parameters share a type, so swapping them would still compile.
   */
  public static MembersInjector<ZendeskMenuFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<Context> appContextProvider2,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<ZendeskMessagingAuthTask> zendeskAuthTaskProvider) {
    return new ZendeskMenuFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, appContextProvider2, rolloutManagerProvider, supportManagerProvider, zendeskAuthTaskProvider);
  }

  /**
   * Sets the inherited fields before the fragment's own; an exception from any provider stops
   * injection there, leaving later fields unset.
   */
  @Override
  public void injectMembers(ZendeskMenuFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectAppContext(instance, appContextProvider2.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectSupportManager(instance, supportManagerProvider.get());
    // The provider itself is stored rather than a resolved task, so the fragment can obtain a
    // ZendeskMessagingAuthTask later, possibly a new one on each request.
    injectZendeskAuthTaskProvider(instance, zendeskAuthTaskProvider);
  }

  /**
   * Writes the fragment's own appContext field, separate from the inherited one set by
   * BaseFragment_MembersInjector.injectAppContext.
   */
  public static void injectAppContext(ZendeskMenuFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectRolloutManager(ZendeskMenuFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectSupportManager(ZendeskMenuFragment instance,
      SupportManager supportManager) {
    instance.supportManager = supportManager;
  }

  /**
   * Takes the wider javax.inject.Provider type, so the dagger.internal.Provider held by this
   * injector can be passed unchanged; the fragment must call get() on it to obtain a task.
   */
  public static void injectZendeskAuthTaskProvider(ZendeskMenuFragment instance,
      javax.inject.Provider<ZendeskMessagingAuthTask> zendeskAuthTaskProvider) {
    instance.zendeskAuthTaskProvider = zendeskAuthTaskProvider;
  }
}
