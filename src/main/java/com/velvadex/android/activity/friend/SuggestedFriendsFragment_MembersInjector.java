/*
 * Populates a SuggestedFriendsFragment from seven providers passed to create. Six fill fields
 * declared on the base fragment through BaseFragment_MembersInjector's static methods. The seventh
 * supplies an ImageCache to the fragment's own imageLoader field through injectImageLoader.
 * injectMembers calls get() once on every provider per call, base fields first, so the fragment
 * keeps resolved instances, not providers.
 */
package com.velvadex.android.activity.friend;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SuggestedFriendsFragment_MembersInjector implements MembersInjector<SuggestedFriendsFragment> {
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * Supplies an ImageCache, not a separate loader type; the value ends up in the fragment's
   * imageLoader field.
   */
  private final Provider<ImageCache> imageLoaderProvider;

  /**
   * Reached only through create, which passes the seven providers in the same order as the
   * parameters here.
   */
  private SuggestedFriendsFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ImageCache> imageLoaderProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static factory; the parameter order must match the constructor's, since the providers are
   * stored by position.
   */
  public static MembersInjector<SuggestedFriendsFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ImageCache> imageLoaderProvider) {
    return new SuggestedFriendsFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(SuggestedFriendsFragment instance) {
    // The six base-class fields go through BaseFragment's injector, which owns the writes to
    // fields declared on that class.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The only dependency declared on SuggestedFriendsFragment itself; it is resolved last, after
    // the base fields.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so imageLoader must stay visible to this package, and
   * its type must accept an ImageCache.
   */
  public static void injectImageLoader(SuggestedFriendsFragment instance, ImageCache imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
